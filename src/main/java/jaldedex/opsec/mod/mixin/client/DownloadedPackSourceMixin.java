package jaldedex.opsec.mod.mixin.client;

import jaldedex.opsec.mod.config.OpsecConfig;
import jaldedex.opsec.mod.protection.LangOnlyPackResources;
import jaldedex.opsec.mod.protection.PackStripHandler;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import java.nio.file.Path;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1066;
import net.minecraft.class_3258;
import net.minecraft.class_3262;
import net.minecraft.class_3288;
import net.minecraft.class_9041;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Wraps the file pack suppliers of downloaded server packs so that packs
 * flagged by {@link PackStripHandler} are served through
 * {@link LangOnlyPackResources}.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_1066.class)
public abstract class DownloadedPackSourceMixin {

    /** Flags each pack the server pushes while the config says to wrap server packs. */
    @Inject(method = "pushLocalPack", at = @At("HEAD"))
    private void opsec$flagPushedPack(UUID packId, Path file, CallbackInfo ci) {
        if (OpsecConfig.getInstance().shouldWrapServerPacks()) {
            PackStripHandler.markWrapped(packId);
        }
    }

    /**
     * Wraps the file pack supplier created in {@code loadRequestedPacks}.
     *
     * <p>The pack's UUID is passed to {@code PackStripHandler.isWrapped(...)};
     * only flagged packs get their resources wrapped.</p>
     */
    @WrapOperation(
            method = "loadRequestedPacks",
            at = @At(
                    value = "NEW",
                    target = "(Ljava/nio/file/Path;Z)Lnet/minecraft/server/packs/FilePackResources$FileResourcesSupplier;"
            )
    )
    private class_3258.class_8615 opsec$wrapFilePackSupplier(
            Path file,
            boolean isBuiltin,
            Operation<class_3258.class_8615> original,
            @Local class_9041.class_9043 idAndPath) {

        // The original supplier is always built first, so disabled or unflagged packs get exactly
        // the unmodified object.
        class_3258.class_8615 real = original.call(file, isBuiltin);

        // Gate: wrapping disabled in the config.
        if (!OpsecConfig.getInstance().shouldWrapServerPacks()) {
            return real;
        }

        // Gate: only wrap packs whose UUID PackStripHandler flagged.
        UUID packId = idAndPath.comp_2154();

        // packId comes from the pack request being loaded, so the flag is checked per downloaded
        // pack.
        if (!PackStripHandler.isWrapped(packId)) {
            return real;
        }

        // The subclass passes the same file and builtin flag to super, but both open methods
        // delegate to real, and every result is wrapped.
        return new class_3258.class_8615(file, isBuiltin) {
            @Override
            public class_3262 method_52424(String id) {
                // packId is captured so each wrapper can refer to its pack. Every call wraps a
                // fresh resources object from real.
                return new LangOnlyPackResources(real.method_52424(id), packId);
            }

            @Override
            public class_3262 method_52425(
                    String id, class_3288.class_7679 info) {
                // Same wrapping for the variant that also receives pack info.
                return new LangOnlyPackResources(real.method_52425(id, info), packId);
            }
        };
    }
}
