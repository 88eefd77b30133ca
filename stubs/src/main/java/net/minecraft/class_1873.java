/*
 * Stand-in for Minecraft's SuspiciousStewRecipe: a bowl, a small flower, a red and a brown mushroom.
 */
package net.minecraft;

public class class_1873 implements class_3955 {
    @Override
    public boolean method_8115(class_8566 grid, class_1937 world) {
        int bowls = 0, flowers = 0, red = 0, brown = 0, other = 0;
        for (int i = 0; i < grid.method_5439(); i++) {
            class_1799 stack = grid.method_5438(i);
            if (stack.method_7960())
                continue;
            if (stack.method_31574(class_1802.field_8428))
                bowls++;
            else if (stack.method_31573(class_3489.field_15543))
                flowers++;
            else if (stack.method_31574(class_1802.field_17517))
                red++;
            else if (stack.method_31574(class_1802.field_17516))
                brown++;
            else
                other++;
        }
        return bowls == 1 && flowers == 1 && red == 1 && brown == 1 && other == 0;
    }
}
