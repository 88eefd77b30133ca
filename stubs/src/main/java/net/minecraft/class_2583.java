/*
 * Stand-in for Minecraft's Style: a colour and formatting codes.
 */
package net.minecraft;

import java.util.EnumSet;
import java.util.Set;

public final class class_2583 {
    public static final class_2583 EMPTY = new class_2583(null, EnumSet.noneOf(class_124.class));
    private final Integer color;
    private final Set<class_124> formattings;

    private class_2583(Integer color, Set<class_124> formattings) {
        this.color = color;
        this.formattings = formattings;
    }

    public class_2583 method_36139(int rgb) {
        return new class_2583(rgb, formattings);
    }

    /**
     * Colour and reset codes just join the set here, whereas Minecraft applies them to the style.
     */
    class_2583 withFormatting(class_124... added) {
        EnumSet<class_124> all = formattings.isEmpty() ? EnumSet.noneOf(class_124.class) : EnumSet.copyOf(formattings);
        all.addAll(java.util.List.of(added));
        return new class_2583(color, all);
    }

    public Integer getColor() {
        return color;
    }

    public Set<class_124> getFormattings() {
        return formattings;
    }
}
