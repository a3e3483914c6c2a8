/*
 * Exposes setters that overwrite four final fields of the client instance. Callers cast the
 * class_310 instance to this interface to reach them.
 */
package jaldedex.opsec.mod.mixin.client;

import com.mojang.authlib.minecraft.UserApiService;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_320;
import net.minecraft.class_5520;
import net.minecraft.class_7853;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Provides write access to final fields in class_310:
 * <ul>
 *   <li>{@code user}</li>
 *   <li>{@code profileKeyPairManager}</li>
 *   <li>{@code userApiService} / {@code playerSocialManager}</li>
 * </ul>
 */
@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public interface MinecraftAccessor {

    @Mutable @Accessor("user")
    void opsec$setUser(class_320 user);

    @Mutable @Accessor("profileKeyPairManager")
    void opsec$setProfileKeyPairManager(class_7853 manager);

    @Mutable @Accessor("userApiService")
    void opsec$setUserApiService(UserApiService service);

    @Mutable @Accessor("playerSocialManager")
    void opsec$setPlayerSocialManager(class_5520 manager);
}
