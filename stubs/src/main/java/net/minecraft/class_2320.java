/*
 * Stand-in for Minecraft's TallPlantBlock: a lower and an upper half that stand and fall together.
 */
package net.minecraft;

/**
 * Unlike Minecraft's tall plant, breaking the lower half in creative mode gets no special handling
 * here.
 */
public class class_2320 extends class_2261 {
    public static final class_2754<class_2756> field_10929 = class_2754.of("half", class_2756.class);

    public class_2320(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10929, class_2756.field_12607));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10929);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        class_1937 world = context.method_8045();
        return pos.method_10264() < world.method_31600() - 1 && world.method_8320(pos.method_10084()).method_45474()
            ? super.method_9605(context) : null;
    }

    @Override
    public void onPlaced(class_1937 world, class_2338 pos, class_2680 state, class_1657 placer, class_1799 stack) {
        class_2338 up = pos.method_10084();
        world.method_8652(up, waterlogged(world, up, method_9564().method_11657(field_10929, class_2756.field_12609)), 3);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        if (state.method_11654(field_10929) != class_2756.field_12609)
            return super.method_9558(state, world, pos);
        class_2680 below = world.method_8320(pos.method_10074());
        return below.method_27852(this) && below.method_11654(field_10929) == class_2756.field_12607;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2756 half = state.method_11654(field_10929);
        boolean partnerSide = half == class_2756.field_12607 ? direction == class_2350.field_11036 : direction == class_2350.field_11033;
        if (partnerSide && (!neighborState.method_27852(this) || neighborState.method_11654(field_10929) == half))
            return class_2246.field_10124.method_9564();
        if (half == class_2756.field_12607 && direction == class_2350.field_11033 && !state.method_26184(world, pos))
            return class_2246.field_10124.method_9564();
        // Returns the state directly, skipping the parent's survival check that Minecraft's tall
        // plant still runs by calling its parent.
        return state;
    }

    public static void method_10021(class_1936 world, class_2680 state, class_2338 pos, int flags) {
        class_2338 up = pos.method_10084();
        world.method_8652(pos, waterlogged(world, pos, state.method_11657(field_10929, class_2756.field_12607)), flags);
        world.method_8652(up, waterlogged(world, up, state.method_11657(field_10929, class_2756.field_12609)), flags);
    }

    private static class_2680 waterlogged(class_4538 world, class_2338 pos, class_2680 state) {
        return state.contains(class_2741.field_12508)
            ? state.method_11657(class_2741.field_12508, world.method_8316(pos).method_15767(class_3486.field_15517)) : state;
    }
}
