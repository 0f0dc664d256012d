// Stand-in for Minecraft's Button: a label, bounds and an action, drawn as a line of text.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {

    public boolean active = true;

    private final Component message;
    private final OnPress onPress;
    private int x, y, width, height;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) {
        // Without bounds the button stays at 0,0 sized 0x0 here, whereas the game's builder
        // defaults to 150x20.
        return new Builder(new Button(message, onPress));
    }

    public Component getMessage() {
        return message;
    }

    // As in the game, pressing an inactive button does nothing.
    public void onPress() {
        if (active)
            onPress.onPress(this);
    }

    public void extractRenderState(GuiGraphicsExtractor guiGraphics) {
        guiGraphics.drawn.add("button [" + message.getString() + "] at " + x + "," + y + " size "
                + width + "x" + height + (active ? "" : " inactive"));
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button button) {

        public Builder bounds(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public Button build() {
            return button;
        }
    }
}
