// Stand-in for Minecraft's title screen: an empty screen of its own type, which the mod's
// listeners look for.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {

    public TitleScreen() {
        super(Component.literal("Title Screen"));
    }
}
