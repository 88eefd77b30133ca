/*
 * Host side of the stand-in: the feature step of chunk generation. Decorating a chunk runs, for the biome
 * at the chunk's centre, every placed feature added through BiomeModifications whose selector accepts that
 * biome, step by step in the order added: the placed feature is read from the world's data registry, its
 * placement modifiers move the origin from the chunk's corner at the world's bottom, and the configured
 * feature it names generates there. As in a chunk being generated, setting blocks calls no onBlockAdded and
 * updates no neighbours meanwhile.
 */
package standin;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2794;
import net.minecraft.class_2902;
import net.minecraft.class_2975;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public final class Worldgen {
    private Worldgen() {
    }

    /** Decorates one chunk; returns the placed features that generated something. */
    public static List<class_5321<class_6796>> decorate(class_3218 world, int chunkX, int chunkZ, long seed) {
        int x = (chunkX << 4) + 8, z = (chunkZ << 4) + 8;
        BiomeSelectionContext biome = new BiomeSelectionContext(world.method_23753(new class_2338(x, world.method_8624(class_2902.class_2903.field_13203, x, z), z)));
        class_2338 corner = new class_2338(chunkX << 4, world.method_31607(), chunkZ << 4);
        List<BiomeModifications.Addition> additions = BiomeModifications.getAdditions().stream()
            .filter(addition -> addition.selector().test(biome))
            .sorted(Comparator.comparing(BiomeModifications.Addition::step)).toList();
        List<class_5321<class_6796>> generated = new ArrayList<>();
        world.setShapeUpdates(false);
        try {
            for (int i = 0; i < additions.size(); i++) {
                class_5321<class_6796> key = additions.get(i).feature();
                class_2975<?, ?> feature = configured(world, key);
                class_5819 random = class_5819.method_43049(mix(seed + 341873128712L * chunkX + 132897987541L * chunkZ + 10007L * i));
                class_2338 origin = place(world, additions.get(i), corner, random);
                if (origin != null && feature.method_12862(world, new class_2794(), random, origin))
                    generated.add(key);
            }
        } finally {
            world.setShapeUpdates(true);
        }
        return generated;
    }

    /** The origin moved by the placed feature's placement modifiers in order, or null when one drops it. */
    private static class_2338 place(class_3218 world, BiomeModifications.Addition addition, class_2338 pos, class_5819 random) {
        for (JsonObject modifier : placed(world, addition.feature()).placement()) {
            String type = modifier.get("type").getAsString();
            switch (type) {
                case "minecraft:in_square" -> pos = pos.method_10069(random.method_43048(16), 0, random.method_43048(16));
                case "minecraft:heightmap" -> pos = new class_2338(pos.method_10263(),
                    world.method_8624(heightmap(modifier.get("heightmap").getAsString()), pos.method_10263(), pos.method_10260()), pos.method_10260());
                case "minecraft:biome" -> {
                    if (!addition.selector().test(new BiomeSelectionContext(world.method_23753(pos))))
                        return null;
                }
                default -> throw new IllegalStateException("Unknown placement modifier " + type + " in " + addition.feature().method_29177());
            }
        }
        return pos;
    }

    private static class_2902.class_2903 heightmap(String name) {
        return switch (name) {
            case "MOTION_BLOCKING_NO_LEAVES" -> class_2902.class_2903.field_13203;
            default -> throw new IllegalStateException("Unknown heightmap " + name);
        };
    }

    /** Scrambles a seed, so that neighbouring chunks and features get unrelated randoms. */
    private static long mix(long value) {
        value = (value ^ (value >>> 30)) * 0xbf58476d1ce4e5b9L;
        value = (value ^ (value >>> 27)) * 0x94d049bb133111ebL;
        return value ^ (value >>> 31);
    }

    /** The configured feature a placed feature names, read as the game reads the data pack. */
    public static class_2975<?, ?> configured(class_3218 world, class_5321<class_6796> key) {
        class_6796 placed = placed(world, key);
        class_2378<class_2975<?, ?>> configured = world.method_30349().method_30530(class_7924.field_41239);
        class_2975<?, ?> feature = configured.method_10223(placed.feature());
        if (feature == null)
            throw new IllegalStateException("Placed feature " + key.method_29177() + " names no configured feature " + placed.feature());
        return feature;
    }

    private static class_6796 placed(class_3218 world, class_5321<class_6796> key) {
        class_6796 placed = world.method_30349().<class_6796>method_30530(class_7924.field_41245).method_10223(key.method_29177());
        if (placed == null)
            throw new IllegalStateException("No placed feature " + key.method_29177());
        return placed;
    }
}
