package net.minecraft;

/** Stand-in for Minecraft's translatable contents; no language is loaded, so the key is the format. */
public class class_2588 implements class_7417 {
    private final String key;
    private final Object[] args;

    public class_2588(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public Object[] method_11023() { return args; }
    /**
     * A bad format throws here; Minecraft shows the raw key instead.
     */
    public String getString() { return String.format(key, args); }
}
