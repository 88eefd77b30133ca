/*
 * Builds a Murray pine procedurally. After the soil and headroom checks it lays a log column, then
 * leaf layers from crownBase up to the trunk top in three-layer tiers. The first layer of each
 * tier gets short side logs, and one leaf is placed above the trunk at the end. Seven soil blocks
 * are accepted, including the mod's forest_sand.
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

/** Procedural, narrow-crowned Murray pine. */
public final class MurrayPineTreeFeature extends class_3031<MurrayPineTreeConfiguration> {
    public MurrayPineTreeFeature() {
        super(MurrayPineTreeConfiguration.CODEC);
    }

    public boolean method_13151(class_5821<MurrayPineTreeConfiguration> context) {
        class_5281 level = context.method_33652(); class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654(); MurrayPineTreeConfiguration config = context.method_33656();
        class_2680 soil = level.method_8320(origin.method_10074());
        if (!(soil.method_27852(class_2246.field_10219) || soil.method_27852(class_2246.field_10566) || soil.method_27852(class_2246.field_10520) || soil.method_27852(class_2246.field_10253) || soil.method_27852(class_2246.field_28685) || soil.method_27852(class_2246.field_28681) || soil.method_27852(class_7923.field_41175.method_10223(Wildflourish.id("forest_sand"))))) return false;
        int height = config.baseHeight() + random.method_43048(config.heightVariation() + 1);
        if (origin.method_10264() + height + 2 >= level.method_31600()) return false;
        class_2248 sapling = class_7923.field_41175.method_10223(Wildflourish.id("murray_pine_sapling"));
        // Scans to height + 1 so the tip leaf's cell is also checked, all before any block is
        // written.
        for (int y = 0; y <= height + 1; y++) {
            class_2680 state = level.method_8320(origin.method_10086(y));
            if (!(state.method_45474() || state.method_27852(sapling))) return false;
        }
        class_2680 trunk = class_7923.field_41175.method_10223(Wildflourish.id("murray_pine_log")).method_9564().method_11657(class_2465.field_11459, class_2350.class_2351.field_11052);
        class_2680 foliage = class_7923.field_41175.method_10223(Wildflourish.id("murray_pine_leaves")).method_9564().method_11657(class_2397.field_11200, false).method_11657(class_2397.field_11199, 3);
        // Height 14 starts the crown at 7; height 9 starts it at the floor of 5.
        int crownBase = Math.max(5, height / 2);
        for (int y = 0; y <= height; y++) level.method_8652(origin.method_10086(y), trunk, 3);
        for (int y = crownBase; y <= height; y++) {
            int fromTip = height - y, maxRadius = Math.min(config.crownRadius(), fromTip <= 1 ? 1 : fromTip <= 3 ? 2 : 3);
            if (y == crownBase || y == crownBase + 1) maxRadius = Math.min(maxRadius, 2);
            // Within each three-layer tier the second layer shrinks by one, which gives the
            // stepped outline; layers near the tip keep maxRadius.
            int radius = (y - crownBase) % 3 == 1 && fromTip > 2 ? Math.max(1, maxRadius - 1) : maxRadius;
            // Branch stubs: on each tier's first layer away from the tip, a log goes one block out
            // in each direction, skipped one time in five, with its axis turned to match the
            // direction.
            if (fromTip > 2 && (y - crownBase) % 3 == 0) for (class_2350 direction : class_2350.class_2353.field_11062) {
                if (random.method_43048(5) == 0) continue;
                class_2338 tip = origin.method_10086(y).method_10079(direction, 1);
                if (level.method_8320(tip).method_45474()) level.method_8652(tip, trunk.method_11657(class_2465.field_11459, direction.method_10166()), 3);
            }
            for (int dx = -radius; dx <= radius; dx++) for (int dz = -radius; dz <= radius; dz++) {
                if (dx == 0 && dz == 0) continue;
                int taxi = Math.abs(dx) + Math.abs(dz);
                boolean corner = taxi == radius + 1;
                // Corner-ring cells survive only one time in three, and the two top layers keep a
                // plus shape.
                if (taxi > radius + 1 || (corner && random.method_43048(3) != 0) || (fromTip <= 1 && taxi > 1)) continue;
                // A position hash thins the wider layers: dx = 1, dz = 0, y = 1 gives 8 & 7 = 0,
                // so that cell is dropped one time in three.
                if (radius > 1 && ((dx * 7 + dz * 3 + y) & 7) == 0 && random.method_43048(3) == 0) continue;
                class_2338 pos = origin.method_10069(dx, y, dz);
                if (level.method_8320(pos).method_45474()) level.method_8652(pos, foliage, 3);
            }
        }
        // The leaf loops skip the centre, so the tip above the trunk is placed here.
        class_2338 crownTip = origin.method_10086(height + 1);
        if (level.method_8320(crownTip).method_45474()) level.method_8652(crownTip, foliage, 3);
        return true;
    }
}
