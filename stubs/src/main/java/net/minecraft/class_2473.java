/*
 * Stand-in for Minecraft's SaplingBlock: in light it steps STAGE 0 to 1 and then grows its generator's tree.
 */
package net.minecraft;

public class class_2473 extends class_2261 implements class_2256 {
    public static final class_2758 field_10851 = class_2758.method_11867("stage", 0, 1);
    private final class_2647 generator;

    public class_2473(class_2647 generator, class_4970.class_2251 settings) {
        super(settings);
        this.generator = generator;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10851);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (world.method_22339(pos.method_10084()) >= 9 && random.method_43048(7) == 0)
            generate(world, pos, state, random);
    }

    public void generate(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
        // When the stage is already 1, the tree gets a fresh chunk generator here rather than the
        // world's own, as Minecraft passes.
        if (state.method_11654(field_10851) == 0)
            world.method_8652(pos, state.method_11657(field_10851, 1), 4);
        else
            generator.generate(world, new class_2794(), pos, state, random);
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) {
        return true;
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return random.method_43057() < 0.45F;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        generate(world, pos, state, random);
    }
}
