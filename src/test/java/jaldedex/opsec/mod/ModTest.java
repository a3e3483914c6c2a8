/*
 * Runs the mod's mixins against the client stubs. The tests check that the title-screen tick sets
 * the mixin's flag, that the accessor setters overwrite the client's final fields, that a parsed
 * chat message is marked as coming from a packet unless an integrated server runs, and that server
 * packs pushed with wrapping on list only their lang files. Each test constructs its own class_310
 * first, because the last one constructed is the one method_1551 returns. The OpsecConfig
 * singleton's settings are shared by all tests.
 */
package jaldedex.opsec.mod;

import static org.junit.jupiter.api.Assertions.*;

import jaldedex.opsec.mod.config.OpsecConfig;
import jaldedex.opsec.mod.mixin.client.MinecraftAccessor;
import jaldedex.opsec.mod.protection.OpsecFromPacketAccess;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ModTest {

    private static final String LANG = "assets/minecraft/lang/en_us.json";

    @Test
    void titleTickRunsItsMixinAndTheAccessorSetsTheFinalFields() throws Exception {
        class_310 client = new class_310();
        client.method_1507(new class_442());
        client.tick();
        // class_442 declares no such field; the mixin adds it, so it can only be read by
        // reflection.
        Field handled = class_442.class.getDeclaredField("opsec$integrityHandled");
        handled.setAccessible(true);
        assertTrue(handled.getBoolean(client.screen));

        // This cast works only because the mixin makes class_310 implement MinecraftAccessor.
        MinecraftAccessor accessor = (MinecraftAccessor) client;
        accessor.opsec$setUser(null);
        accessor.opsec$setProfileKeyPairManager(null);
        accessor.opsec$setUserApiService(null);
        accessor.opsec$setPlayerSocialManager(null);
        // The four fields are final in class_310, so this passes only if the accessor setters
        // really overwrote them; the expected array is four nulls.
        assertArrayEquals(new Object[4],
                new Object[] {client.user, client.profileKeyPairManager, client.userApiService, client.playerSocialManager});
    }

    /**
     * The parsed message has a nested translatable argument "a", a plain argument "b" and an extra
     * sibling "c". The returned marks are for the root, argument [0] ("a") and the first sibling
     * ("c"). "b" stays a String, so it has no contents to mark.
     */
    private static List<Boolean> marks() {
        class_2561 root = class_2561.class_2562.fromJson(
                "{\"translate\":\"%s %s\",\"with\":[{\"translate\":\"a\"},\"b\"],\"extra\":[{\"translate\":\"c\"}]}");
        Object argument = ((class_2588) root.method_10851()).method_11023()[0];
        return Stream.of(root, (class_2561) argument, root.method_10855().get(0))
                .map(component -> ((OpsecFromPacketAccess) component.method_10851()).opsec$isFromPacket()).toList();
    }

    @Test
    void marksTheWholeChatMessage() {
        new class_310();
        assertEquals(List.of(true, true, true), marks());
    }

    @Test
    void marksNothingWhileAnIntegratedServerRuns() {
        // The flag is set on the newest client, which method_1551 returns during parsing.
        new class_310().integratedServerRunning = true;
        assertEquals(List.of(false, false, false), marks());
    }

    /** Pushes the example pack with wrapping as given, then loads it with wrapping on. */
    private static class_3262 pushThenLoad(boolean wrapWhenPushed) {
        class_1066 source = new class_1066();
        // Wrapping is set as given for the push, then switched on for the load. With false then
        // true, the result is a plain zip pack, which shows that the choice is made at push time.
        OpsecConfig.getInstance().getSettings().setWrapServerPacks(wrapWhenPushed);
        // The path is relative to the working directory. The zip holds pack.mcmeta, the lang file
        // and one texture.
        source.pushLocalPack(UUID.randomUUID(), Path.of("../example/server-pack.zip"));
        OpsecConfig.getInstance().getSettings().setWrapServerPacks(true);
        // A fresh source holds just this one request, so index 0 is the pushed pack.
        return source.loadRequestedPacks().get(0);
    }

    @Test
    void packPushedWithWrappingOnShowsOnlyItsLangFiles() {
        // Of the zip's three entries, only the lang file passes the filter.
        assertEquals(List.of(LANG), pushThenLoad(true).listResources());
    }

    @Test
    void packPushedWithWrappingOffIsLoadedAsItIs() {
        class_3262 pack = pushThenLoad(false);
        assertInstanceOf(class_3258.class, pack);
        assertEquals(List.of("pack.mcmeta", LANG, "assets/minecraft/textures/block/stone.png"), pack.listResources());
    }
}
