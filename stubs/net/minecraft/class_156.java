package net.minecraft;

/** Stand-in for Minecraft's utilities; the OS opener prints the address (no browser here). */
public class class_156 {
    public static class_158 method_668() { return new class_158(); }

    public static class class_158 {
        public void method_670(String uri) { System.out.println("Opening " + uri); }
    }
}
