/*
 * Declares an empty client-only class with no mixin target and no members.
 */
package jaldedex.opsec.mod.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class KnownPacksManagerMixin {
}
