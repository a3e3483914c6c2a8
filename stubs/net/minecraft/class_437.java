package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's screen. */
public abstract class class_437 {
    /**
     * Widgets are never cleared here, while Minecraft's screen clears them before each init.
     */
    public final List<class_7842> widgets = new ArrayList<>();
    protected final class_2561 field_22785;
    protected final class_327 field_22793 = new class_327();
    protected int field_22789 = 854, field_22790 = 480;
    protected class_310 field_22787;

    protected class_437(class_2561 title) { field_22785 = title; }

    protected void method_25426() { }
    public void tick() { }
    public void method_25419() { field_22787.method_1507(null); }

    protected <T extends class_7842> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }
}
