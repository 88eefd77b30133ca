/*
 * Stand-in for Minecraft's ShapelessRecipe: its ingredients, in any order and slot, give its output.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1867 implements class_3955 {
    private final class_1799 field_9050;
    private final List<class_1792> ingredients;

    public class_1867(class_1799 output, List<class_1792> ingredients) {
        this.field_9050 = output;
        this.ingredients = ingredients;
    }

    public class_1799 getOutput() {
        return field_9050;
    }

    @Override
    public boolean method_8115(class_8566 grid, class_1937 world) {
        // Ingredients are single exact items; Minecraft's may accept several items or a tag.
        List<class_1792> remaining = new ArrayList<>(ingredients);
        for (int i = 0; i < grid.method_5439(); i++) {
            class_1799 stack = grid.method_5438(i);
            if (!stack.method_7960() && !remaining.remove(stack.method_7909()))
                return false;
        }
        return remaining.isEmpty();
    }
}
