/*
 * Stand-in for Minecraft's Formatting: the two codes the mod uses (gray and italic).
 */
package net.minecraft;

public enum class_124 {
    field_1080,
    field_1056
}
