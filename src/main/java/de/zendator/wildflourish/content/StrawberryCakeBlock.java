/*
 * A cake-style block: each use that passes the player check gives fixed food values and advances
 * the field_10739 counter, and the block is removed once the counter is already at 6.
 */
package de.zendator.wildflourish.content;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2272;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class StrawberryCakeBlock extends class_2272 {
    public StrawberryCakeBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // If method_7332(false) returns false, the interaction ends with field_5811 and neither
        // food nor the counter changes.
        if (!player.method_7332(false)) return class_1269.field_5811;
        if (!level.field_9236) {
            // Food and state changes happen only where level.field_9236 is false; the other side
            // only returns the result.
            player.method_7344().method_7585(3, 0.4F);
            int bites = state.method_11654(field_10739);
            // Values below 6 step up by one, for example 2 becomes 3. At 6 the next use removes
            // the block, so a counter starting at 0 lasts seven uses.
            if (bites < 6) {
                level.method_8652(pos, state.method_11657(field_10739, bites + 1), 3);
            } else {
                level.method_8650(pos, false);
            }
        }
        return class_1269.method_29236(level.field_9236);
    }
}
