/*
 * Adds six link and navigation buttons to the title screen by hooking Fabric's after-init screen
 * event once, with three buttons in a left column and three in a right column. Screen's
 * widget-adding method is protected, so the title-screen buttons are added through a reflective
 * helper, while the nested authors screen, as a subclass, calls that method directly. The URL
 * buttons and the mods-folder button launch external Windows commands. The Authors button switches
 * to an in-game screen whose Back button builds a fresh title screen, which fires the hook again
 * and re-adds the buttons.
 */
package lib.explosive.net;

import java.io.File;
import java.lang.reflect.Method;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;

public class AddButtons {

    private static final String HOMEPAGE = "https://homepage.example/";
    private static final String EFGS = "https://author.example/projects";
    private static final String REDDIT = "https://community.example/";
    private static final String YOUTUBE = "https://videos.example/";

    /**
     * Static guard so that repeated register() calls add the listener only once; a second listener
     * would stack duplicate buttons on every title screen.
     */
    private static boolean registered = false;

    public static void register() {

        if (registered)
            return;

        registered = true;

        // The callback runs after every screen's init, including re-inits, so each rebuild of a
        // title screen gets a fresh set of buttons.
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {

            if (!(screen instanceof TitleScreen))
                return;

            // Anchors the three rows just above the vertical middle. With a scaled height of 240,
            // y is 100, so the rows sit at 100, 125 and 150, each 20 high with 5 pixels between
            // them.
            int y = scaledHeight / 2 - 20;

            addButton(
                    screen,
                    Button.builder(
                            Component.literal("Homepage"),
                            b -> openURL(HOMEPAGE)
                    ).bounds(5, y, 100, 20).build()
            );

            addButton(
                    screen,
                    Button.builder(
                            Component.literal("Mods Folder"),
                            b -> openModsFolder()
                    ).bounds(5, y + 25, 100, 20).build()
            );

            addButton(
                    screen,
                    Button.builder(
                            Component.literal("ModOwner"),
                            b -> openURL(EFGS)
                    ).bounds(5, y + 50, 100, 20).build()
            );

            // The right column starts 105 pixels from the right edge, so a 100-wide button leaves
            // a 5-pixel margin; at a width of 320 it spans 215 to 315.
            addButton(
                    screen,
                    Button.builder(
                            Component.literal("Reddit"),
                            b -> openURL(REDDIT)
                    ).bounds(scaledWidth - 105, y, 100, 20).build()
            );

            addButton(
                    screen,
                    Button.builder(
                            Component.literal("YouTube"),
                            b -> openURL(YOUTUBE)
                    ).bounds(scaledWidth - 105, y + 25, 100, 20).build()
            );

            // Uses the client passed by the event, so the authors screen opens on the same client
            // that built the title screen.
            addButton(
                    screen,
                    Button.builder(
                            Component.literal("Authors"),
                            b -> client.setScreen(new AuthorsScreen())
                    ).bounds(scaledWidth - 105, y + 50, 100, 20).build()
            );

        });

    }

    // addRenderableWidget is protected in Screen, so it is called reflectively
    private static void addButton(Screen screen, Button button) {
        // Looks the method up by its name and a single GuiEventListener parameter. Any failure in
        // the lookup or the call is rethrown unchecked, so it propagates out of the screen event
        // instead of silently skipping the button.
        try {
            Method method = Screen.class.getDeclaredMethod("addRenderableWidget", GuiEventListener.class);
            method.setAccessible(true);
            method.invoke(screen, button);
        } catch (Exception e) {
            throw new RuntimeException("ExploLib: Could not add button to screen.", e);
        }
    }

    private static void openURL(String url) {
        try {
            // Launches the URL through cmd's start command, where the empty argument fills start's
            // window-title slot so the URL is taken as the target. A failure only prints a stack
            // trace.
            Runtime.getRuntime().exec(new String[]{"cmd", "/c", "start", "", url});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void openModsFolder() {
        try {
            // Resolves the mods folder under the running client's game directory and creates it if
            // it is missing, before Explorer is given the absolute path.
            File modsFolder = new File(Minecraft.getInstance().gameDirectory, "mods");

            if (!modsFolder.exists()) {
                modsFolder.mkdirs();
            }

            Runtime.getRuntime().exec(
                    new String[]{"explorer.exe", modsFolder.getAbsolutePath()}
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class AuthorsScreen extends Screen {

        protected AuthorsScreen() {
            super(Component.literal("Authors"));
        }

        @Override
        protected void init() {
            super.init();

            // Back creates a new TitleScreen instead of returning to an earlier one, so the
            // after-init hook in register runs again and re-adds the six buttons.
            this.addRenderableWidget(
                    Button.builder(
                            Component.literal("Back"),
                            b -> Minecraft.getInstance().setScreen(new TitleScreen())
                    ).bounds(this.width / 2 - 50, this.height / 2 + 35, 100, 20).build()
            );

        }

        @Override
        public void extractRenderState(GuiGraphicsExtractor guiGraphics,
                                       int mouseX, int mouseY, float partialTick) {
            super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);

            // Draws the heading 30 pixels above the credit line, both centred horizontally in
            // opaque white.
            guiGraphics.centeredText(
                    this.font,
                    Component.literal("Authors"),
                    this.width / 2,
                    this.height / 2 - 40,
                    0xFFFFFFFF
            );

            guiGraphics.centeredText(
                    this.font,
                    Component.literal("Owner: ModOwner - Authors: AuthorOne, AuthorTwo"),
                    this.width / 2,
                    this.height / 2 - 10,
                    0xFFFFFFFF
            );

        }
    }

}
