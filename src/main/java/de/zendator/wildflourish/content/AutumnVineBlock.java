/*
 * Adds a trimmed flag to a vine block, and a trimmed vine skips the inherited method_9514
 * behaviour. Using GardenShearsItem on a vine floods through every connected vine and sets the
 * same trimmed value on all of them. The shears lose durability only when at least one block
 * changed. The player always gets a status message saying whether growth was stopped or resumed.
 */
package de.zendator.wildflourish.content;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2541;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public final class AutumnVineBlock extends class_2541 {
    /**
     * When true, the inherited method_9514 is skipped for this vine.
     */
    public static final class_2746 TRIMMED = class_2746.method_11825("trimmed");
    /**
     * Caps how many positions one shears use can visit, bounding the work on very large vine
     * networks; vines past the cap keep their old state.
     */
    private static final int MAX_CONNECTED = 2048;

    public AutumnVineBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(TRIMMED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(TRIMMED);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!state.method_11654(TRIMMED)) {
            super.method_9514(state, world, pos, random);
        }
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Any item other than garden shears gets the parent's interaction unchanged.
        if (!(player.method_5998(hand).method_7909() instanceof GardenShearsItem)) {
            return super.method_9534(state, world, pos, player, hand, hit);
        }
        return useGardenShears(world, pos, player, hand);
    }

    public class_1269 useGardenShears(class_1937 world, class_2338 pos, class_1657 player, class_1268 hand) {
        class_2680 clickedState = world.method_8320(pos);
        // Public entry point, so it rechecks both the block and the held item rather than trusting
        // the caller.
        if (clickedState.method_26204() != this || !(player.method_5998(hand).method_7909() instanceof GardenShearsItem)) {
            return class_1269.field_5811;
        }
        // The client only reports success; the actual flood fill and item damage happen on the
        // server.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        // Flood-fill over the connected vine blocks, setting all of them to the same trimmed state.
        boolean shouldTrim = !player.method_5715() && !clickedState.method_11654(TRIMMED);
        ArrayDeque<class_2338> queue = new ArrayDeque<>();
        Set<class_2338> visited = new HashSet<>();
        queue.add(pos);
        int changed = 0;
        while (!queue.isEmpty() && visited.size() < MAX_CONNECTED) {
            class_2338 current = queue.removeFirst();
            // A position can be queued twice before it is visited, so the duplicate is skipped
            // here.
            if (!visited.add(current)) {
                continue;
            }
            class_2680 currentState = world.method_8320(current);
            // Guards the start position, which is queued without the block check applied to
            // neighbours.
            if (currentState.method_26204() != this) {
                continue;
            }
            if (currentState.method_11654(TRIMMED) != shouldTrim) {
                world.method_8652(current, currentState.method_11657(TRIMMED, shouldTrim), 3);
                changed++;
            }
            // Checks all six directions, so vines connect vertically as well as sideways.
            for (class_2350 direction : class_2350.values()) {
                class_2338 next = current.method_10093(direction);
                if (visited.contains(next) || world.method_8320(next).method_26204() != this) {
                    continue;
                }
                queue.add(next);
            }
        }
        // Clicking a network that already has the target state plays no sound and does not wear
        // the shears.
        if (changed > 0) {
            world.method_8396(null, pos, shouldTrim ? class_3417.field_14975 : class_3417.field_28565, class_3419.field_15245, 0.8F, shouldTrim ? 1.05F : 0.95F);
            class_1799 shears = player.method_5998(hand);
            // Damage is skipped when method_31549().field_7477 is set.
            if (!player.method_31549().field_7477) {
                shears.method_7956(1, player, user -> user.method_20236(hand));
            }
        }
        // Sent even when nothing changed, so the player still sees which direction the shears
        // applied.
        player.method_7353(class_2561.method_43471(shouldTrim
                ? "message.wildflourish.autumn_vine_growth_stopped"
                : "message.wildflourish.autumn_vine_growth_resumed"), true);
        return class_1269.field_21466;
    }
}
