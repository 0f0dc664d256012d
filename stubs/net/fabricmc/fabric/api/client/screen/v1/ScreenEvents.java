// Stand-in for Fabric API's screen events: AFTER_INIT alone, which the stand-in client fires.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class ScreenEvents {

    public static final Event AFTER_INIT = new Event();

    public interface AfterInit {
        void afterInit(Minecraft client, Screen screen, int scaledWidth, int scaledHeight);
    }

    // the listeners, in the order they registered
    public static final class Event extends ArrayList<AfterInit> {

        /**
         * Unlike Fabric's Event, this is a public list that any code can edit.
         */
        public void register(AfterInit listener) {
            add(listener);
        }
    }
}
