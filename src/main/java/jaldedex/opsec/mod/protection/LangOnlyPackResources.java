/*
 * Wraps another pack's resources: it narrows what listResources reports and passes close through
 * to the wrapped pack.
 */
package jaldedex.opsec.mod.protection;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_3262;

/** A server pack's resources showing only its language files ({@code assets/<namespace>/lang/...}). */
public class LangOnlyPackResources implements class_3262 {

    private final class_3262 real;
    private final UUID packId;

    public LangOnlyPackResources(class_3262 real, UUID packId) {
        this.real = real;
        this.packId = packId;
    }

    @Override
    public List<String> listResources() {
        // Exactly one namespace segment must sit before lang/, followed by at least one character.
        // assets/minecraft/lang/en_us.json passes; pack.mcmeta and
        // assets/minecraft/textures/block/stone.png are dropped.
        return real.listResources().stream().filter(path -> path.matches("assets/[^/]+/lang/.+")).toList();
    }

    @Override
    public void close() throws IOException {
        // Closing the wrapper closes the wrapped pack, so the wrapper owns it.
        real.close();
    }
}
