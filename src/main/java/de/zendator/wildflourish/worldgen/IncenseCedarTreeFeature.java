/*
 * Builds the incense cedar block by block. It checks the soil and headroom and the whole trunk
 * column before writing anything, then lays a vertical log column. It then wraps leaf layers
 * around the upper part of the trunk, ending one layer above the top. Leaves only fill positions
 * that pass method_45474, so existing blocks are kept.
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

/** Procedural incense cedar: a straight trunk with one narrow, layered crown over its upper part. */
public final class IncenseCedarTreeFeature extends class_3031<IncenseCedarTreeConfiguration> {
    public IncenseCedarTreeFeature() { super(IncenseCedarTreeConfiguration.CODEC); }

    public boolean method_13151(class_5821<IncenseCedarTreeConfiguration> context) {
        class_5281 level = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();
        IncenseCedarTreeConfiguration settings = context.method_33656();
        class_2680 soil = level.method_8320(origin.method_10074());
        if (!(soil.method_27852(class_2246.field_10219) || soil.method_27852(class_2246.field_10566) || soil.method_27852(class_2246.field_10520) || soil.method_27852(class_2246.field_10253) || soil.method_27852(class_2246.field_28685))) {
            return false;
        }

        // Height 12 with variation 4 gives 12 to 16.
        int height = settings.baseHeight() + random.method_43048(settings.heightVariation() + 1);
        // The +2 leaves room for the leaf cap at height + 1; origin Y 300 and height 20 fail if
        // method_31600 returns 320.
        if (origin.method_10264() + height + 2 >= level.method_31600()) return false;

        class_2680 trunk = class_7923.field_41175.method_10223(Wildflourish.id("incense_cedar_log")).method_9564()
                .method_11657(class_2465.field_11459, class_2350.class_2351.field_11052);
        class_2680 leaves = class_7923.field_41175.method_10223(Wildflourish.id("incense_cedar_leaves")).method_9564()
                .method_11657(class_2397.field_11200, false).method_11657(class_2397.field_11199, 3);
        class_2248 sapling = class_7923.field_41175.method_10223(Wildflourish.id("incense_cedar_sapling"));

        // Every check runs before any write, so a blocked column leaves the world untouched.
        for (int y = 0; y <= height; y++) {
            class_2680 current = level.method_8320(origin.method_10086(y));
            if (!(current.method_45474() || current.method_27852(sapling))) return false;
        }
        for (int y = 0; y <= height; y++) level.method_8652(origin.method_10086(y), trunk, 3);

        // Height 20 gives round(9.0) = 9; height 8 gives round(3.6) = 4, which is the floor.
        int crownStart = Math.max(4, (int) Math.round(height * 0.45D));
        for (int y = crownStart; y <= height + 1; y++) {
            int fromTop = height + 1 - y;
            // The top two layers get radius 1, the next two at most 2, and the rest crownRadius.
            int radius = fromTop <= 1 ? 1 : fromTop <= 3 ? Math.min(2, settings.crownRadius()) : settings.crownRadius();
            if (y == crownStart) radius = Math.max(1, radius - 1);
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    // The trunk fills the centre up to height; at height + 1 the centre becomes
                    // the leaf cap.
                    if (dx == 0 && dz == 0 && y <= height) continue;
                    int manhattan = Math.abs(dx) + Math.abs(dz);
                    // Keeps cells within Manhattan distance radius + 1. With radius 2 this trims
                    // only the four square corners at distance 4, and the ring at distance 3 loses
                    // one cell in four at random.
                    if (manhattan > radius + 1) continue;
                    boolean corner = manhattan == radius + 1;
                    if (corner && random.method_43048(4) == 0) continue;
                    if (fromTop <= 1 && manhattan > 1) continue;
                    class_2338 pos = origin.method_10069(dx, y, dz);
                    if (level.method_8320(pos).method_45474()) level.method_8652(pos, leaves, 3);
                }
            }
        }
        return true;
    }
}
