/*
 * Stand-in for Minecraft's Heightmap: the two heightmap types the mod reads.
 */
package net.minecraft;

public final class class_2902 {
    private class_2902() {
    }

    public enum class_2903 {
        field_13203, // motion blocking, leaves left out
        field_13195 // ocean floor (worldgen)
    }
}
