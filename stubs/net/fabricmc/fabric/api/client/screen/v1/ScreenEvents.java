// Stand-in for Fabric API's screen events: AFTER_INIT alone, which the stand-in client fires.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class ScreenEvents {

    public static final Event AFTER_INIT = new Event();

    public interface AfterInit {
        void afterInit(Minecraft client, Screen screen, int scaledWidth, int scaledHeight);
    }

    public static final class Event {

        private final List<AfterInit> listeners = new ArrayList<>();

        public void register(AfterInit listener) {
            listeners.add(listener);
        }

        // calls every listener in the order they registered
        public AfterInit invoker() {
            return (client, screen, scaledWidth, scaledHeight) -> {
                for (AfterInit listener : listeners)
                    listener.afterInit(client, screen, scaledWidth, scaledHeight);
            };
        }
    }
}
