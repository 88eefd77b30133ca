/*
 * Block whose use handler, when the player passes method_7332(false), feeds the player, applies a
 * 100-duration effect and advances a bite counter. Once that counter is already 6, the next use
 * removes the block instead.
 */
package de.zendator.wildflourish.content;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2272;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class BerryCakeBlock extends class_2272 {
    public BerryCakeBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_1268 hand, class_3965 hit) {
        // If this check fails, nothing changes and field_5811 is returned.
        if (!player.method_7332(false)) {
            return class_1269.field_5811;
        }
        // The food, effect and block changes run only when world.field_9236 is false, but both
        // sides reach the shared result below.
        if (!world.field_9236) {
            player.method_7344().method_7585(3, 0.4F);
            player.method_6092(new class_1293(class_1294.field_5924, 100, 0));
            int bites = state.method_11654(field_10739);
            // The counter runs up to 6, and a use at 6 removes the block, so a cake starting at 0
            // takes seven uses.
            if (bites < 6) {
                world.method_8652(pos, state.method_11657(field_10739, bites + 1), 3);
            } else {
                world.method_8650(pos, false);
            }
        }
        // The result is derived from field_9236, so both branches end with the same return.
        return class_1269.method_29236(world.field_9236);
    }
}
