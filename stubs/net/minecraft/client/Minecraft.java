// Stand-in for Minecraft's client: it holds the current screen, lays each new screen out at the
// scaled size of an 854x480 window at GUI scale 2, and fires ScreenEvents.AFTER_INIT as Fabric API
// does after every screen's init.
package net.minecraft.client;

import java.io.File;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();
    private static final int SCALED_WIDTH = 427;
    private static final int SCALED_HEIGHT = 240;

    // the game runs in its working directory
    public final File gameDirectory = new File("").getAbsoluteFile();
    public Screen screen;

    private boolean running = true;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    // The screen is current before the listeners run, so one that opens another screen leaves
    // that one current.
    public void setScreen(Screen screen) {
        // Unlike the game, a null screen fails here rather than giving way to the title screen
        // when no world is loaded.
        this.screen = screen;
        screen.init(SCALED_WIDTH, SCALED_HEIGHT);
        for (ScreenEvents.AfterInit listener : ScreenEvents.AFTER_INIT)
            listener.afterInit(this, screen, SCALED_WIDTH, SCALED_HEIGHT);
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
