/*
 * Repaints the top ground block of pine forest columns in the origin's chunk with forest sand, or
 * on steep edges sometimes with sandstone or its chiseled form. It then layers sandstone a few
 * blocks down. method_13151 runs three independent passes: a broad clearing (1 in 5, radius 4..6,
 * with flowers), one or two small patches (3 in 4, radius 1..3) and up to two single tiles (1 in 3
 * each). Each pass hands a center to paint, which filters every tile by height, biome, free space
 * and ground type and returns how many surface blocks it rewrote. The feature succeeds when that
 * total is above zero.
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
 * Paints forest sand patches across the forest floor: rare wide clearings, small patches and single-block spots.
 * Steep edges sometimes expose sandstone, and sandstone is laid a few blocks beneath each painted tile.
 */
public final class PineForestSandFeature extends class_3031<class_3111> {
    /**
     * Upper surface height for both patch centers and every painted tile; 63 is the matching lower
     * bound.
     */
    private static final int MAX_Y = 149;

    public PineForestSandFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();
        class_2248 sand = class_7923.field_41175.method_10223(Wildflourish.id("forest_sand"));
        class_2248 sandstone = class_7923.field_41175.method_10223(Wildflourish.id("forest_sandstone"));
        class_2248 chiseled = class_7923.field_41175.method_10223(Wildflourish.id("chiseled_forest_sandstone"));
        int changed = 0;
        // a rare broad clearing, only centered inside the forest
        if (random.method_43048(5) == 0) {
            int centerX = (origin.method_10263() & ~15) + random.method_43048(16);
            int centerZ = (origin.method_10260() & ~15) + random.method_43048(16);
            int centerY = world.method_8624(class_2902.class_2903.field_13203, centerX, centerZ);
            // Only the clearing checks the biome at its center. The smaller passes rely on paint's
            // per-tile biome test, so their centers may sit outside the forest.
            if (centerY >= 63 && centerY <= MAX_Y
                    && world.method_23753(new class_2338(centerX, centerY, centerZ)).method_40225(PineForestRegion.PINE_FOREST))
                changed += paint(world, random, sand, sandstone, chiseled, centerX,
                        centerZ, centerY, 4 + random.method_43048(3), true);
        }
        // one or two small sandy patches
        if (random.method_43048(4) != 0) {
            // Reached on a 3 in 4 roll; makes 1 or 2 patches of radius 1..3, without flowers.
            int patches = 1 + random.method_43048(2);
            for (int i = 0; i < patches; i++) {
                int centerX = (origin.method_10263() & ~15) + random.method_43048(16);
                int centerZ = (origin.method_10260() & ~15) + random.method_43048(16);
                int centerY = world.method_8624(class_2902.class_2903.field_13203, centerX, centerZ);
                changed += paint(world, random, sand, sandstone, chiseled, centerX,
                        centerZ, centerY, 1 + random.method_43048(3), false);
            }
        }
        // up to two single-block spots
        for (int i = 0; i < 2; i++) {
            // Each spot goes ahead only on a 1 in 3 roll. With radius 0, paint handles just the
            // center tile and skips its thinning roll.
            if (random.method_43048(3) != 0) continue;
            int centerX = (origin.method_10263() & ~15) + random.method_43048(16);
            int centerZ = (origin.method_10260() & ~15) + random.method_43048(16);
            int centerY = world.method_8624(class_2902.class_2903.field_13203, centerX, centerZ);
            changed += paint(world, random, sand, sandstone, chiseled, centerX,
                    centerZ, centerY, 0, false);
        }
        return changed > 0;
    }

    private static int paint(
            class_5281 world,
            class_5819 random,
            class_2248 sand,
            class_2248 sandstone,
            class_2248 chiseled,
            int centerX,
            int centerZ,
            int centerY,
            int radius,
            boolean flora
    ) {
        if (centerY < 63 || centerY > MAX_Y) return 0;
        int count = 0;
        class_2248 thyme = class_7923.field_41175.method_10223(Wildflourish.id("sand_thyme"));
        class_2248 hairgrass = class_7923.field_41175.method_10223(Wildflourish.id("silver_hairgrass"));
        // The extra 0.25 rounds the disc outward. Radius 2 gives 5.0625, so offset (2,1) at 5 is
        // kept and (2,2) at 8 is not; radius 0 leaves only the center.
        double radiusSq = (radius + 0.25) * (radius + 0.25);
        for (int dx = -radius; dx <= radius; dx++)
            for (int dz = -radius; dz <= radius; dz++) {
                if (dx * dx + dz * dz > radiusSq) continue;
                // Drops tiles at random so patches have ragged gaps: a roll above 0.88 skips the
                // tile in clearings, above 0.78 elsewhere. Single tiles are never thinned.
                if (radius > 0 && random.method_43057() > (flora ? 0.88F : 0.78F)) continue;
                int x = centerX + dx;
                int z = centerZ + dz;
                int y = world.method_8624(class_2902.class_2903.field_13203, x, z);
                // Clearings tolerate a surface two blocks off the center height, other patches
                // one.
                if (Math.abs(y - centerY) > (flora ? 2 : 1) || y < 63 || y > MAX_Y) continue;
                class_2338 pos = new class_2338(x, y, z);
                if (!world.method_23753(pos).method_40225(PineForestRegion.PINE_FOREST)) continue;
                if (!world.method_8320(pos).method_26215()) continue;
                class_2338 under = pos.method_10074();
                class_2680 surface = world.method_8320(under);
                // The surface must be one of six ground blocks. Forest sand is among them, so sand
                // painted earlier can be repainted and counted again.
                if (!surface.method_27852(class_2246.field_10219) && !surface.method_27852(class_2246.field_10566)
                        && !surface.method_27852(class_2246.field_10520) && !surface.method_27852(class_2246.field_10253)
                        && !surface.method_27852(class_2246.field_28681) && !surface.method_27852(sand))
                    continue;
                // steep edges sometimes show sandstone instead of sand
                boolean steep = isSteepEdge(world, x, y, z);
                // On a steep edge the tile turns to stone 1 in 11 times in clearings and 1 in 7
                // elsewhere; a ninth of those become chiseled.
                boolean stone = steep && random.method_43048(flora ? 11 : 7) == 0;
                boolean chip = stone && random.method_43048(9) == 0;
                class_2680 state = chip ? chiseled.method_9564() : stone ? sandstone.method_9564() : sand.method_9564();
                // The ground block under pos is replaced, not pos itself. The count and the
                // layering below follow only when that write succeeds.
                if (world.method_8652(under, state, 2)) {
                    count++;
                    // lay sandstone under the new surface, stopping at the first block that isn't soil or stone
                    int reveal = 1 + random.method_43048(flora ? 2 : 3);
                    for (int depth = 1; depth <= reveal; depth++) {
                        class_2338 at = under.method_10087(depth);
                        class_2680 existing = world.method_8320(at);
                        // Breaking at the first unlisted block keeps the sandstone a continuous
                        // layer directly under the surface instead of reaching past other blocks.
                        if (existing.method_27852(class_2246.field_10566) || existing.method_27852(class_2246.field_10219)
                                || existing.method_27852(class_2246.field_10520) || existing.method_27852(class_2246.field_10253)
                                || existing.method_27852(class_2246.field_28681) || existing.method_27852(sand)
                                || existing.method_27852(class_2246.field_10340) || existing.method_27852(class_2246.field_10115)
                                || existing.method_27852(class_2246.field_10474) || existing.method_27852(class_2246.field_10508)
                                || existing.method_27852(class_2246.field_10255))
                            world.method_8652(at, depth == reveal && random.method_43048(70) == 0 ? chiseled.method_9564() : sandstone.method_9564(), 2);
                        else break;
                    }
                    // flowers only in clearings, not on exposed sandstone
                    if (!stone && flora && WildflourishConfig.roll(random, 14, "flowers")) {
                        // Even odds between thyme and hairgrass. The flower goes at pos, on top of
                        // the new surface, only if its placement check passes, and it is not
                        // counted.
                        class_2248 flower = random.method_43056() ? thyme : hairgrass;
                        class_2680 flowerState = flower.method_9564();
                        if (flowerState.method_26184(world, pos))
                            world.method_8652(pos, flowerState, 2);
                    }
                }
            }
        return count;
    }

    /**
     * Whether any neighboring column's surface differs from this one by at least two blocks.
     */
    private static boolean isSteepEdge(class_5281 world, int x, int y, int z) {
        // Only the four orthogonal neighbours are compared: at y 70, an east neighbour at 72 makes
        // the edge steep, while one at 71 does not.
        return Math.abs(world.method_8624(class_2902.class_2903.field_13203, x + 1, z) - y) >= 2
                || Math.abs(world.method_8624(class_2902.class_2903.field_13203, x - 1, z) - y) >= 2
                || Math.abs(world.method_8624(class_2902.class_2903.field_13203, x, z + 1) - y) >= 2
                || Math.abs(world.method_8624(class_2902.class_2903.field_13203, x, z - 1) - y) >= 2;
    }
}
