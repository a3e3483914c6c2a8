/*
 * Gives one fixed release address; nothing here compares versions.
 */
package jaldedex.opsec.mod.config;

/** Knows where the mod's releases are published. */
public final class UpdateChecker {

    public static String getReleaseUrl() {
        return "https://example.com/opsec/releases";
    }
}
