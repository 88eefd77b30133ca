/*
 * END-habitat HabitatPlantBlock that keeps calling method_39279 on itself. method_9615 starts the
 * cycle with 140 when the state is new at this position, and each method_9588 call repeats it with
 * 140 to 204 for as long as the block remains. On each method_9588 call there is a one-in-four
 * chance to spawn an arrow entity carrying a 70-duration effect just above the block. method_9496
 * only adds an occasional particle.
 */
package de.zendator.wildflourish.content;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public final class EndArrowBloomBlock extends HabitatPlantBlock {
    public EndArrowBloomBlock(class_4970.class_2251 settings) {
        super(HabitatPlantCatalog.Habitat.END, settings);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        super.method_9615(state, world, pos, oldState, notify);
        // This is skipped when field_9236 is true or when oldState is already this block, so an
        // in-place state change does not start a second cycle.
        if (!world.field_9236 && !oldState.method_27852(this)) {
            world.method_39279(pos, this, 140);
        }
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // If this block is no longer at the position, the method returns without calling
        // method_39279 again, which ends the cycle.
        if (!state.method_27852(this)) {
            return;
        }

        // An arrow is launched only when method_43048(4) yields 0.
        if (random.method_43048(4) == 0) {
            // The spawn point is offset by 0.5, 0.65 and 0.5 from the position's three
            // coordinates.
            class_1667 arrow = new class_1667(world, pos.method_10263() + 0.5, pos.method_10264() + 0.65,
                    pos.method_10260() + 0.5);
            class_1799 tippedArrow = new class_1799(class_1802.field_8087);
            // The stack gets one effect with duration 70 and amplifier 0 before it is handed to
            // the arrow.
            class_1844.method_8056(tippedArrow, List.of(new class_1293(class_1294.field_5902, 70, 0)));
            arrow.method_7459(tippedArrow);
            // The first and third components are 2r−1, spanning −1 to 1 for r from 0 to 1 (r =
            // 0.25 gives −0.5); the middle one is 0.15 to 0.3.
            arrow.method_7485(random.method_43058() * 2.0 - 1.0, 0.15 + random.method_43058() * 0.15,
                    random.method_43058() * 2.0 - 1.0, 1.0F, 1.0F);
            world.method_8649(arrow);
            world.method_8396(null, pos, class_3417.field_14600, class_3419.field_15245,
                    0.7F, 1.15F);
        }

        // This runs whether or not an arrow fired; 140 plus method_43048(65) gives 140 to 204,
        // which keeps the cycle alive.
        world.method_39279(pos, this, 140 + random.method_43048(65));
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // When method_43048(28) yields 0, one particle appears 0.25 to 0.75 into the block on the
        // outer axes and 0.4 to 0.9 up, with a middle motion of 0.012.
        if (random.method_43048(28) == 0) {
            world.method_8406(class_2398.field_11207, pos.method_10263() + 0.25 + random.method_43058() * 0.5,
                    pos.method_10264() + 0.4 + random.method_43058() * 0.5,
                    pos.method_10260() + 0.25 + random.method_43058() * 0.5,
                    0.0, 0.012, 0.0);
        }
    }
}
