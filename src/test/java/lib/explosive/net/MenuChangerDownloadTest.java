/*
 * Follows the Download choice on the prompt that appears when no explosive_utils mod is loaded.
 * Both buttons turn inactive, and the countdown drops by one on each tick. The third tick opens
 * the files page and stops the shared CLIENT, which stays stopped because Minecraft offers no way
 * to set running back.
 */
package lib.explosive.net;

import static lib.explosive.net.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class MenuChangerDownloadTest {

    @Test
    void downloadDisablesBothButtonsCountsDownOpensThePageAndStopsTheClient() throws Exception {
        // No extra fabric.mod.json is added here, so the title screen brings the prompt.
        Main.startMods();
        CLIENT.setScreen(new TitleScreen());
        press("Download");
        assertEquals("""
                == Explosive Utils not Installed ==
                button [Download] at 108,145 size 100x20 inactive
                button [Ignore] at 218,145 size 100x20 inactive
                text "Game will be closed..." centred at 213,85
                text "Opening download page in 3" centred at 213,110
                """, show());
        CLIENT.screen.tick();
        assertTrue(show().contains("Opening download page in 2"));
        CLIENT.screen.tick();
        assertTrue(show().contains("Opening download page in 1"));
        assertOpened(CLIENT.screen::tick, "https://homepage.example/files");
        assertFalse(CLIENT.isRunning());
    }
}
