// Stand-in for Minecraft's client launcher: it starts the mods, opens the title screen, then works
// as a text console (README.md), printing the current screen after each step.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;

public class Main {

    public static void main(String[] args) throws Exception {
        Minecraft client = Minecraft.getInstance();
        startMods();
        client.setScreen(new TitleScreen());
        System.out.print(show(client.screen));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (client.isRunning() && (line = in.readLine()) != null && !line.equals("quit")) {
            if (line.equals("tick"))
                client.screen.tick();
            else if (!press(client.screen, line))
                System.out.println("No button is labelled \"" + line + "\"");
            System.out.print(client.isRunning() ? show(client.screen) : "The client has stopped.\n");
        }
    }

    public static void startMods() throws ReflectiveOperationException {
        // Fabric Loader runs client entry points once by itself; here every startMods call builds
        // new instances and runs them again.
        for (ClientModInitializer mod : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class))
            mod.onInitializeClient();
    }

    // The screen's title, then a line for each button and text that it draws.
    public static String show(Screen screen) {
        GuiGraphicsExtractor guiGraphics = new GuiGraphicsExtractor();
        screen.extractRenderState(guiGraphics, 0, 0, 0);
        StringBuilder shown = new StringBuilder("== " + screen.getTitle().getString() + " ==\n");
        for (String line : guiGraphics.drawn)
            shown.append(line).append('\n');
        return shown.toString();
    }

    // Presses the button of that label; false when the screen has none.
    public static boolean press(Screen screen, String label) {
        for (GuiEventListener child : screen.children())
            if (child instanceof Button button && button.getMessage().getString().equals(label)) {
                button.onPress();
                return true;
            }
        return false;
    }
}
