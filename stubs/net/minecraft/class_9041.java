package net.minecraft;

import java.nio.file.Path;
import java.util.UUID;

/** Stand-in for Minecraft's server pack manager. */
public class class_9041 {
    public record class_9043(UUID comp_2154, Path comp_2155) { }
}
