/*
 * Only text and translate contents are read, and styles are ignored. A top-level JSON array, which
 * Minecraft reads as a component followed by its siblings, fails here at getAsJsonObject.
 */
package net.minecraft;

import com.google.gson.*;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's text component and its JSON deserializer. */
public interface class_2561 {
    class_7417 method_10851();

    List<class_2561> method_10855();

    default String getString() {
        return method_10851().getString() + String.join("", method_10855().stream().map(class_2561::getString).toList());
    }

    static class_5250 method_43470(String text) {
        return new class_5250(() -> text);
    }

    class class_2562 implements JsonDeserializer<class_5250> {
        public static class_5250 fromJson(String json) {
            return new class_2562().deserialize(JsonParser.parseString(json), null, null);
        }

        public class_5250 deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            if (json.isJsonPrimitive()) {
                return method_43470(json.getAsString());
            }
            JsonObject object = json.getAsJsonObject();
            List<Object> args = new ArrayList<>();
            for (JsonElement arg : object.has("with") ? object.getAsJsonArray("with") : new JsonArray()) {
                // Plain arguments stay strings.
                args.add(arg.isJsonPrimitive() ? arg.getAsString() : deserialize(arg, type, context));
            }
            class_5250 component = object.has("text") ? method_43470(object.get("text").getAsString())
                    : new class_5250(new class_2588(object.get("translate").getAsString(), args.toArray()));
            for (JsonElement sibling : object.has("extra") ? object.getAsJsonArray("extra") : new JsonArray()) {
                component.method_10855().add(deserialize(sibling, type, context));
            }
            return component;
        }
    }
}
