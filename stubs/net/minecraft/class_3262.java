package net.minecraft;

import java.io.Closeable;
import java.util.List;

/** Stand-in for Minecraft's pack resources. */
public interface class_3262 extends Closeable {
    /**
     * Unlike Minecraft's, listResources here takes no type, namespace or path, and it returns
     * every entry.
     */
    List<String> listResources();
}
