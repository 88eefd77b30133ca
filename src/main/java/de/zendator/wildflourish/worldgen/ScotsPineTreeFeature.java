/*
 * Builds one Scots pine straight into the world from a ScotsPineTreeConfiguration. It validates
 * first: the soil under the origin, room below method_31600, the registered blocks, and a free
 * trunk column. Any failed check returns false before a block is written. It then sets the
 * vertical trunk, adds side branches on some crown layers, and lays shrinking rings of needles up
 * to one block above the trunk top.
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

/// A single-trunk pine with short side branches and a layered needle crown.
public final class ScotsPineTreeFeature extends class_3031<ScotsPineTreeConfiguration> {
    public ScotsPineTreeFeature() {
        super(ScotsPineTreeConfiguration.CODEC);
    }

    @Override
    public boolean method_13151(class_5821<ScotsPineTreeConfiguration> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();
        ScotsPineTreeConfiguration configuration = context.method_33656();

        class_2680 soil = world.method_8320(origin.method_10074());
        if (!soil.method_27852(class_2246.field_10219) && !soil.method_27852(class_2246.field_10566)
            && !soil.method_27852(class_2246.field_10520) && !soil.method_27852(class_2246.field_10253)
            && !soil.method_27852(class_2246.field_28685) && !soil.method_27852(class_2246.field_28681)
            && !soil.method_27852(class_7923.field_41175.method_10223(Wildflourish.id("forest_sand")))) {
            return false;
        }

        // Height spans baseHeight to baseHeight + heightVariation inclusive; for example, base 10
        // with variation 4 gives 10–14.
        int height = configuration.baseHeight() + random.method_43048(configuration.heightVariation() + 1);
        // The +2 leaves room for the trunk top at height and the crown cap at height + 1.
        if (origin.method_10264() + height + 2 >= world.method_31600()) return false;

        class_2248 sapling = class_7923.field_41175.method_10223(Wildflourish.id("scots_pine_sapling"));
        class_2248 logBlock = class_7923.field_41175.method_10223(Wildflourish.id("scots_pine_log"));
        class_2248 leafBlock = class_7923.field_41175.method_10223(Wildflourish.id("scots_pine_leaves"));
        // An id the registry cannot resolve comes back as field_10124, and this is treated as a
        // setup error, so it throws instead of returning false.
        if (sapling == class_2246.field_10124 || logBlock == class_2246.field_10124 || leafBlock == class_2246.field_10124) {
            throw new IllegalStateException("Scots pine feature requires registered log, leaves and sapling");
        }

        // The column is checked through height + 1 to cover the cap. A block matching the sapling
        // is allowed in the way, so a sapling at the origin does not stop the tree.
        for (int y = 0; y <= height + 1; y++) {
            class_2680 occupied = world.method_8320(origin.method_10086(y));
            if (!occupied.method_45474() && !occupied.method_27852(sapling)) return false;
        }

        class_2680 trunk = logBlock.method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11052);
        class_2680 needles = leafBlock.method_9564().method_11657(class_2397.field_11200, false).method_11657(class_2397.field_11199, 3);
        // The crown never starts below trunk block 6. For example, height 14 with foliageHeight 6
        // gives crownStart 9 and crownSpan 6, which covers layers 9–14.
        int crownStart = Math.max(6, height - configuration.foliageHeight() + 1);
        int crownSpan = height + 1 - crownStart;

        for (int y = 0; y <= height; y++) {
            world.method_8652(origin.method_10086(y), trunk, 3);
        }

        // Every fourth crown layer gets one-block side branches; each side is skipped with a 1 in 5 chance.
        for (int y = crownStart + 2; y <= height - 3; y += 4) {
            // Rows start at crownStart + 2 and step by 4 while they stay at or below height - 3.
            // With crownStart 9 and height 14, only row 11 gets branches.
            for (class_2350 direction : class_2350.class_2353.field_11062) {
                if (random.method_43048(5) == 0) continue;
                class_2338 branch = origin.method_10086(y).method_10093(direction);
                // A branch is only set where the target passes method_45474, so existing blocks
                // stay.
                if (!world.method_8320(branch).method_45474()) continue;
                // The log is rotated to direction.method_10166(), so it lies along the axis it
                // sticks out on.
                world.method_8652(branch, trunk.method_11657(class_2465.field_11459, direction.method_10166()), 3);
            }
        }

        // Crown rings shrink toward the top; every third ring is narrowed by one and the rim is thinned at random.
        for (int y = crownStart; y <= height + 1; y++) {
            int fromBase = y - crownStart;
            // The radius tapers linearly and never drops below 1. With crownRadius 3 and crownSpan
            // 6, fromBase 0 gives 3, fromBase 3 gives 3 - 9/7 = 2, and fromBase 6 gives 3 - 18/7 =
            // 1.
            int radius = Math.max(1, configuration.crownRadius() - (fromBase * configuration.crownRadius()) / Math.max(1, crownSpan + 1));
            if (y == height + 1) radius = 1;
            // Layers with fromBase 1, 4, 7 and so on lose one more, but the top three layers
            // (height - 1 and above) are never narrowed this way.
            if (fromBase % 3 == 1 && y < height - 1) radius = Math.max(1, radius - 1);

            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    // The centre column holds the trunk, so only the cap layer above it gets a
                    // centre needle.
                    if (dx == 0 && dz == 0 && y <= height) continue;
                    int distanceSquared = dx * dx + dz * dz;
                    // The + 1 rounds the disc out. At radius 2, distanceSquared can reach 5, so
                    // offset (2,1) is kept but (2,2), at 8, is dropped.
                    if (distanceSquared > radius * radius + 1) continue;
                    // Spots at or beyond radius squared form the rim, and each one is left out on
                    // a 1 in 4 roll.
                    boolean rimGap = distanceSquared >= radius * radius && random.method_43048(4) == 0;
                    if (rimGap) continue;
                    class_2338 leafPos = origin.method_10069(dx, y, dz);
                    // Needles never overwrite a block that fails method_45474.
                    if (!world.method_8320(leafPos).method_45474()) continue;
                    world.method_8652(leafPos, needles, 3);
                }
            }
        }
        return true;
    }
}
