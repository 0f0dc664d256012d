// Stand-in for Minecraft's GuiEventListener: the type a screen's widgets have.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
