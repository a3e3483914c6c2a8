package net.fabricmc.api;

/** Stand-in for Fabric's side annotation. */
public @interface Environment {
    EnvType value();
}
