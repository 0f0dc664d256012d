// Stand-in for Minecraft's Screen: a title, a scaled size and the widgets that init() adds.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen {

    protected final Font font = new Font();
    protected int width;
    protected int height;

    private final Component title;
    private final List<GuiEventListener> children = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    public List<GuiEventListener> children() {
        return children;
    }

    // Lays the screen out anew at the client's scaled size.
    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        children.clear();
        init();
    }

    protected void init() {
    }

    public void tick() {
    }

    // Erases to addRenderableWidget(GuiEventListener), the signature AddButtons looks up.
    protected <T extends GuiEventListener> T addRenderableWidget(T widget) {
        // The game also adds the widget to its renderables and narratables; here it joins children
        // only, and only the Buttons among them are drawn.
        children.add(widget);
        return widget;
    }

    public void extractRenderState(GuiGraphicsExtractor guiGraphics,
                                   int mouseX, int mouseY, float partialTick) {
        for (GuiEventListener child : children)
            if (child instanceof Button button)
                button.extractRenderState(guiGraphics);
    }
}
