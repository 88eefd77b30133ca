/*
 * Host side of the stand-in: the data-driven registries, filled from the data files on the classpath the
 * way the game reads data packs: data/<ns>/worldgen/<registry>/<path>.json.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7923;

public final class DataRegistries {
    private DataRegistries() {
    }

    /** A registry that reads an entry from its data file the first time the entry is asked for. */
    public static <T> class_2378<T> create(class_5321<class_2378<T>> key) {
        String folder = key.method_29177().method_12832();
        // Each entry is read from its file and decoded only the first time it is looked up, and an
        // id with no file gives null. The game instead loads every entry of a data-driven registry
        // from the data packs when the world's registries are built.
        return new class_2378<>(key) {
            @Override
            public T method_10223(class_2960 id) {
                T entry = super.method_10223(id);
                if (entry == null) {
                    JsonObject json = read(id, folder);
                    if (json != null)
                        entry = class_2378.method_10230(this, id, decode(folder, id, json));
                }
                return entry;
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> T decode(String folder, class_2960 id, JsonObject json) {
        return (T) switch (folder) {
            case "worldgen/configured_feature" -> configured(id, json);
            case "worldgen/placed_feature" -> new class_6796(new class_2960(json.get("feature").getAsString()),
                json.getAsJsonArray("placement").asList().stream().map(JsonElement::getAsJsonObject).toList());
            case "worldgen/biome" -> biome(id);
            default -> throw new IllegalStateException("No data registry " + folder);
        };
    }

    private static <FC extends class_3037> class_2975<FC, class_3031<FC>> configured(class_2960 id, JsonObject json) {
        @SuppressWarnings("unchecked")
        class_3031<FC> feature = (class_3031<FC>) class_7923.field_41144.method_10223(new class_2960(json.get("type").getAsString()));
        if (feature == null)
            throw new IllegalStateException("Configured feature " + id + " names unknown feature " + json.get("type"));
        JsonElement config = json.has("config") ? json.get("config") : new JsonObject();
        return new class_2975<>(feature, feature.getCodec().parse(config));
    }

    /** A biome from its data file; vanilla biomes without one get the temperature their name implies. */
    public static class_1959 biome(class_2960 id) {
        JsonObject json = read(id, "worldgen/biome");
        if (json != null)
            return new class_1959(json.get("temperature").getAsFloat());
        String path = id.method_12832();
        boolean cold = path.contains("snowy") || path.contains("frozen") || path.contains("ice") || path.equals("grove")
            || path.equals("jagged_peaks");
        return new class_1959(cold ? -0.5F : 0.8F);
    }

    public static JsonObject read(class_2960 id, String folder) {
        String file = "data/" + id.method_12836() + "/" + folder + "/" + id.method_12832() + ".json";
        try (InputStream in = DataRegistries.class.getClassLoader().getResourceAsStream(file)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }
}
