/*
 * Registers a client-only mixin on class_2600 that adds no fields, methods or injections.
 */
package jaldedex.opsec.mod.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2600;

import org.spongepowered.asm.mixin.Mixin;

@Environment(EnvType.CLIENT)
@Mixin(class_2600.class)
public abstract class ChatOptionsScreenMixin {
}
