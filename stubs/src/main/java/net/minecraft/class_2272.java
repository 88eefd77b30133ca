/*
 * Stand-in for Minecraft's CakeBlock: seven slices (BITES 0..6) eaten one by one.
 */
package net.minecraft;

public class class_2272 extends class_2248 {
    public static final class_2758 field_10739 = class_2758.method_11867("bites", 0, 6);

    public class_2272(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10739);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Unlike Minecraft's cake, this ignores held candles and records no statistic or game
        // event.
        if (!player.method_7332(false))
            return class_1269.field_5811;
        player.method_7344().method_7585(2, 0.1F);
        int bites = state.method_11654(field_10739);
        if (bites < 6)
            world.method_8652(pos, state.method_11657(field_10739, bites + 1), 3);
        else
            world.method_8650(pos, false);
        return class_1269.field_5812;
    }
}
