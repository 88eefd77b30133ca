/*
 * Stand-in for Minecraft's VineBlock: faces on the four sides; random ticks let it hang one block lower.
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

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (random.method_43048(4) != 0)
            return;
        class_2338 below = pos.method_10074();
        if (world.method_8320(below).method_26215() && below.method_10264() > world.method_31607())
            world.method_8652(below, state, 2);
    }
}
