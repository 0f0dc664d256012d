/*
 * Checks the title screen when a mod of id explosive_utils is present: the six buttons, that a
 * second start adds none, what Homepage and Mods Folder open, and the Authors screen with Back.
 * All tests share the one CLIENT and the FabricLoader built in start(), and each first sets a
 * fresh TitleScreen so that no earlier screen stays current.
 */
package lib.explosive.net;

import static lib.explosive.net.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AddButtonsTest {

    // A mod of id explosive_utils is on the classpath here, so no title screen brings the prompt.
    @BeforeAll
    static void start(@TempDir Path explosiveUtils) throws Exception {
        // The file names no entrypoints, so FabricLoader counts it as a mod but creates nothing
        // from it.
        Files.writeString(explosiveUtils.resolve("fabric.mod.json"), "{\"id\": \"explosive_utils\"}");
        // This must come before the first FabricLoader.getInstance call, because the loader reads
        // the context class loader once and is then kept.
        Thread.currentThread().setContextClassLoader(new URLClassLoader(
                new URL[]{explosiveUtils.toUri().toURL()}, Thread.currentThread().getContextClassLoader()));
        Main.startMods();
    }

    @Test
    void titleScreenGetsTheSixButtonsAndNoPromptWhenExplosiveUtilsIsLoaded() {
        CLIENT.setScreen(new TitleScreen());
        assertEquals(TITLE_SCREEN, show());
    }

    @Test
    void startingTheModAgainAddsNoSecondSetOfButtons() {
        new ExploLib().onInitializeClient();
        CLIENT.setScreen(new TitleScreen());
        assertEquals(TITLE_SCREEN, show());
    }

    @Test
    void homepageHasTheShellOpenItsUrl() throws Exception {
        CLIENT.setScreen(new TitleScreen());
        assertOpened(() -> press("Homepage"), "https://homepage.example/");
    }

    @Test
    void modsFolderIsCreatedAndOpened() throws Exception {
        File mods = new File(CLIENT.gameDirectory, "mods");
        // File.delete removes only an empty folder, and its false result is ignored here.
        mods.delete();
        CLIENT.setScreen(new TitleScreen());
        assertOpened(() -> press("Mods Folder"), mods.getAbsolutePath());
        assertTrue(mods.isDirectory());
    }

    // The authors screen is no TitleScreen, so it gets none of the six buttons.
    @Test
    void authorsShowsItsTextsAndBackReturnsToTheButtons() {
        CLIENT.setScreen(new TitleScreen());
        press("Authors");
        // Back is centred: 427 / 2 = 213, less half of its 100 width, gives x 163.
        assertEquals("""
                == Authors ==
                button [Back] at 163,155 size 100x20
                text "Authors" centred at 213,80
                text "Owner: ModOwner - Authors: AuthorOne, AuthorTwo" centred at 213,110
                """, show());
        press("Back");
        assertEquals(TITLE_SCREEN, show());
    }
}
