/*
 * Passes a config roll first, then picks one lily species uniformly for the whole patch. It makes
 * up to 20 attempts within ±6 blocks of the origin to place 1 to 3 pads. Each candidate is the top
 * of its column and must be in the lily biome tag and hold air. The block below must be the listed
 * block and its fluid state must pass the check. It returns true only if at least one pad was
 * placed.
 */
package de.zendator.wildflourish.worldgen;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;
import de.zendator.wildflourish.content.FloweringLilyBlock;
import de.zendator.wildflourish.content.FloweringLilyCatalog;

import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Places a small patch of one randomly chosen flowering lily pad on still surface water. */
public final class FloweringLilyPatchFeature extends class_3031<class_3111> {
    private static final class_6862<class_1959> ALLOWED =
            class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_flowering_lily"));

    public FloweringLilyPatchFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5819 random = context.method_33654();
        // A base value of 5 and the floweringLilyPads category go to WildflourishConfig.roll,
        // which decides whether this call proceeds.
        if (!WildflourishConfig.roll(random, 5, "floweringLilyPads")) return false;
        class_5281 level = context.method_33652();
        String lilyId = FloweringLilyCatalog.LILIES
                .get(random.method_43048(FloweringLilyCatalog.LILIES.size())).id();
        class_2248 lilyBlock = class_7923.field_41175.method_10223(Wildflourish.id(lilyId));
        // A registry entry that is not a FloweringLilyBlock turns the feature into a no-op.
        if (!(lilyBlock instanceof FloweringLilyBlock lily)) return false;
        int target = 1 + random.method_43048(3);
        int generated = 0;

        for (int attempt = 0; attempt < 20 && generated < target; attempt++) {
            // Offsets run from −6 to 6, so attempts fall in a 13×13 square centred on the origin.
            int x = context.method_33655().method_10263() + random.method_43048(13) - 6;
            int z = context.method_33655().method_10260() + random.method_43048(13) - 6;
            int y = level.method_8624(class_2902.class_2903.field_13203, x, z);
            class_2338 pos = new class_2338(x, y, z);
            if (!level.method_23753(pos).method_40220(ALLOWED)
                    || !level.method_8320(pos).method_26215()
                    || !level.method_8320(pos.method_10074()).method_27852(class_2246.field_10382)
                    || !level.method_8316(pos.method_10074()).method_15771()) continue;
            // Each pad faces one of four random directions.
            class_2680 state = lily.method_9564()
                    .method_11657(FloweringLilyBlock.FACING, class_2350.method_10139(random.method_43048(4)));
            // Only a passing placement check followed by a successful write counts. Failures still
            // use up one of the 20 attempts, so fewer than target pads may appear.
            if (state.method_26184(level, pos) && level.method_8652(pos, state, 2)) generated++;
        }
        return generated > 0;
    }
}
