/*
 * Stand-in for Minecraft's VineBlock: faces on the four sides. A face is held by a full face of the block on
 * that side, or by the same face of the vine above; a placed vine takes the face toward the clicked block
 * (else another side that holds), a shape update drops faces no longer held and a vine with none left goes.
 * Random ticks let it hang one block lower.
 */
package net.minecraft;

public class class_2541 extends class_2248 {
    public static final class_2746 field_11706 = class_2746.method_11825("north");
    public static final class_2746 field_11702 = class_2746.method_11825("east");
    public static final class_2746 field_11699 = class_2746.method_11825("south");
    public static final class_2746 field_11696 = class_2746.method_11825("west");

    public class_2541(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11706, field_11702, field_11699, field_11696);
    }

    private static class_2746 face(class_2350 side) {
        return switch (side) {
            case field_11043 -> field_11706;
            case field_11034 -> field_11702;
            case field_11035 -> field_11699;
            case field_11039 -> field_11696;
            default -> null;
        };
    }

    private boolean holds(class_1922 world, class_2338 pos, class_2350 side) {
        class_2338 wall = pos.method_10093(side);
        class_2680 above = world.method_8320(pos.method_10084());
        return world.method_8320(wall).method_26206(world, wall, side.getOpposite())
            || above.method_27852(this) && above.method_11654(face(side));
    }

    /** The state with only the faces still held; null when none is left. */
    private class_2680 held(class_2680 state, class_1922 world, class_2338 pos) {
        boolean any = false;
        for (class_2350 side : class_2350.class_2353.field_11062) {
            if (state.method_11654(face(side)) && !holds(world, pos, side))
                state = state.method_11657(face(side), false);
            any |= state.method_11654(face(side));
        }
        return any ? state : null;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2350 clicked = context.getSide().getOpposite();
        if (face(clicked) != null && holds(context.method_8045(), context.method_8037(), clicked))
            return method_9564().method_11657(face(clicked), true);
        for (class_2350 side : class_2350.class_2353.field_11062)
            if (holds(context.method_8045(), context.method_8037(), side))
                return method_9564().method_11657(face(side), true);
        return null;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return held(state, world, pos) != null;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2680 held = held(state, world, pos);
        return held != null ? held : class_2246.field_10124.method_9564();
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (random.method_43048(4) != 0)
            return;
        class_2338 below = pos.method_10074();
        if (world.method_8320(below).method_26215() && below.method_10264() > world.method_31607())
            world.method_8652(below, state, 2);
    }
}
