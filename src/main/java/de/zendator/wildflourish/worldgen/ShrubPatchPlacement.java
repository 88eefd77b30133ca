/*
 * Tries to scatter up to maxPlants shrubs within spread blocks of an origin. Each spot's height
 * comes from the heightmap, and each state comes from the caller's stateSelector. States whose
 * block is an OrnamentalShrubBlock may sink into thin snow and get SNOWY set from their
 * surroundings. Returns true once at least one block was set.
 */
package de.zendator.wildflourish.worldgen;

import de.zendator.wildflourish.content.OrnamentalShrubBlock;
import de.zendator.wildflourish.content.SnowFlowerBlock;

import java.util.function.Function;

import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_6862;

/// Stateless helper that scatters shrubs on the surface around an origin.
public final class ShrubPatchPlacement {
    private ShrubPatchPlacement() {}

    public static boolean place(class_5281 level, class_2338 origin, class_5819 random, class_6862<class_1959> biomes,
                                class_2248 plantBlock, int tries, int spread, int maxPlants, int minY, int maxY,
                                Function<class_5819, class_2680> stateSelector) {
        int placed = 0;
        // Stops at whichever limit comes first, tries or maxPlants; rejected spots still use up an
        // attempt.
        for (int attempt = 0; attempt < tries && placed < maxPlants; attempt++) {
            // Offsets fall in -spread..spread; for example, spread 3 draws from 7 values.
            int x = origin.method_10263() + random.method_43048(spread * 2 + 1) - spread;
            int z = origin.method_10260() + random.method_43048(spread * 2 + 1) - spread;
            int y = level.method_8624(class_2902.class_2903.field_13203, x, z);
            class_2338 position = new class_2338(x, y, z);
            class_2680 shrubState = stateSelector.apply(random);
            boolean snowyVariant = shrubState.method_26204() instanceof OrnamentalShrubBlock;
            // When the heightmap spot is empty and sits on thin snow, the shrub moves down into
            // the snow block. y follows it, so the band check below uses the lowered height.
            if (snowyVariant && level.method_8320(position).method_26215()
                && SnowFlowerBlock.isThinSnow(level.method_8320(position.method_10074()))) {
                position = position.method_10074();
                y = position.method_10264();
            }
            // The Y band and the biome tag are both checked at the final position, after any snow
            // adjustment.
            if (y < minY || y > maxY || !level.method_23753(position).method_40220(biomes)) continue;
            boolean coveredBySnow = snowyVariant && SnowFlowerBlock.isThinSnow(level.method_8320(position));
            if (!level.method_8320(position).method_26215() && !coveredBySnow) continue;
            if (snowyVariant) {
                // Java binds && before ||, so SNOWY is true when thin snow is replaced. Otherwise
                // it needs both the method_8311 test and the biome's method_33599 test to pass at
                // this position.
                boolean contextualSnow = coveredBySnow || level.method_8311(position)
                    && level.method_23753(position).comp_349().method_33599(position);
                shrubState = shrubState.method_11657(SnowFlowerBlock.SNOWY, contextualSnow);
            }
            // A selector returning field_10124 means no shrub, and only a successful method_8652
            // call counts toward placed.
            if (!shrubState.method_27852(class_2246.field_10124) && shrubState.method_26184(level, position)
                && level.method_8652(position, shrubState, 2)) {
                placed++;
            }
        }
        return placed > 0;
    }
}
