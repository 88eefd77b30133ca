/*
 * Stand-in for Minecraft's BlockItem: places its block where the player clicks, through the block's
 * placement state and its survival check.
 */
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        claim(block, this);
    }

    public class_2248 getBlock() {
        return block;
    }

    @Override
    public String method_7876() {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return "block." + id.method_12836() + "." + id.method_12832();
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return place(new class_1750(context));
    }

    public class_1269 place(class_1750 context) {
        if (!context.canPlace())
            return class_1269.field_5814;
        class_2680 state = method_7707(context);
        if (state == null)
            return class_1269.field_5814;
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        if (!world.method_8652(pos, state, 11))
            return class_1269.field_5814;
        state.method_26204().onPlaced(world, pos, state, context.method_8036(), context.method_8041());
        class_1657 player = context.method_8036();
        // No place sound or game event follows, unlike Minecraft.
        if (player == null || !player.method_31549().field_7477)
            context.method_8041().decrement(1);
        return class_1269.method_29236(world.field_9236);
    }

    protected class_2680 method_7707(class_1750 context) {
        class_2680 state = block.method_9605(context);
        // Checks only that the state can survive; Minecraft also refuses a spot where entities
        // block its shape.
        return state != null && state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }
}
