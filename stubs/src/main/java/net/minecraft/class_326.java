/*
 * Stand-in for Minecraft's ItemColorProvider: an item stack's tint colour per tint index.
 */
package net.minecraft;

@FunctionalInterface
public interface class_326 {
    int getColor(class_1799 stack, int tintIndex);
}
