package net.minecraft;

/** Stand-in for Minecraft's button. */
public class class_4185 extends class_7842 {
    private final class_4241 onPress;

    private class_4185(class_2561 message, class_4241 onPress) {
        super(0, 0, 0, 0, message, null);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(new class_4185(message, onPress));
    }

    public void onPress() { onPress.onPress(this); }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public record class_7840(class_4185 method_46431) {
        /**
         * Position and size are ignored; Minecraft's builder applies them to the button it builds.
         */
        public class_7840 method_46434(int x, int y, int width, int height) { return this; }
    }
}
