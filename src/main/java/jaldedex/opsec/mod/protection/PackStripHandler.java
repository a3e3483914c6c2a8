/*
 * Holds one process-wide set of pack ids. The concurrent key set lets ids be marked and checked
 * from different threads without locking; ids are added but never removed here.
 */
package jaldedex.opsec.mod.protection;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The ids of the server packs whose resources are served through {@link LangOnlyPackResources}. */
public final class PackStripHandler {

    private static final Set<UUID> WRAPPED = ConcurrentHashMap.newKeySet();

    public static void markWrapped(UUID packId) {
        WRAPPED.add(packId);
    }

    public static boolean isWrapped(UUID packId) {
        return WRAPPED.contains(packId);
    }
}
