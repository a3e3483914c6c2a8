/*
 * After Gson deserializes a chat component, walks the result and tags each reachable component's
 * contents through OpsecFromPacketAccess. The RETURN injection hands the returned component to
 * opsec$markTree. That method recurses into translatable arguments and into siblings. No tagging
 * happens while the client reports a running integrated server.
 */
package jaldedex.opsec.mod.mixin.client;

import jaldedex.opsec.mod.protection.OpsecFromPacketAccess;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_5250;
import net.minecraft.class_7417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Marks every component deserialized from JSON, including translation
 * arguments and siblings, as coming from a packet.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_2561.class_2562.class)
public class ComponentSerializationMixin {

    @Inject(
            method = "deserialize(Lcom/google/gson/JsonElement;" +
                     "Ljava/lang/reflect/Type;" +
                     "Lcom/google/gson/JsonDeserializationContext;)" +
                     "Lnet/minecraft/network/chat/MutableComponent;",
            at = @At("RETURN")
    )
    private void opsec$tagDeserialized(
            JsonElement element, Type type,
            JsonDeserializationContext context,
            CallbackInfoReturnable<class_5250> cir
    ) {
        class_5250 result = cir.getReturnValue();
        // A null result leaves nothing to tag.
        if (result == null) return;

        // Skip marking while an integrated server is running.
        class_310 mc = class_310.method_1551();
        if (mc != null && mc.method_1496()) {
            return;
        }
        opsec$markTree(result);
    }

    @Unique
    private static void opsec$markTree(class_2561 component) {
        if (component == null) return;
        class_7417 contents = component.method_10851();
        // Contents that don't implement the access interface stay untagged, but their arguments
        // and siblings are still visited.
        if (contents instanceof OpsecFromPacketAccess access) {
            access.opsec$setFromPacket();
        }
        if (contents instanceof class_2588 tc) {
            // Arguments may be plain objects such as strings. Only component arguments are
            // followed.
            for (Object arg : tc.method_11023()) {
                if (arg instanceof class_2561 argComp) {
                    opsec$markTree(argComp);
                }
            }
        }
        // siblings recursively
        for (class_2561 sibling : component.method_10855()) {
            opsec$markTree(sibling);
        }
    }
}
