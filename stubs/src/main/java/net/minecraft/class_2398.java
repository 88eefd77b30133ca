/*
 * Stand-in for Minecraft's ParticleTypes: the particles the mod adds.
 */
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11207 = new class_2394(new class_2960("portal"));
    public static final class_2394 field_11251 = new class_2394(new class_2960("ash"));
    public static final class_2394 field_23114 = new class_2394(new class_2960("soul"));

    private class_2398() {
    }
}
