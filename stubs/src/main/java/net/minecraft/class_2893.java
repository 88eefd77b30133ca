/*
 * Stand-in for Minecraft's GenerationStep: the decoration steps the mod adds features to.
 */
package net.minecraft;

public final class class_2893 {
    private class_2893() {
    }

    public enum class_2895 {
        field_13171, // local modifications
        field_13178 // vegetal decoration
    }
}
