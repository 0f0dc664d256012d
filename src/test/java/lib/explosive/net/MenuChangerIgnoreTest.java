/*
 * Shows that the first title screen, with no explosive_utils mod loaded, is replaced at once by
 * the prompt, and that Ignore brings back the title screen with its six buttons.
 */
package lib.explosive.net;

import static lib.explosive.net.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class MenuChangerIgnoreTest {

    @Test
    void promptShowsOnTheFirstTitleScreenAndIgnoreLeavesItForGood() throws Exception {
        Main.startMods();
        CLIENT.setScreen(new TitleScreen());
        // The two buttons sit 10 apart around the centre: 213 - 105 = 108 and 213 + 5 = 218.
        assertEquals("""
                == Explosive Utils not Installed ==
                button [Download] at 108,145 size 100x20
                button [Ignore] at 218,145 size 100x20
                text "Explosive Utils not Installed" centred at 213,80
                text "Would you like to download it?" centred at 213,105
                """, show());
        press("Ignore");
        assertEquals(TITLE_SCREEN, show());
    }
}
