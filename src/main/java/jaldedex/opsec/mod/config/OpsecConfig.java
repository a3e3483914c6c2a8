/*
 * Keeps the mod's two flags in one shared Settings object, behind a singleton made on the first
 * getInstance call. The constructor reads opsec.json into Settings when the file exists; otherwise
 * both flags stay false. Callers change flags through getSettings() and the setters. Nothing
 * reaches disk until save() is called, and save always writes the whole object.
 */
package jaldedex.opsec.mod.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/** The mod's settings: loaded once from {@code opsec.json} in Fabric's config dir, else defaults; saved there as JSON. */
public final class OpsecConfig {

    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("opsec.json");
    /**
     * This is set only by getInstance. The constructor is package-private, so a test in this
     * package can build a second instance that reads the file again.
     */
    private static OpsecConfig instance;

    private Settings settings = new Settings();

    public static OpsecConfig getInstance() {
        if (instance == null) {
            instance = new OpsecConfig();
        }
        return instance;
    }

    OpsecConfig() {
        try {
            if (Files.exists(FILE)) {
                // Gson builds Settings with its no-argument constructor, so a flag missing from
                // the JSON keeps its default of false.
                settings = new Gson().fromJson(Files.readString(FILE), Settings.class);
            }
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so neither the constructor nor getInstance
            // needs to declare IOException.
            throw new UncheckedIOException(e);
        }
    }

    public Settings getSettings() {
        return settings;
    }

    public boolean shouldWrapServerPacks() {
        return settings.wrapServerPacks;
    }

    public void save() {
        try {
            // writeString fails when the folder is missing, so the folder is created first; this
            // call does nothing if it already exists.
            Files.createDirectories(FILE.getParent());
            // For example, this writes {"tamperWarningDismissed":true,"wrapServerPacks":false}.
            Files.writeString(FILE, new Gson().toJson(settings));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The values kept in {@code opsec.json}. */
    public static final class Settings {
        private boolean tamperWarningDismissed;
        private boolean wrapServerPacks;

        public void setTamperWarningDismissed(boolean tamperWarningDismissed) {
            this.tamperWarningDismissed = tamperWarningDismissed;
        }

        public void setWrapServerPacks(boolean wrapServerPacks) {
            this.wrapServerPacks = wrapServerPacks;
        }
    }
}
