/*
 * Builds a black kauri block by block from its configuration. It checks the soil and the free
 * column, lays the vertical trunk, adds horizontal branches through the crown section, and then
 * fills an elliptical leaf crown around the trunk top. Leaves go only into replaceable blocks, so
 * they never overwrite the trunk or branches placed before them.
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

/** Places a black kauri: a straight trunk with short side branches and an elliptical leaf crown. */
public final class BlackKauriTreeFeature extends class_3031<BlackKauriTreeConfiguration> {
    public BlackKauriTreeFeature() {
        super(BlackKauriTreeConfiguration.CODEC);
    }

    @Override
    public boolean method_13151(class_5821<BlackKauriTreeConfiguration> context) {
        class_5281 level = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();
        BlackKauriTreeConfiguration config = context.method_33656();
        class_2680 soil = level.method_8320(origin.method_10074());
        if (!soil.method_27852(class_2246.field_10219) && !soil.method_27852(class_2246.field_10566)
                && !soil.method_27852(class_2246.field_10520) && !soil.method_27852(class_2246.field_10253)
                && !soil.method_27852(class_2246.field_28685)) return false;
        // Height ranges from base to base plus variation; base 20 with variation 4 gives 20 to 24.
        int height = config.baseHeight() + random.method_43048(config.heightVariation() + 1);
        // Three blocks of margin are required because leaves reach height + 2 above the origin.
        if (origin.method_10264() + height + 3 >= level.method_31600()) return false;
        // The whole column up to the crown tip must be replaceable or the sapling itself.
        class_2248 sapling = class_7923.field_41175.method_10223(Wildflourish.id("black_kauri_sapling"));
        for (int y = 0; y <= height + 2; y++) {
            class_2680 at = level.method_8320(origin.method_10086(y));
            if (!at.method_45474() && !at.method_27852(sapling)) return false;
        }

        class_2680 verticalLog = class_7923.field_41175.method_10223(Wildflourish.id("black_kauri_log"))
                .method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11052);
        class_2680 leaves = class_7923.field_41175.method_10223(Wildflourish.id("black_kauri_leaves"))
                .method_9564().method_11657(class_2397.field_11200, false)
                .method_11657(class_2397.field_11199, 4);
        // Side branches grow every third block within the crown section of the trunk.
        int crownStart = Math.max(8, height - 10);
        // The trunk takes height + 1 logs, from the origin up to y = height.
        for (int y = 0; y <= height; y++) level.method_8652(origin.method_10086(y), verticalLog, 3);
        // With height 22, crownStart is 12, and branches grow at y 13, 16 and 19, stopping below
        // height - 1.
        for (int y = crownStart + 1; y < height - 1; y += 3) {
            for (class_2350 direction : class_2350.class_2353.field_11062) {
                // Branch length is 2 or 3, capped at crownRadius - 1, so radius 3 always gives 2.
                // The outer max keeps the length at least 1.
                int length = Math.max(1, Math.min(config.crownRadius() - 1, 2 + random.method_43048(2)));
                class_2680 lateral = verticalLog.method_11657(class_2465.field_11459, direction.method_10166());
                for (int step = 1; step <= length; step++) {
                    class_2338 target = origin.method_10086(y).method_10079(direction, step);
                    // A branch stops at the first block it cannot replace, so it never cuts
                    // through terrain.
                    if (!level.method_8320(target).method_45474()) break;
                    level.method_8652(target, lateral, 3);
                }
            }
        }

        int crownHeight = height - crownStart + 2;
        for (int y = crownStart; y <= height + 2; y++) {
            // unit runs from 0 at crownStart to 1 at the tip, and the ellipse peaks near 0.52.
            // With height 22 and radius 5, y 12 gets radius 1 and y 18 gets radius 5.
            double unit = (double) (y - crownStart) / crownHeight;
            double ellipse = Math.sqrt(Math.max(0.0, 1.0 - Math.pow((unit - 0.52) / 0.54, 2.0)));
            int radius = Math.max(1, (int) Math.round(config.crownRadius() * ellipse));
            // The top layer is forced to radius 1, which makes a single-point tip.
            if (y == height + 2) radius = 1;
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    // The trunk column is skipped up to the trunk top, so on that column leaves
                    // appear only at height + 1 and height + 2.
                    if (x == 0 && z == 0 && y <= height) continue;
                    double d = x * x + z * z;
                    // A one in five chance lets a point one unit outside the circle through, and
                    // the next check drops outer ring points one time in four, roughening the
                    // edge.
                    if (d > radius * radius + (random.method_43048(5) == 0 ? 1 : 0)) continue;
                    if (d >= radius * radius - 1 && random.method_43048(4) == 0) continue;
                    class_2338 target = origin.method_10069(x, y, z);
                    if (level.method_8320(target).method_45474()) level.method_8652(target, leaves, 3);
                }
            }
        }
        // Returns true once the checks pass, whatever the individual branch and leaf writes met.
        return true;
    }
}
