/*
 * Checks TamperWarningScreen's widget texts and its three ways out: Download prints the release
 * address through the utilities stub and returns to the parent, Dismiss writes the flag to
 * opsec.json, and closing returns to the parent. It also checks OpsecLang's unknown-key rule and
 * that a missing config file gives defaults.
 */
package jaldedex.opsec.mod.config;

import static org.junit.jupiter.api.Assertions.*;

import jaldedex.opsec.mod.lang.OpsecLang;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class TamperWarningScreenTest {

    /**
     * This matches the stub config dir plus opsec.json, so the test reads the same file that
     * OpsecConfig.save writes.
     */
    private static final Path CONFIG_FILE = Path.of("run/config/opsec.json");

    private final class_310 client = new class_310();
    private final class_442 parent = new class_442();

    /**
     * A new screen is built on each call, so widgets from an earlier open never pile up.
     */
    private List<class_7842> open() {
        client.method_1507(new TamperWarningScreen(parent));
        return client.screen.widgets;
    }

    @Test
    void showsTheWarningAndEveryWayOutReturnsToTheParent() throws Exception {
        // The order matters: the button at index 8 is Download and the one at index 9 is Dismiss
        // permanently.
        assertEquals(List.of("Tamper warning", "This mod file was modified.", "Its hash is not the release's.",
                "It may be malicious.", "Your account may be at risk.", "Get the official release.",
                "Expected: unknown", "Actual: unknown", "Download", "Dismiss permanently"),
                open().stream().map(widget -> widget.method_25369().getString()).toList());

        // Output is captured because the stub OS opener prints "Opening " plus the address instead
        // of launching a browser.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        ((class_4185) open().get(8)).onPress();
        System.setOut(console);
        assertTrue(printed.toString().contains(UpdateChecker.getReleaseUrl()));
        assertSame(parent, client.screen);

        ((class_4185) open().get(9)).onPress();
        assertSame(parent, client.screen);
        assertTrue(Files.readString(CONFIG_FILE).contains("\"tamperWarningDismissed\":true"));

        open();
        // The screen's close must go back to the parent; class_437's default close would set a
        // null screen.
        client.screen.method_25419();
        assertSame(parent, client.screen);
    }

    @Test
    void unknownKeyComesBackAsItself() {
        assertEquals("opsec.tamper.none", OpsecLang.tr("opsec.tamper.none", 1));
    }

    @Test
    void missingConfigFileGivesTheDefaults() throws Exception {
        // Deleting the file makes the constructor take its defaults path. Calling new directly
        // skips the singleton, which may have read the file earlier.
        Files.deleteIfExists(CONFIG_FILE);
        assertFalse(new OpsecConfig().shouldWrapServerPacks());
    }
}
