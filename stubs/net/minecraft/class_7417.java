package net.minecraft;

/** Stand-in for Minecraft's component contents. */
public interface class_7417 {
    /**
     * Minecraft's contents expose text through visit methods, not through getString.
     */
    String getString();
}
