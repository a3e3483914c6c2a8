/*
 * getInstance makes a new object on each call, where Fabric always returns the same loader.
 */
package net.fabricmc.loader.api;

import java.nio.file.Path;

/** Stand-in for Fabric Loader's API; the config dir is {@code run/config}, as in a development run. */
public class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }

    public Path getConfigDir() { return Path.of("run/config"); }
}
