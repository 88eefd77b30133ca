/*
 * Decides per chunk whether the requested flower id is that chunk's single species. It uses only
 * the world seed, the chunk position and a surface sample at the chunk centre. Every flower
 * feature calling isChosen for the same chunk therefore reaches the same winner without any shared
 * state. Two salted draws from one chunk seed come in order: the first decides whether the chunk
 * gets a flower at all, and the second makes the rarity-weighted pick.
 */
package de.zendator.wildflourish.worldgen;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;
import de.zendator.wildflourish.content.FlowerCatalog;

import java.util.List;

import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_5281;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

/**
 * Picks at most one flower species per chunk. The choice is derived
 * deterministically from the world seed and the chunk position, and species
 * are weighted by the inverse of their configured rarity.
 */
public final class FlowerSpawnBudget {
    /**
     * The two salts make the gate draw and the species draw independent values from the same chunk
     * seed.
     */
    private static final long FIRST_SALT = 0x6a09e667f3bcc909L;
    private static final long SECOND_SALT = 0xbb67ae8584caa73bL;

    private record Candidate(String id, class_6862<class_1959> allowedBiomes) {}

    /**
     * Candidate order follows FlowerCatalog.FLOWERS, and the weighted pick below depends on that
     * order.
     */
    private static final List<Candidate> CANDIDATES = FlowerCatalog.FLOWERS.stream()
            .map(flower -> new Candidate(flower.id(), class_6862.method_40092(class_7924.field_41236,
                    Wildflourish.id("has_flower/" + flower.id()))))
            .toList();

    private FlowerSpawnBudget() {}

    public static boolean isChosen(class_5281 level, class_2338 origin, String id, WildflourishConfig config) {
        // The shift by 4 floors toward negative infinity, so block x = −1 falls in chunk −1, not
        // chunk 0.
        int chunkX = origin.method_10263() >> 4;
        int chunkZ = origin.method_10260() >> 4;
        // Multiplication binds tighter than XOR, so each chunk coordinate is scaled before being
        // XORed into the world seed.
        long seed = mix(level.method_8412() ^ 0x9e3779b97f4a7c15L * chunkX
                ^ 0xc2b2ae3d27d4eb4fL * chunkZ);
        // Sampling the chunk centre at offset 8 means any origin inside the chunk sees the same
        // biome and surface height.
        int surfaceX = (chunkX << 4) + 8;
        int surfaceZ = (chunkZ << 4) + 8;
        int surfaceY = level.method_8624(class_2902.class_2903.field_13203, surfaceX, surfaceZ);
        class_6880<class_1959> surfaceBiome = level.method_23753(new class_2338(surfaceX, surfaceY, surfaceZ));
        double biomeDensity = surfaceBiome.method_40225(class_1972.field_34471)
                || surfaceBiome.method_40225(class_1972.field_34472) ? 1.6D : 1.0D;
        // The chance is clamped to 0..1. For example, 0.3 × density 1.0 × 1.6 gives 0.48.
        double chance = Math.min(1.0D, Math.max(0.0D, (double) config.worldgen.flowerPatchChance
                * config.worldgen.density("flowers") * biomeDensity));
        if (unit(mix(seed ^ FIRST_SALT)) >= chance) return false;

        // A biome without a key becomes the empty string when the exclusion list is checked.
        String surfaceBiomeId = surfaceBiome.method_40230()
                .map(key -> key.method_29177().toString()).orElse("");
        double total = 0.0D;
        for (var candidate : CANDIDATES) {
            var settings = config.flowers.get(candidate.id());
            if (eligible(settings, candidate, surfaceBiome, surfaceBiomeId, surfaceY)) {
                // Each eligible species weighs 1/rarity: rarity 2 weighs 0.5 and rarity 4 weighs
                // 0.25, so the first is twice as likely.
                total += 1.0D / settings.rarity;
            }
        }
        if (total <= 0.0D) return false;

        // The roll lies in [0, total), and each eligible weight is subtracted in catalog order
        // until it drops below zero.
        double roll = unit(mix(seed ^ SECOND_SALT)) * total;
        Candidate last = null;
        for (var candidate : CANDIDATES) {
            var settings = config.flowers.get(candidate.id());
            if (!eligible(settings, candidate, surfaceBiome, surfaceBiomeId, surfaceY)) continue;
            last = candidate;
            roll -= 1.0D / settings.rarity;
            if (roll < 0.0D) return candidate.id().equals(id);
        }
        // Rounding can leave the roll at or above zero after the last subtraction; in that case
        // the last eligible candidate wins.
        return last != null && last.id().equals(id);
    }

    private static boolean eligible(WildflourishConfig.FlowerSettings settings,
            Candidate candidate, class_6880<class_1959> biome, String biomeId, int blockPlacementY) {
        // The rarity > 0 test also keeps the 1/rarity divisions above finite.
        return settings != null && settings.generate && settings.rarity > 0
                && blockPlacementY >= settings.minY && blockPlacementY <= settings.maxY
                && biome.method_40220(candidate.allowedBiomes())
                && !settings.excludedBiomes.contains(biomeId);
    }

    /**
     * The XOR-shift and multiply steps scramble the bits, so neighbouring chunk seeds give
     * unrelated outputs.
     */
    private static long mix(long value) {
        value ^= value >>> 30;
        value *= 0xbf58476d1ce4e5b9L;
        value ^= value >>> 27;
        value *= 0x94d049bb133111ebL;
        return value ^ (value >>> 31);
    }

    /**
     * The top 53 bits are scaled by 2^−53, giving a double in [0, 1).
     */
    private static double unit(long value) {
        return (value >>> 11) * 0x1.0p-53D;
    }
}
