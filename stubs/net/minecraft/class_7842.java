package net.minecraft;

/** Stand-in for Minecraft's text widget; nothing is drawn. */
public class class_7842 {
    private final class_2561 message;

    /**
     * Position, size and font are dropped here; Minecraft's widget keeps them.
     */
    public class_7842(int x, int y, int width, int height, class_2561 message, class_327 font) { this.message = message; }

    public class_2561 method_25369() { return message; }
}
