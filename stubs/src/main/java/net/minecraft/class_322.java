/*
 * Stand-in for Minecraft's BlockColorProvider: a block's tint colour per tint index.
 */
package net.minecraft;

@FunctionalInterface
public interface class_322 {
    int getColor(class_2680 state, class_1922 world, class_2338 pos, int tintIndex);
}
