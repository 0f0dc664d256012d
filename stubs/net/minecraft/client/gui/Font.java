// Stand-in for Minecraft's Font: the stand-in GuiGraphicsExtractor draws no glyphs, so it holds
// nothing.
package net.minecraft.client.gui;

public class Font {
}
