/*
 * Stand-in for Minecraft's PlaceableOnWaterItem: used on still water, it places its block on the surface above.
 */
package net.minecraft;

public class class_1841 extends class_1747 {
    public class_1841(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_2338 water = context.method_8037();
        if (!context.method_8045().method_8316(water).method_15771() || !context.method_8045().method_8316(water).method_15767(class_3486.field_15517))
            return class_1269.field_5811;
        return place(new class_1750(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(),
            new class_3965(water.method_10084(), class_2350.field_11036)));
    }
}
