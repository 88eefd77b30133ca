/*
 * Stand-in for Minecraft's StatusEffects: the effects the mod names.
 */
package net.minecraft;

/**
 * Ten unregistered effects only; Minecraft's StatusEffects registers every vanilla effect.
 */
public final class class_1294 {
    public static final class_1291 field_5898 = new class_1291("absorption");
    public static final class_1291 field_5899 = new class_1291("poison");
    public static final class_1291 field_5902 = new class_1291("levitation");
    public static final class_1291 field_5906 = new class_1291("slow_falling");
    public static final class_1291 field_5907 = new class_1291("resistance");
    public static final class_1291 field_5910 = new class_1291("strength");
    public static final class_1291 field_5916 = new class_1291("nausea");
    public static final class_1291 field_5920 = new class_1291("wither");
    public static final class_1291 field_5922 = new class_1291("saturation");
    public static final class_1291 field_5924 = new class_1291("regeneration");

    private class_1294() {
    }
}
