/*
 * Stand-in for Minecraft's TooltipContext: whether advanced tooltips are shown.
 */
package net.minecraft;

public interface class_1836 {
    class_1836 field_41070 = () -> false;

    boolean isAdvanced();
}
