/*
 * Places a small cluster of one wild crop near the origin, but only in chunks that a per-chunk
 * lottery assigns to this crop. Every instance builds the same selector random from the world seed
 * and chunk coordinates. That way all crop features in a chunk see the same density roll and the
 * same pick among crops native to the chunk-centre biome. Only the instance whose crop is picked
 * goes on. It makes up to 14 attempts with the context random, on four accepted soil blocks inside
 * this crop's own biome tag.
 */
package de.zendator.wildflourish.worldgen;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;
import de.zendator.wildflourish.content.FarmingCatalog;
import de.zendator.wildflourish.content.FarmingCropBlock;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/// Ecological generation for a wild cultivar. The selector lets at most one cultivar claim each chunk,
/// then the feature decorates only biomes where that same cultivar is native.
public final class WildFarmingCropFeature extends class_3031<class_3111> {
    /**
     * The crop id names both the biome tag and the block looked up as <crop>_crop.
     */
    private final String crop;
    private final class_6862<class_1959> biomes;

    public WildFarmingCropFeature(String crop) {
        super(class_3111.field_24893);
        this.crop = crop;
        this.biomes = biomeTag(crop);
    }

    private static class_6862<class_1959> biomeTag(String crop) {
        // strawberry is the only crop with its own tag path; every other crop uses
        // has_wild_crop/<crop>.
        return class_6862.method_40092(class_7924.field_41236,
            Wildflourish.id("strawberry".equals(crop) ? "has_wild_strawberries" : "has_wild_crop/" + crop));
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        // Shifting right by 4 turns block coordinates into 16-block chunk coordinates and floors
        // negatives; for example, x = -1 gives chunk -1.
        int chunkX = context.method_33655().method_10263() >> 4;
        int chunkZ = context.method_33655().method_10260() >> 4;
        // The seed depends only on the world seed and the chunk, not on this crop, which is what
        // lets separate crop features agree.
        long chunkSeed = world.method_8412()
            ^ 0x9E3779B97F4A7C15L * chunkX
            ^ 0xC2B2AE3D27D4EB4FL * chunkZ
            ^ 0x631F8A29BE407CD5L;
        class_5819 selector = class_5819.method_43049(chunkSeed);
        float density = WildflourishConfig.INSTANCE.worldgen.density("farmingPlants");
        if (density <= 0f) return false;
        // A chunk hosts a crop with chance density / 5, capped at 1; for example, density 1 gives
        // 20%.
        if (selector.method_43058() >= Math.min(1d, density / 5d)) {
            return false;
        }

        // Select the cultivar from the biome at the chunk centre, so every patch in one chunk agrees on it.
        int originX = (chunkX << 4) + 8;
        int originZ = (chunkZ << 4) + 8;
        int originY = world.method_8624(class_2902.class_2903.field_13203, originX, originZ);
        class_6880<class_1959> centreBiome = world.method_23753(new class_2338(originX, originY, originZ));
        List<String> nativeCrops = new ArrayList<>();
        // Candidates keep the order of FarmingCatalog.CROPS, so the index drawn from the shared
        // selector maps to the same crop in every instance.
        for (String candidate : FarmingCatalog.CROPS) if (centreBiome.method_40220(biomeTag(candidate))) nativeCrops.add(candidate);
        // The crop pick is drawn from the selector after the density roll. Reordering these two
        // draws would change which chunks and crops match.
        if (nativeCrops.isEmpty() || !crop.equals(nativeCrops.get(selector.method_43048(nativeCrops.size())))) return false;

        class_2248 cropBlock = class_7923.field_41175.method_10223(Wildflourish.id(crop + "_crop"));
        // A missing block, or one that is not a FarmingCropBlock, skips the feature without
        // placing anything.
        if (!(cropBlock instanceof FarmingCropBlock wildCrop)) return false;
        class_5819 random = context.method_33654();
        // The target is 1 to 3 plants, with spots within ±5 blocks of the origin (11 values per
        // axis).
        int cluster = 1 + random.method_43048(3);
        int placed = 0;
        for (int attempt = 0; attempt < 14 && placed < cluster; attempt++) {
            int x = context.method_33655().method_10263() + random.method_43048(11) - 5;
            int z = context.method_33655().method_10260() + random.method_43048(11) - 5;
            int y = world.method_8624(class_2902.class_2903.field_13203, x, z);
            class_2338 position = new class_2338(x, y, z);
            // Each spot must itself lie in this crop's tag, so a cluster near a biome edge can
            // fall short.
            if (!world.method_23753(position).method_40220(biomes) || !world.method_8320(position).method_26215()) continue;
            class_2680 soil = world.method_8320(position.method_10074());
            if (!(soil.method_27852(class_2246.field_10219) || soil.method_27852(class_2246.field_10566)
                || soil.method_27852(class_2246.field_10253) || soil.method_27852(class_2246.field_10520))) continue;
            // method_9828 gets a value from 4 to 7, and the state is marked WILD.
            class_2680 state = wildCrop.method_9828(4 + random.method_43048(4)).method_11657(FarmingCropBlock.WILD, true);
            if (state.method_26184(world, position) && world.method_8652(position, state, 2)) placed++;
        }
        return placed > 0;
    }
}
