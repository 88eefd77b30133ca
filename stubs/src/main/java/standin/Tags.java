/*
 * Host side of the stand-in: loads tag files from the classpath as the game loads data packs,
 * data/<ns>/tags/<registry folder>/<path>.json, resolving "#" references to other tags.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_2960;
import net.minecraft.class_6862;

public final class Tags {
    private static final Map<String, Set<class_2960>> CACHE = new HashMap<>();

    private Tags() {
    }

    public static boolean contains(class_6862<?> tag, class_2960 entry) {
        return values(folder(tag.registry().method_29177().method_12832()), tag.id(), new HashSet<>()).contains(entry);
    }

    private static String folder(String registry) {
        return switch (registry) {
            case "block", "item", "fluid", "entity_type", "game_event" -> registry + "s";
            default -> registry;
        };
    }

    private static synchronized Set<class_2960> values(String folder, class_2960 id, Set<class_2960> visiting) {
        String file = "data/" + id.method_12836() + "/tags/" + folder + "/" + id.method_12832() + ".json";
        Set<class_2960> cached = CACHE.get(file);
        if (cached != null || !visiting.add(id))
            return cached != null ? cached : Set.of();
        Set<class_2960> result = new HashSet<>();
        // Every data pack's file of the tag adds to it, as the game merges them (the mod's and the game's own).
        try {
            for (java.net.URL url : java.util.Collections.list(Tags.class.getClassLoader().getResources(file))) try (InputStream in = url.openStream()) {
                JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (JsonElement value : json.getAsJsonArray("values")) {
                    String text = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                    if (text.startsWith("#"))
                        result.addAll(values(folder, new class_2960(text.substring(1)), visiting));
                    else
                        result.add(new class_2960(text));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read tag " + file, e);
        }
        CACHE.put(file, result);
        return result;
    }
}
