/*
 * Stand-in for Minecraft's CraftingRecipe: whether a crafting grid matches.
 */
package net.minecraft;

public interface class_3955 {
    boolean method_8115(class_8566 grid, class_1937 world);
}
