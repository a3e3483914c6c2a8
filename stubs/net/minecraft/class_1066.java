package net.minecraft;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Stand-in for Minecraft's downloaded pack source. */
public class class_1066 {
    private final List<class_9041.class_9043> requests = new ArrayList<>();

    public void pushLocalPack(UUID id, Path path) { requests.add(new class_9041.class_9043(id, path)); }

    public List<class_3262> loadRequestedPacks() {
        List<class_3262> packs = new ArrayList<>();
        for (class_9041.class_9043 request : requests) {
            packs.add(new class_3258.class_8615(request.comp_2155(), false).method_52424(request.comp_2154().toString()));
        }
        return packs;
    }
}
