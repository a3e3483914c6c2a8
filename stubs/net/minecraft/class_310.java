package net.minecraft;

import com.mojang.authlib.minecraft.UserApiService;

/** Stand-in for the Minecraft client. */
public class class_310 {
    private static class_310 instance;
    public final class_320 user = new class_320();
    public final class_7853 profileKeyPairManager = new class_7853();
    public final UserApiService userApiService = new UserApiService() { };
    public final class_5520 playerSocialManager = new class_5520();
    public class_437 screen;
    public boolean integratedServerRunning;

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }
    public boolean method_1496() { return integratedServerRunning; }
    public void tick() { screen.tick(); }

    /**
     * A null screen stays null here; Minecraft opens the title screen when no world is loaded.
     */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.field_22787 = this;
            screen.method_25426();
        }
    }
}
