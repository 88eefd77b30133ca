/*
 * Stand-in for Minecraft's CropBlock: grows through AGE 0..7 on farmland, by random ticks and bone meal.
 */
package net.minecraft;

/**
 * Unlike Minecraft's crop, survival here needs no light level; only the farmland check decides.
 */
public class class_2302 extends class_2261 implements class_2256 {
    public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7);

    public class_2302(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10835);
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_27852(class_2246.field_10362);
    }

    public int method_9827() {
        return 7;
    }

    public int method_9829(class_2680 state) {
        return state.method_11654(field_10835);
    }

    public class_2680 method_9828(int age) {
        return method_9564().method_11657(field_10835, age);
    }

    public boolean method_9825(class_2680 state) {
        return method_9829(state) >= method_9827();
    }

    protected class_1935 method_9832() {
        return class_1802.field_8162;
    }

    @Override
    public boolean method_9542(class_2680 state) {
        return !method_9825(state);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // A fixed one-in-five chance, unlike Minecraft, where the moisture of the farmland around
        // the crop sets the chance.
        if (world.method_22339(pos) >= 9 && !method_9825(state) && random.method_43048(5) == 0)
            world.method_8652(pos, state.method_11657(field_10835, method_9829(state) + 1), 2);
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) {
        return !method_9825(state);
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        int age = Math.min(method_9827(), method_9829(state) + 2 + random.method_43048(4));
        world.method_8652(pos, state.method_11657(field_10835, age), 2);
    }
}
