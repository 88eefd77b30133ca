/*
 * Builds one tree in two phases, so a rejected site leaves the world untouched. It checks the
 * whole 2×2 footprint first: the ground under each column and every block the trunk will fill.
 * Only after that does it write anything. The trunk is written unconditionally. Branches then
 * radiate from the trunk centre and each ends in a leaf tuft, and one more tuft sits on the trunk
 * top with three scattered around it. Every branch log and leaf goes through canFoliageReplace, so
 * the crown only fills blocks that pass that check.
 */
package de.zendator.wildflourish.worldgen;

import de.zendator.wildflourish.Wildflourish;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7923;

/**
 * A compact <em>Araucaria angustifolia</em>‑inspired tree.
 *
 * <p>A 2×2 straight trunk carries a crown composed from several short side
 * branches, each terminated by a rounded foliage tuft, plus a few tufts around
 * the top of the trunk.</p>
 */
public final class BrazilianPineTreeFeature extends class_3031<BrazilianPineTreeConfiguration> {
    public BrazilianPineTreeFeature() {
        super(BrazilianPineTreeConfiguration.CODEC);
    }

    @Override
    public boolean method_13151(class_5821<BrazilianPineTreeConfiguration> context) {
        class_5281 level = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();
        BrazilianPineTreeConfiguration config = context.method_33656();
        // The height is drawn from baseHeight to baseHeight + heightVariation inclusive. For
        // example, base 14 with variation 4 gives 14 to 18.
        int trunkHeight = config.baseHeight() + random.method_43048(config.heightVariation() + 1);

        // The origin must sit above the level's lowest layer, and the trunk plus five blocks of
        // crown headroom must stay below the level's upper limit.
        if (origin.method_10264() < level.method_31607() + 1 || origin.method_10264() + trunkHeight + 5 >= level.method_31600()) {
            return false;
        }

        // All four blocks are looked up by id on every call, so these ids must be registered
        // before generation runs.
        class_2248 trunkBlock = class_7923.field_41175.method_10223(Wildflourish.id("brazilian_pine_log"));
        class_2248 leafBlock = class_7923.field_41175.method_10223(Wildflourish.id("brazilian_pine_leaves"));
        class_2248 saplingBlock = class_7923.field_41175.method_10223(Wildflourish.id("brazilian_pine_sapling"));
        class_2248 forestSand = class_7923.field_41175.method_10223(Wildflourish.id("forest_sand"));
        // The trunk state is built once with a fixed axis; branch segments reuse it and override
        // only the axis.
        class_2680 trunk = trunkBlock.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11052);
        class_2680 leaves = leafBlock.method_9564()
                .method_11657(class_2397.field_11200, false)
                .method_11657(class_2397.field_11199, 3);

        // This loop is the check phase. Any failing column returns false before a single block has
        // been written.
        for (int x = 0; x < 2; x++) {
            for (int z = 0; z < 2; z++) {
                class_2338 column = origin.method_10069(x, 0, z);
                class_2680 ground = level.method_8320(column.method_10074());
                // The block under each of the four columns must match one of the listed blocks,
                // including the mod's forest sand.
                if (!ground.method_27852(class_2246.field_10219) && !ground.method_27852(class_2246.field_10566)
                        && !ground.method_27852(class_2246.field_10520)
                        && !ground.method_27852(class_2246.field_10253) && !ground.method_27852(class_2246.field_28685)
                        && !ground.method_27852(class_2246.field_28681) && !ground.method_27852(forestSand)) {
                    return false;
                }
                // The range 0..trunkHeight inclusive matches the trunk loop below. Besides
                // replaceable blocks, the mod's own sapling is accepted in the way.
                for (int y = 0; y <= trunkHeight; y++) {
                    class_2680 replaceable = level.method_8320(column.method_10086(y));
                    if (!replaceable.method_45474() && !replaceable.method_27852(saplingBlock)) {
                        return false;
                    }
                }
            }
        }

        for (int y = 0; y <= trunkHeight; y++) {
            for (int x = 0; x < 2; x++) {
                for (int z = 0; z < 2; z++) {
                    // The top of the trunk tapers: one corner is dropped two
                    // blocks below the top, the z = 1 side one block below it,
                    // and only a single column reaches the very top.
                    if (y == trunkHeight - 2 && x == 1 && z == 1) {
                        continue;
                    }
                    if (y == trunkHeight - 1 && z == 1) {
                        continue;
                    }
                    if (y == trunkHeight && !(x == 0 && z == 0)) {
                        continue;
                    }
                    // No replace check is made here, because the check phase already cleared every
                    // trunk position.
                    level.method_8652(origin.method_10069(x, y, z), trunk, 3);
                }
            }
        }

        int radius = config.crownRadius();
        // A crown radius of up to 4 gives 7 branches; anything larger gives 10.
        int branches = radius <= 4 ? 7 : 10;
        // A random base rotation is set, then the branches are spaced evenly by 2π/branches. Each
        // gets up to ±0.125 rad of jitter; with 7 branches the step is about 0.898 rad.
        double firstAngle = random.method_43058() * Math.PI * 2.0D;
        for (int i = 0; i < branches; i++) {
            double angle = firstAngle + i * (Math.PI * 2.0D / branches) + (random.method_43058() - 0.5D) * 0.25D;
            // A branch is at least 3 long, otherwise radius − 1 plus 0 to 2. For example, radius 4
            // gives 3 to 5.
            int length = Math.max(3, radius - 1 + random.method_43048(3));
            // The start is at least 9, or 58% of the trunk, rounded. For example, trunk 16 gives
            // round(9.28) = 9, and adding a draw below max(2, 16 − 9 − 1) = 6 gives 9 to 14.
            int start = Math.max(9, (int) Math.round(trunkHeight * 0.58D));
            start += random.method_43048(Math.max(2, trunkHeight - start - 1));
            // Over the full length a branch climbs 1 to 3 blocks.
            int rise = 1 + random.method_43048(3);
            // Last starts at (0, 0), so a first segment that rounds back into the origin column is
            // skipped. If no segment is placed, the tuft falls back to the origin column at start
            // height.
            int lastX = 0;
            int lastZ = 0;
            int tipX = 0;
            int tipZ = 0;
            int tipY = start;

            for (int segment = 1; segment <= length; segment++) {
                // The 0.5 offset measures the ray from the middle of the 2×2 trunk. At angle 0,
                // segment 1 gives x = round(1.5) = 2 and z = round(0.5) = 1.
                int x = (int) Math.round(0.5D + Math.cos(angle) * segment);
                int z = (int) Math.round(0.5D + Math.sin(angle) * segment);
                // A cell that repeats the previous one is skipped. This prevents double placement
                // and keeps the axis choice from comparing two zero steps.
                if (x == lastX && z == lastZ) {
                    continue;
                }

                // Integer division spreads the rise along the branch. With start 10, rise 2 and
                // length 4, segments 1 to 4 land at y 10, 11, 11 and 12.
                int y = start + segment * rise / length;
                // The log axis follows the larger horizontal step, and a tie picks the first axis.
                class_2350.class_2351 axis = Math.abs(x - lastX) >= Math.abs(z - lastZ)
                        ? class_2350.class_2351.field_11048
                        : class_2350.class_2351.field_11051;
                class_2338 pos = origin.method_10069(x, y, z);
                class_2680 replaceable = level.method_8320(pos);
                // A blocked cell gets no log, but the tip still advances past it, so the tuft is
                // placed at the intended end.
                if (canFoliageReplace(replaceable)) {
                    level.method_8652(pos, trunk.method_11657(class_2465.field_11459, axis), 3);
                }
                tipX = x;
                tipZ = z;
                tipY = y;
                lastX = x;
                lastZ = z;
            }

            // Small crowns always get radius-2 tufts; larger crowns get radius 2 or 3.
            int tuftRadius = radius <= 4 ? 2 : 2 + random.method_43048(2);
            foliageTuft(level, origin.method_10069(tipX, tipY, tipZ), leaves, random, tuftRadius);
        }

        foliageTuft(level, origin.method_10069(0, trunkHeight, 0), leaves, random, 2);
        for (int i = 0; i < 3; i++) {
            // The x and z offsets run from −1 to 3. This spreads two blocks beyond each side of
            // the 0..1 trunk footprint.
            int x = random.method_43048(5) - 1;
            int z = random.method_43048(5) - 1;
            int y = trunkHeight - 1 + random.method_43048(3);
            foliageTuft(level, origin.method_10069(x, y, z), leaves, random, 2);
        }
        return true;
    }

    private static boolean canFoliageReplace(class_2680 state) {
        return state.method_45474() || state.method_26215();
    }

    /**
     * Stacks three discs from the centre upward, with the top disc one smaller. A cell within
     * layerRadius + 0.2 is kept. Rim cells beyond layerRadius − 0.6 are dropped one time in four,
     * and the bottom layer loses a further one in four anywhere. For radius 2, (2, 0) at distance
     * 2 is a rim cell, while (2, 1) at 2.236 is excluded. The radius-1 top layer becomes a plus
     * shape, since (1, 1) at 1.414 exceeds 1.2.
     */
    private static void foliageTuft(class_5281 level, class_2338 center, class_2680 leaves, class_5819 random, int radius) {
        for (int y = 0; y <= 2; y++) {
            int layerRadius = y == 2 ? radius - 1 : radius;
            for (int x = -layerRadius; x <= layerRadius; x++) {
                for (int z = -layerRadius; z <= layerRadius; z++) {
                    double distance = Math.sqrt(x * x + z * z);
                    if (distance > layerRadius + 0.2D
                            || distance > layerRadius - 0.6D && random.method_43048(4) == 0
                            || y == 0 && random.method_43048(4) == 0) {
                        continue;
                    }
                    class_2338 pos = center.method_10069(x, y, z);
                    class_2680 replaceable = level.method_8320(pos);
                    if (canFoliageReplace(replaceable)) {
                        level.method_8652(pos, leaves, 3);
                    }
                }
            }
        }
    }
}
