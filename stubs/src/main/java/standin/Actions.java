/*
 * Host side of the stand-in: what the game does to blocks and items when a player or the world acts,
 * calling the same block and item methods the game calls.
 */
package standin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4174;
import net.minecraft.class_5819;

public final class Actions {
    private Actions() {
    }

    /** A right click on a block face: the block's use first, then, if it passes, the held item's use on the block. */
    public static class_1269 use(class_1657 player, class_1268 hand, class_2338 pos, class_2350 side) {
        class_3965 hit = new class_3965(pos, side);
        class_2680 state = player.getWorld().method_8320(pos);
        // A player sneaking with something in hand skips the block's use, as the game does.
        boolean sneakWithItem = player.method_5715()
            && !(player.method_5998(class_1268.field_5808).method_7960() && player.method_5998(class_1268.field_5810).method_7960());
        class_1269 result = sneakWithItem ? class_1269.field_5811
            : state.method_26204().method_9534(state, player.getWorld(), pos, player, hand, hit);
        if (result != class_1269.field_5811 || player.method_5998(hand).method_7960())
            return result;
        return player.method_5998(hand).method_7909().method_7884(new class_1838(player, hand, hit));
    }

    /** Bone meal on a block: grows it when it is fertilizable and its growth check passes; uses one bone meal. */
    public static boolean boneMeal(class_3218 world, class_2338 pos, class_5819 random) {
        class_2680 state = world.method_8320(pos);
        if (!(state.method_26204() instanceof class_2256 fertilizable) || !fertilizable.method_9651(world, pos, state, false))
            return false;
        if (fertilizable.method_9650(world, random, pos, state))
            fertilizable.method_9652(world, random, pos, state);
        return true;
    }

    /**
     * The player eats the stack in hand: refused unless it is food and the player is hungry; else hunger and
     * saturation are added, each of the food's effects is given with its chance, and one item is used.
     */
    public static boolean eat(class_1657 player, class_1268 hand, class_5819 random) {
        class_1799 stack = player.method_5998(hand);
        class_4174 food = stack.method_7909().getFoodComponent();
        if (food == null || !player.method_7332(false))
            return false;
        player.method_7344().method_7585(food.getHunger(), food.getSaturationModifier());
        for (class_4174.Effect effect : food.getEffects())
            if (random.method_43057() < effect.chance())
                player.method_6092(effect.effect());
        if (!player.method_31549().field_7477)
            stack.decrement(1);
        return true;
    }

    /** A random tick, given only to states that take random ticks. */
    public static void randomTick(class_3218 world, class_2338 pos, class_5819 random) {
        class_2680 state = world.method_8320(pos);
        if (state.method_26204().method_9542(state))
            state.method_26204().method_9514(state, world, pos, random);
    }

    /** An entity moving into a block's space. */
    public static void stepInto(class_3218 world, class_2338 pos, class_1297 entity) {
        class_2680 state = world.method_8320(pos);
        state.method_26204().method_9548(state, world, pos, entity);
    }
}
