package net.minecraft.client.main;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.*;

/** Stand-in for the game's start: ticks the title screen, then reads each file named. */
public class Main {
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        client.method_1507(new class_442());
        client.tick();
        // Arguments here are file paths, not Minecraft's launch options.
        for (String arg : args) {
            Path path = Path.of(arg);
            if (arg.endsWith(".zip")) {
                class_1066 packSource = new class_1066();
                packSource.pushLocalPack(UUID.randomUUID(), path);
                System.out.println(arg + ": " + packSource.loadRequestedPacks().get(0).listResources());
            } else {
                System.out.println(arg + ": " + class_2561.class_2562.fromJson(Files.readString(path)).getString());
            }
        }
    }
}
