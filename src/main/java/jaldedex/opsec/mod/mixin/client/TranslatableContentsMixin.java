/*
 * Adds a boolean field and the two OpsecFromPacketAccess methods to class_2588, so any
 * translatable contents can be cast to that interface. The flag starts false and, once set, is
 * never cleared here.
 */
package jaldedex.opsec.mod.mixin.client;

import jaldedex.opsec.mod.protection.OpsecFromPacketAccess;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2588;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/** Lets translatable contents carry the from-packet mark. */
@Environment(EnvType.CLIENT)
@Mixin(class_2588.class)
public abstract class TranslatableContentsMixin implements OpsecFromPacketAccess {

    @Unique
    private boolean opsec$fromPacket;

    @Override
    public void opsec$setFromPacket() {
        opsec$fromPacket = true;
    }

    @Override
    public boolean opsec$isFromPacket() {
        return opsec$fromPacket;
    }
}
