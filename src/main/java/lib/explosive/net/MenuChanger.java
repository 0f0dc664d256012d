/*
 * Checks on each title-screen init whether the explosive_utils mod is loaded and, if it is not,
 * replaces the title screen with a warning, at most once per run because of a static flag. The
 * warning offers two choices. Ignore returns to a fresh title screen. Download disables both
 * buttons and starts a three-tick countdown driven by tick(). When the countdown reaches zero, the
 * download page is opened through cmd and the client is stopped. Rendering switches between the
 * prompt and the countdown text depending on the counter.
 */
package lib.explosive.net;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;

public class MenuChanger {

    private static final String EXPLOSIVE_UTILS_ID = "explosive_utils";
    private static final String DOWNLOAD_URL = "https://homepage.example/files";

    /**
     * Guards against adding the listener more than once when register() is called repeatedly.
     */
    private static boolean registered = false;
    /**
     * Set before the screen switch, so the fresh TitleScreen built by Ignore, which fires this
     * hook again, does not reopen the warning.
     */
    private static boolean warningShown = false;

    public static void register() {

        if (registered)
            return;

        registered = true;

        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {

            if (!(screen instanceof TitleScreen))
                return;

            // The loaded-mod check comes before the flag, so when the mod is present the flag is
            // never set.
            if (FabricLoader.getInstance().isModLoaded(EXPLOSIVE_UTILS_ID))
                return;

            if (warningShown)
                return;

            warningShown = true;

            client.setScreen(new ExplosiveUtilsWarningScreen());

        });

    }

    private static class ExplosiveUtilsWarningScreen extends Screen {

        private Button downloadButton;
        private Button ignoreButton;

        // remaining ticks before the download page opens; -1 when not started
        private int countdown = -1;

        protected ExplosiveUtilsWarningScreen() {
            super(Component.literal("Explosive Utils not Installed"));
        }

        @Override
        protected void init() {
            super.init();

            int centerX = this.width / 2;
            int centerY = this.height / 2;

            // The button references are kept so that startCountdown can disable them; init
            // reassigns them whenever the screen is rebuilt.
            downloadButton = this.addRenderableWidget(
                    Button.builder(
                            Component.literal("Download"),
                            b -> startCountdown()
                    ).bounds(centerX - 105, centerY + 25, 100, 20).build()
            );

            ignoreButton = this.addRenderableWidget(
                    Button.builder(
                            Component.literal("Ignore"),
                            b -> closeWarning()
                    ).bounds(centerX + 5, centerY + 25, 100, 20).build()
            );

        }

        private void closeWarning() {
            Minecraft.getInstance().setScreen(new TitleScreen());
        }

        private void startCountdown() {

            // Ignores repeated clicks once the countdown has started, so it is not reset to 3.
            if (countdown != -1)
                return;

            countdown = 3;

            downloadButton.active = false;
            ignoreButton.active = false;

        }

        @Override
        public void tick() {
            super.tick();

            // Example: a click sets the counter to 3, and the next three ticks give 2, 1 and 0. On
            // the tick that reaches 0, the page opens and then the client stops. At -1 nothing
            // happens.
            if (countdown > 0) {
                countdown--;

                if (countdown == 0) {
                    openDownloadPage();
                    Minecraft.getInstance().stop();
                }
            }
        }

        @Override
        public void extractRenderState(GuiGraphicsExtractor guiGraphics,
                                       int mouseX,
                                       int mouseY,
                                       float partialTick) {
            super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);

            // While counting, the text shows the current value from 3 down to 1; otherwise the
            // original prompt is drawn.
            if (countdown > 0) {

                guiGraphics.centeredText(
                        this.font,
                        Component.literal("Game will be closed..."),
                        this.width / 2,
                        this.height / 2 - 35,
                        0xFFFFFFFF
                );

                guiGraphics.centeredText(
                        this.font,
                        Component.literal("Opening download page in " + countdown),
                        this.width / 2,
                        this.height / 2 - 10,
                        0xFFFFFFFF
                );

            } else {

                guiGraphics.centeredText(
                        this.font,
                        Component.literal("Explosive Utils not Installed"),
                        this.width / 2,
                        this.height / 2 - 40,
                        0xFFFFFFFF
                );

                guiGraphics.centeredText(
                        this.font,
                        Component.literal("Would you like to download it?"),
                        this.width / 2,
                        this.height / 2 - 15,
                        0xFFFFFFFF
                );

            }

        }

        private void openDownloadPage() {

            try {

                // Uses the same cmd start call with an empty title argument. An exception is only
                // printed, and tick() still stops the client afterwards.
                Runtime.getRuntime().exec(
                        new String[]{
                                "cmd",
                                "/c",
                                "start",
                                "",
                                DOWNLOAD_URL
                        }
                );

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

}
