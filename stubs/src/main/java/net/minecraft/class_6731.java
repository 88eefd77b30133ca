/*
 * Stand-in for Minecraft's NoiseParametersKeys: keys of the noise parameters the project names.
 */
package net.minecraft;

public final class class_6731 {
    private class_6731() {}

    /** The surface noise (minecraft:surface) that picks soil patches. */
    public static final class_5321<Object> field_35373 =
            class_5321.method_29179(class_5321.ofRegistry(new class_2960("worldgen/noise")), new class_2960("surface"));
}
