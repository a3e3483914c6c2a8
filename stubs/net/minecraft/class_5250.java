package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's mutable component. */
public class class_5250 implements class_2561 {
    private final class_7417 contents;
    private final List<class_2561> siblings = new ArrayList<>();

    public class_5250(class_7417 contents) { this.contents = contents; }

    public class_7417 method_10851() { return contents; }
    public List<class_2561> method_10855() { return siblings; }
    /**
     * Gives plain text, where Minecraft's toString shows the contents, style and siblings.
     */
    public String toString() { return getString(); }
}
