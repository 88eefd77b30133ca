/*
 * Builds the block choice for the pine forest's top ground layer and registers it with
 * TerraBlender for the overworld under the mod id. forestSoil picks among forest sand, coarse
 * dirt, rooted dirt, grass and podzol by bands of one surface noise. upperSlope stacks height
 * thresholds on top of that, turning more columns to stone the higher they sit, and falls back to
 * forestSoil below them.
 */
package de.zendator.wildflourish.worldgen;

import de.zendator.wildflourish.Wildflourish;

import net.minecraft.class_2246;
import net.minecraft.class_5843;
import net.minecraft.class_6686;
import net.minecraft.class_6731;
import net.minecraft.class_7923;

import terrablender.api.SurfaceRuleManager;

public final class PineForestSurfaceRules {
    private PineForestSurfaceRules() {
    }

    /**
     * Builds the rule tree from the leaves up: block rules first, then forestSoil, then
     * upperSlope, which ends in forestSoil. Last comes the registered wrapper, which applies only
     * inside PINE_FOREST and only after three further nested conditions pass, the innermost
     * leading into upperSlope.
     */
    public static void register() {

        // Each block state is wrapped once as a plain rule so both rule lists can share it; grass
        // and coarse are used in forestSoil and in upperSlope.
        class_6686.class_6708 grass = class_6686.method_39047(class_2246.field_10219.method_9564());
        class_6686.class_6708 podzol = class_6686.method_39047(class_2246.field_10520.method_9564());
        // coarse covers noise -0.68..-0.12 in forestSoil and -0.82..-0.43 in upperSlope's second
        // band from 150.
        class_6686.class_6708 coarse = class_6686.method_39047(class_2246.field_10253.method_9564());
        // rooted appears only in forestSoil, for noise -0.12..0.15.
        class_6686.class_6708 rooted = class_6686.method_39047(class_2246.field_28681.method_9564());
        // forestSand is looked up by id when register runs and appears only in forestSoil's lowest
        // band, -0.82..-0.56. In that list the branches are tried in order and the first band
        // holding the noise wins, so overlaps go to the earlier branch. Noise -0.60 lies in both
        // the sand and coarse bands and yields forest sand, -0.12 yields coarse rather than
        // rooted, and anything below -0.82 or above 0.40 reaches the final podzol.
        class_6686.class_6708 forestSand = class_6686.method_39047(class_7923.field_41175
                .method_10223(Wildflourish.id("forest_sand")).method_9564());

        // forest floor below the stone belt, chosen by surface noise
        class_6686.class_6708 forestSoil =
                class_6686.method_39050(
                        class_6686.method_39049(
                                class_6686.method_39053(
                                        class_6731.field_35373,
                                        -0.82D,
                                        -0.56D
                                ),
                                forestSand
                        ),

                        class_6686.method_39049(
                                class_6686.method_39053(
                                        class_6731.field_35373,
                                        -0.68D,
                                        -0.12D
                                ),
                                coarse
                        ),

                        class_6686.method_39049(
                                class_6686.method_39053(
                                        class_6731.field_35373,
                                        -0.12D,
                                        0.15D
                                ),
                                rooted
                        ),

                        class_6686.method_39049(
                                class_6686.method_39053(
                                        class_6731.field_35373,
                                        0.15D,
                                        0.40D
                                ),
                                grass
                        ),

                        podzol
                );

        // from y 145 upward the surface turns increasingly to stone
        class_6686.class_6708 upperSlope =
                class_6686.method_39050(
                        class_6686.method_39049(
                                class_6686.method_39051(
                                        class_5843.method_33841(165),
                                        0
                                ),
                                class_6686.method_39047(class_2246.field_10340.method_9564())
                        ),

                        class_6686.method_39049(
                                class_6686.method_39051(
                                        class_5843.method_33841(160),
                                        0
                                ),
                                class_6686.method_39049(
                                        class_6686.method_39053(
                                                class_6731.field_35373,
                                                -0.65D,
                                                1.00D
                                        ),
                                        class_6686.method_39047(class_2246.field_10340.method_9564())
                                )
                        ),

                        class_6686.method_39049(
                                class_6686.method_39051(
                                        class_5843.method_33841(155),
                                        0
                                ),
                                class_6686.method_39049(
                                        class_6686.method_39053(
                                                class_6731.field_35373,
                                                -0.30D,
                                                1.00D
                                        ),
                                        class_6686.method_39047(class_2246.field_10340.method_9564())
                                )
                        ),

                        class_6686.method_39049(
                                class_6686.method_39051(
                                        class_5843.method_33841(150),
                                        0
                                ),
                                class_6686.method_39049(
                                        class_6686.method_39053(
                                                class_6731.field_35373,
                                                0.02D,
                                                1.00D
                                        ),
                                        class_6686.method_39047(class_2246.field_10340.method_9564())
                                )
                        ),

                        class_6686.method_39049(
                                class_6686.method_39051(
                                        class_5843.method_33841(150),
                                        0
                                ),
                                class_6686.method_39050(
                                        class_6686.method_39049(
                                                class_6686.method_39053(
                                                        class_6731.field_35373,
                                                        -0.82D,
                                                        -0.43D
                                                ),
                                                coarse
                                        ),
                                        grass
                                )
                        ),

                        class_6686.method_39049(
                                class_6686.method_39051(
                                        class_5843.method_33841(145),
                                        0
                                ),
                                class_6686.method_39049(
                                        class_6686.method_39053(
                                                class_6731.field_35373,
                                                0.53D,
                                                1.00D
                                        ),
                                        class_6686.method_39047(class_2246.field_10340.method_9564())
                                )
                        ),

                        forestSoil
                );

        // upperSlope is tried top-down. From 165 it gives stone outright, from 160 stone for noise
        // at least -0.65, from 155 for at least -0.30 and from 150 for at least 0.02. Otherwise,
        // still from 150, it gives coarse for -0.82..-0.43 and grass for all other noise. From 145
        // it gives stone for noise at least 0.53, and below that forestSoil. E.g. a column at 152
        // with noise -0.1 misses the first four branches and gets grass, while noise 0.1 gets
        // stone.
        SurfaceRuleManager.addSurfaceRules(
                SurfaceRuleManager.RuleCategory.OVERWORLD,
                Wildflourish.MOD_ID,
                class_6686.method_39049(
                        class_6686.method_39055(
                                PineForestRegion.PINE_FOREST
                        ),
                        class_6686.method_39049(
                                class_6686.method_39473(),
                                class_6686.method_39049(
                                        class_6686.method_39046(
                                                0,
                                                0
                                        ),
                                        class_6686.method_39049(
                                                class_6686.field_35222,
                                                upperSlope
                                        )
                                )
                        )
                )
        );
    }
}
