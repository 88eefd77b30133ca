/*
 * Makes twelve tree attempts at random columns of the anchor's chunk. Each attempt turns the
 * surface height into a wobbled effective height and thins out with it. It then checks density,
 * biome, soil and the species' config entry before picking a short, normal or tall variant and
 * placing the configured feature with that id from the world's registry. Every tree that places
 * triggers scatterNeedles, which drops pine needle litter of varying amount around the trunk. The
 * feature succeeds when at least one tree placed.
 */
package de.zendator.wildflourish.worldgen;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;
import de.zendator.wildflourish.content.PineNeedleLitterBlock;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Places pine trees across the forest. Trees thin out and turn short with height, and each placed tree gets pine
 * needle litter scattered around its trunk.
 */
public final class PineForestTreesFeature extends class_3031<class_3111> {
    public PineForestTreesFeature() {
        super(class_3111.field_24893);
    }

    /**
     * Scatters pine needle litter around the trunk, thinner further from it.
     */
    private static void scatterNeedles(class_5281 world, class_5819 random, class_2338 trunk) {
        class_2248 block = class_7923.field_41175.method_10223(Wildflourish.id("pine_needle_litter"));
        // If the litter id resolves to something other than a PineNeedleLitterBlock, no litter is
        // placed, since AMOUNT belongs to that block.
        if (!(block instanceof PineNeedleLitterBlock)) return;
        for (int attempt = 0; attempt < 36; attempt++) {
            // Offsets span -5..5 on each axis. The 1..26 window below keeps a disc that skips the
            // trunk column: (5,1) at 26 stays, (5,2) at 29 is dropped.
            int dx = random.method_43048(11) - 5;
            int dz = random.method_43048(11) - 5;
            int d = dx * dx + dz * dz;
            if (d > 26 || d < 1) continue;
            int x = trunk.method_10263() + dx, z = trunk.method_10260() + dz;
            int y = world.method_8624(class_2902.class_2903.field_13203, x, z);
            class_2338 pos = new class_2338(x, y, z);
            if (!world.method_23753(pos).method_40225(PineForestRegion.PINE_FOREST) || !world.method_8320(pos).method_26215()) continue;
            class_2680 ground = world.method_8320(pos.method_10074());
            if (!(ground.method_27852(class_2246.field_10520) || ground.method_27852(class_2246.field_10253)
                    || ground.method_27852(class_2246.field_10219) || ground.method_27852(class_2246.field_28681)
                    || ground.method_27852(class_7923.field_41175.method_10223(Wildflourish.id("forest_sand")))))
                continue;
            // placement chance and litter amount fall off with distance from the trunk
            if (random.method_43048(100) >= (d <= 5 ? 92 : d <= 13 ? 72 : 45)) continue;
            // Amount weights for 1..4 are 14/28/36/22 percent within squared distance 8 and
            // 35/35/22/8 farther out, so thick litter gathers near the trunk.
            int roll = random.method_43048(100);
            int amount = d <= 8
                    ? (roll < 14 ? 1 : roll < 42 ? 2 : roll < 78 ? 3 : 4)
                    : (roll < 35 ? 1 : roll < 70 ? 2 : roll < 92 ? 3 : 4);
            class_2680 state = block.method_9564().method_11657(PineNeedleLitterBlock.AMOUNT, amount);
            if (state.method_26184(world, pos)) world.method_8652(pos, state, 2);
        }
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        // A disallowed trees group stops the feature before any world reads or random rolls.
        if (!WildflourishConfig.INSTANCE.worldgen.allows("trees")) return false;
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 anchor = context.method_33655();
        int placed = 0;
        for (int attempt = 0; attempt < 12; attempt++) {
            int x = (anchor.method_10263() & ~15) + random.method_43048(16);
            int z = (anchor.method_10260() & ~15) + random.method_43048(16);
            int y = world.method_8624(class_2902.class_2903.field_13203, x, z);
            class_2338 pos = new class_2338(x, y, z);
            // wobble the effective height so the tree line doesn't follow a flat contour
            double wobble = Math.sin(x * 0.083) * 3.5 + Math.cos(z * 0.067) * 3.0;
            // The wobble spans about -6.5..+6.5; at x=0, z=0 it is 3.0, so a surface at 122 is
            // treated as 125.
            double effectiveHeight = y + wobble;
            // Both the real and the wobbled height must stay below 165.
            if (y >= 165 || effectiveHeight >= 165.0) continue;
            // trees thin out with height
            double chance = effectiveHeight < 125.0 ? 1.0
                    : effectiveHeight < 140.0 ? 1.0 - (effectiveHeight - 125.0) * 0.041
                    : effectiveHeight < 150.0 ? 0.385 - (effectiveHeight - 140.0) * 0.028
                    : effectiveHeight < 160.0 ? 0.105 - (effectiveHeight - 150.0) * 0.009
                    : 0.015;
            // The bands join without jumps: 1.0 up to 125, 0.795 at 130, 0.385 at 140, 0.105 at
            // 150, 0.06 at 155 and 0.015 from 160. The result is scaled by the trees density and
            // capped at 1.
            if (random.method_43058() >= Math.min(1.0, chance * WildflourishConfig.INSTANCE.worldgen.density("trees"))) continue;
            if (!world.method_23753(pos).method_40225(PineForestRegion.PINE_FOREST)) continue;
            class_2680 soil = world.method_8320(pos.method_10074());
            // Precedence groups the last clause as forest sand AND a 3 in 4 roll. Soil outside the
            // six listed blocks is skipped, and on forest sand only 1 in 4 attempts go on.
            if (!(soil.method_27852(class_2246.field_10219) || soil.method_27852(class_2246.field_10566)
                    || soil.method_27852(class_2246.field_10520) || soil.method_27852(class_2246.field_10253)
                    || soil.method_27852(class_2246.field_28681)
                    || soil.method_27852(class_7923.field_41175.method_10223(Wildflourish.id("forest_sand"))))
                    || soil.method_27852(class_7923.field_41175.method_10223(Wildflourish.id("forest_sand"))) && random.method_43048(4) != 0)
                continue;
            // 80% scots pine, 15% murray pine, 5% brazilian pine
            int roll = random.method_43048(100);
            String tree = roll < 80 ? "scots_pine" : roll < 95 ? "murray_pine" : "brazilian_pine";
            // per-species settings can disable a tree or limit its height range
            var settings = WildflourishConfig.INSTANCE.trees.get(tree);
            // Unlike the heather config, a missing entry skips the tree. minY and maxY are
            // inclusive and are compared with the real surface height, not the wobbled one.
            if (settings == null || !settings.generate || y < settings.minY || y > settings.maxY)
                continue;
            String variant = tree;
            // blend between short and big trees rather than a sudden step
            double smallChance = effectiveHeight < 125.0 ? 0.0 : Math.min(1.0, 0.15 + (effectiveHeight - 125.0) / 25.0);
            if (random.method_43058() < smallChance) {
                variant += "_short";
            } else if (effectiveHeight < 128.0) {
                if (tree.equals("scots_pine") && random.method_43048(4) == 0) variant += "_tall";
                if (tree.equals("murray_pine") && random.method_43048(8) == 0) variant += "_tall";
                if (tree.equals("brazilian_pine") && random.method_43048(8) == 0) variant += "_tall";
            }
            // The variant string is the feature id, e.g. scots_pine_short. The null check drops an
            // attempt whose id has no registered feature.
            class_2975<?, ?> feature = world.method_30349().method_30530(class_7924.field_41239)
                    .method_10223(Wildflourish.id(variant));
            if (feature != null && feature.method_12862(world, context.method_33653(), random, pos)) {
                // Litter is scattered only after a successful placement, and placed counts trees,
                // not litter.
                placed++;
                // needle litter around the new trunk
                scatterNeedles(world, random, pos);
            }
        }
        return placed > 0;
    }
}
