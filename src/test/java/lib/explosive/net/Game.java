/*
 * Shared test helpers: the one client, the expected title-screen text, and ways to print the
 * screen, press a button by label and wait for an outside program's log line.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

final class Game {

    static final Minecraft CLIENT = Minecraft.getInstance();

    /**
     * On a 427-wide screen the right column sits at 427 - 100 - 5 = 322, mirroring the left one at
     * x 5, and the rows step 25 from y 100.
     */
    static final String TITLE_SCREEN = """
            == Title Screen ==
            button [Homepage] at 5,100 size 100x20
            button [Mods Folder] at 5,125 size 100x20
            button [ModOwner] at 5,150 size 100x20
            button [Reddit] at 322,100 size 100x20
            button [YouTube] at 322,125 size 100x20
            button [Authors] at 322,150 size 100x20
            """;

    static String show() {
        return Main.show(CLIENT.screen);
    }

    static void press(String label) {
        // A missing label fails the test, with the label as its message.
        assertTrue(Main.press(CLIENT.screen, label), label);
    }

    // The stand-in programs run apart from the test, so opened.log is polled for five seconds at
    // most. It is emptied first, so that a line from an earlier run does not count.
    static void assertOpened(Runnable action, String line) throws Exception {
        // The path is relative to the working directory, which is also CLIENT.gameDirectory.
        Path log = Path.of("opened.log");
        Files.deleteIfExists(log);
        action.run();
        boolean opened = false;
        for (int i = 0; i < 50 && !opened; i++) {
            Thread.sleep(100);
            // contains matches whole lines, so the URL or path must be logged exactly.
            opened = Files.exists(log) && Files.readAllLines(log).contains(line);
        }
        assertTrue(opened, line);
    }
}
