/*
 * Parses the bundled English JSON once, when the class loads; tr then looks keys up in it and
 * fills %s-style placeholders with String.format.
 */
package jaldedex.opsec.mod.lang;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The mod's own English texts, read from {@code assets/opsec/lang/en_us.json} in its jar. */
public final class OpsecLang {

    /**
     * If the resource is missing, the reader gets null and class initialisation fails, so every
     * later use of OpsecLang throws.
     */
    private static final JsonObject TEXTS = JsonParser.parseReader(new InputStreamReader(
            OpsecLang.class.getResourceAsStream("/assets/opsec/lang/en_us.json"),
            StandardCharsets.UTF_8)).getAsJsonObject();

    /** The text of the key with the args formatted into it; an unknown key comes back as itself. */
    public static String tr(String key, Object... args) {
        // Extra args are ignored: tr("opsec.tamper.none", 1) returns the key unchanged when the
        // key is unknown.
        return TEXTS.has(key) ? String.format(TEXTS.get(key).getAsString(), args) : key;
    }
}
