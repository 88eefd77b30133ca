/*
 * Places small patches of one harvestable plant, but lets only one plant id win per chunk. A
 * random seeded from the chunk first gates the chunk by the configured density. It then picks
 * among the plant ids whose biome tag matches the chunk-centre biome, and only the instance whose
 * plantId was picked goes on. That instance uses the context random to scatter one to three
 * plants, each randomly ripe or not, in up to 16 tries on four accepted soil blocks around the
 * origin.
 */
package de.zendator.wildflourish.worldgen;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;
import de.zendator.wildflourish.content.HarvestPlantBlock;
import de.zendator.wildflourish.content.HarvestPlantCatalog;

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

public final class HarvestPlantPatchFeature extends class_3031<class_3111> {
    private final String plantId;
    /**
     * Same tag the candidate loop builds for this id; it is checked at each placed position, since
     * spots up to 6 blocks away can lie in another biome than the chunk centre.
     */
    private final class_6862<class_1959> allowed;

    public HarvestPlantPatchFeature(String id) {
        super(class_3111.field_24893);
        plantId = id;
        allowed = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_harvestable/" + id));
    }

    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 level = context.method_33652();
        class_2338 origin = context.method_33655();
        int cx = origin.method_10263() >> 4, cz = origin.method_10260() >> 4;
        // Seeded only from the level seed and chunk coordinates (multiplication binds tighter than
        // ^), so every instance in a chunk draws the same sequence and agrees on both the gate and
        // the chosen id.
        class_5819 selector = class_5819.method_43049(level.method_8412() ^ 0x9e3779b97f4a7c15L * cx ^ 0xc2b2ae3d27d4eb4fL * cz);
        float density = WildflourishConfig.INSTANCE.worldgen.density("harvestPlants");
        // The chance is min(1, density/3): density 1.5 passes half of chunks, and 3 or more passes
        // all.
        if (density <= 0f || selector.method_43058() >= Math.min(1d, density / 3d)) {
            return false;
        }
        // The arithmetic shift keeps negatives right: x = -5 gives cx = -1 and midX = -8.
        int midX = (cx << 4) + 8, midZ = (cz << 4) + 8, midY = level.method_8624(class_2902.class_2903.field_13203, midX, midZ);
        class_6880<class_1959> centerBiome = level.method_23753(new class_2338(midX, midY, midZ));
        List<String> candidates = new ArrayList<>();
        for (var id : HarvestPlantCatalog.PLANTS) {
            var tag = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_harvestable/" + id));
            if (centerBiome.method_40220(tag)) candidates.add(id);
        }
        // With candidates [a, b, c] and a draw of 1, only the b instance continues.
        if (candidates.isEmpty() || !plantId.equals(candidates.get(selector.method_43048(candidates.size())))) return false;
        class_2248 block = class_7923.field_41175.method_10223(Wildflourish.id(plantId + "_plant"));
        if (!(block instanceof HarvestPlantBlock)) return false;
        class_5819 random = context.method_33654();
        int target = 1 + random.method_43048(3), placed = 0;
        for (int i = 0; i < 16 && placed < target; i++) {
            int x = origin.method_10263() + random.method_43048(13) - 6, z = origin.method_10260() + random.method_43048(13) - 6;
            int y = level.method_8624(class_2902.class_2903.field_13203, x, z);
            class_2338 pos = new class_2338(x, y, z);
            if (!level.method_23753(pos).method_40220(allowed) || !level.method_8320(pos).method_26215()) continue;
            class_2680 soil = level.method_8320(pos.method_10074());
            if (!soil.method_27852(class_2246.field_10219) && !soil.method_27852(class_2246.field_10566) && !soil.method_27852(class_2246.field_10520) && !soil.method_27852(class_2246.field_10253)) continue;
            class_2680 state = block.method_9564().method_11657(HarvestPlantBlock.RIPE, random.method_43056());
            if (state.method_26184(level, pos) && level.method_8652(pos, state, 2)) placed++;
        }
        return placed > 0;
    }
}
