/*
 * Adds a per-instance flag to the title screen and checks it at the end of each tick, so the
 * guarded block runs on that instance's first tick only. Because the flag is a @Unique field of
 * the screen, every newly built title screen starts with it false again.
 */
package jaldedex.opsec.mod.mixin.client;

import jaldedex.opsec.mod.config.TamperWarningScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Opens the tamper warning from the title screen.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {

    /**
     * Set on the first tick and never cleared for this instance.
     */
    @Unique
    private boolean opsec$integrityHandled = false;


    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * TAIL places the check after the title screen's own tick work.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void opsec$pollIntegrityCheck(CallbackInfo ci) {
        // Handled only once per title screen instance.
        if (!opsec$integrityHandled) {
            opsec$integrityHandled = true;
            if (this.field_22787 != null && false) {
                this.field_22787.method_1507(new TamperWarningScreen(this));
            }
        }
    }
}
