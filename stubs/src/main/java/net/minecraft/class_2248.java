/*
 * Stand-in for Minecraft's Block: builds its state manager from method_9515, keeps the default state,
 * places through method_9605 and drops stacks into the stand-in world.
 */
package net.minecraft;

public class class_2248 extends class_4970 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        field_10647 = builder.build();
        defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public class_2689<class_2248, class_2680> getStateManager() {
        return field_10647;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    /** Called after a player placed the block. */
    public void onPlaced(class_1937 world, class_2338 pos, class_2680 state, class_1657 placer, class_1799 stack) {
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    public boolean method_9542(class_2680 state) {
        return settings.randomTicks;
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (!world.field_9236 && !stack.method_7960())
            world.dropItem(pos, stack);
    }

    /** Drops what the block leaves behind; with no loot tables in the stand-in, that is its own item. */
    public static void method_9497(class_2680 state, class_1937 world, class_2338 pos) {
        method_9577(world, pos, new class_1799(state.method_26204().method_8389()));
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.forBlock(this);
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
