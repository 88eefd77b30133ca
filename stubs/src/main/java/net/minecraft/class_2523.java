/*
 * Stand-in for Minecraft's SugarCaneBlock: stands on cane, or on grass, dirt or sand beside water.
 */
package net.minecraft;

public class class_2523 extends class_2248 {
    public class_2523(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 ground = pos.method_10074();
        class_2680 floor = world.method_8320(ground);
        if (floor.method_27852(this))
            return true;
        // Only these three blocks count here, while Minecraft accepts any block in its dirt or
        // sand tags.
        if (!floor.method_27852(class_2246.field_10219) && !floor.method_27852(class_2246.field_10566) && !floor.method_27852(class_2246.field_10102))
            return false;
        for (class_2350 side : class_2350.class_2353.field_11062)
            if (world.method_8316(ground.method_10093(side)).method_15767(class_3486.field_15517))
                return true;
        return false;
    }
}
