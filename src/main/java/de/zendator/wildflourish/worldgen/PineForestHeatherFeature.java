/*
 * Scatters heather_bush blocks within one chunk: up to one large colony, one small colony and two
 * single shrubs. Each of these gets its own roll, scaled by the ornamentalShrubs density.
 * method_13151 checks the config switches, picks the centers and calls colony. colony tries nearby
 * columns, filters them by height, biome and ground block, and counts what it places. The feature
 * reports success when at least one shrub was placed.
 */
package de.zendator.wildflourish.worldgen;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;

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
import net.minecraft.class_7923;

/**
 * Scatters heather in clustered colonies of varying size, plus single isolated shrubs.
 */
public final class PineForestHeatherFeature extends class_3031<class_3111> {
    public PineForestHeatherFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        // honor the ornamental-shrub settings
        var shrubSettings = WildflourishConfig.INSTANCE.ornamentalShrubs.get("heather");
        // A missing heather entry does not block generation. Only an explicit generate=false, or a
        // disallowed ornamentalShrubs group, returns early, before the world is touched.
        if ((shrubSettings != null && !shrubSettings.generate)
                || !WildflourishConfig.INSTANCE.worldgen.allows("ornamentalShrubs")) return false;
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2248 heather = class_7923.field_41175.method_10223(Wildflourish.id("heather_bush"));
        // Clearing the low four bits rounds down to the chunk's minimum corner, e.g. 37 → 32 and
        // -5 → -16. Adding a 0..15 roll then keeps every center inside the origin's chunk.
        int chunkX = context.method_33655().method_10263() & ~15;
        int chunkZ = context.method_33655().method_10260() & ~15;
        int placed = 0;
        // lowers the chance of each scatter rather than thinning what it places
        if (random.method_43058() < Math.min(1.0, 0.5 * WildflourishConfig.INSTANCE.worldgen.density("ornamentalShrubs")))
            placed += colony(world, random, heather, chunkX + random.method_43048(16), chunkZ + random.method_43048(16),
                    10 + random.method_43048(21), 6);
        // Small colony: the chance is 2/3 of density, capped at 1 (density 1.5 gives 1.0), with a
        // target of 3..8 shrubs within radius 3.
        if (random.method_43058() < Math.min(1.0, (2.0 / 3.0) * WildflourishConfig.INSTANCE.worldgen.density("ornamentalShrubs")))
            placed += colony(world, random, heather, chunkX + random.method_43048(16), chunkZ + random.method_43048(16),
                    3 + random.method_43048(6), 3);
        // Two independent single-shrub tries. Radius 0 sends every attempt to the center column,
        // so the shrub either lands there or not at all.
        for (int i = 0; i < 2; i++)
            if (random.method_43058() < Math.min(1.0, (1.0 / 3.0) * WildflourishConfig.INSTANCE.worldgen.density("ornamentalShrubs")))
                placed += colony(world, random, heather, chunkX + random.method_43048(16), chunkZ + random.method_43048(16), 1, 0);
        return placed > 0;
    }

    /**
     * Returns how many shrubs were placed. A center whose surface lies outside 63..158 gives 0 at
     * once.
     */
    private static int colony(class_5281 world, class_5819 random, class_2248 heather, int centerX, int centerZ, int target, int radius) {
        int centerY = world.method_8624(class_2902.class_2903.field_13203, centerX, centerZ);
        if (centerY < 63 || centerY > 158) return 0;
        int placed = 0;
        // At most target×5 attempts, ending early once target shrubs stand; e.g. target 10 allows
        // 50 tries.
        for (int attempt = 0; attempt < target * 5 && placed < target; attempt++) {
            int x = centerX + (radius == 0 ? 0 : random.method_43048(radius * 2 + 1) - radius);
            int z = centerZ + (radius == 0 ? 0 : random.method_43048(radius * 2 + 1) - radius);
            // Square offsets are cut down to a disc: with radius 3, offset (3,3) gives 18 > 9 and
            // is skipped, while (3,0) gives 9 and stays.
            if (radius > 0 && (x - centerX) * (x - centerX) + (z - centerZ) * (z - centerZ) > radius * radius) continue;
            int y = world.method_8624(class_2902.class_2903.field_13203, x, z);
            // Columns more than three blocks above or below the center's surface are skipped, so a
            // colony stays on one level.
            if (Math.abs(y - centerY) > 3 || y < 63 || y > 158) continue;
            class_2338 pos = new class_2338(x, y, z);
            if (!world.method_23753(pos).method_40225(PineForestRegion.PINE_FOREST)) continue;
            if (!world.method_8320(pos).method_26215()) continue;
            class_2680 ground = world.method_8320(pos.method_10074());
            if (!ground.method_27852(class_2246.field_10219) && !ground.method_27852(class_2246.field_10520)
                    && !ground.method_27852(class_2246.field_10253) && !ground.method_27852(class_2246.field_28681)
                    && !ground.method_27852(class_7923.field_41175.method_10223(Wildflourish.id("forest_sand"))))
                continue;
            class_2680 state = heather.method_9564();
            // The count grows only when the state's own placement check passes and the write
            // reports success.
            if (state.method_26184(world, pos) && world.method_8652(pos, state, 2)) placed++;
        }
        return placed;
    }
}
