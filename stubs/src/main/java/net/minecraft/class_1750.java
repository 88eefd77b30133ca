/*
 * Stand-in for Minecraft's ItemPlacementContext: where a placed block goes, the clicked block if it can be
 * replaced, else the block beside the clicked face.
 */
package net.minecraft;

public class class_1750 extends class_1838 {
    private boolean replacingClicked;

    public class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
        class_2680 clicked = world.method_8320(hit.pos());
        replacingClicked = clicked.method_26204().method_9616(clicked, this);
    }

    public class_1750(class_1838 context) {
        this(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.getHit());
    }

    @Override
    public class_2338 method_8037() {
        return replacingClicked ? getHit().pos() : getHit().pos().method_10093(getHit().side());
    }

    public boolean canPlace() {
        if (replacingClicked)
            return true;
        class_2680 there = method_8045().method_8320(method_8037());
        return there.method_26204().method_9616(there, this);
    }
}
