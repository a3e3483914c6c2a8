package net.minecraft;

/** Stand-in for Minecraft's pack metadata. */
public class class_3288 {
    /**
     * This holds nothing, unlike Minecraft's pack info, which carries the pack's description.
     */
    public static class class_7679 { }
}
