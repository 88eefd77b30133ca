/*
 * Stand-in for Minecraft's Item: settings (food, durability), translation key, tooltip and use on a block.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    private static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    static void claim(class_2248 block, class_1792 item) {
        BLOCK_ITEMS.put(block, item);
    }

    static class_1792 forBlock(class_2248 block) {
        return BLOCK_ITEMS.getOrDefault(block, class_1802.field_8162);
    }

    public class_4174 getFoodComponent() {
        return settings.food;
    }

    public int getMaxDamage() {
        return settings.maxDamage;
    }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return "Item{" + class_7923.field_41178.method_10221(this) + "}";
    }

    public static class class_1793 {
        class_4174 food;
        int maxDamage;

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }

        /**
         * Unlike Minecraft, setting durability here does not also limit the stack size to one.
         */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
