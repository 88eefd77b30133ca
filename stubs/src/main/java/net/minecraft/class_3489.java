/*
 * Stand-in for Minecraft's ItemTags: the vanilla item tag the mod names (small flowers).
 */
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_15543 = class_6862.method_40092(class_7924.field_41197, new class_2960("small_flowers"));

    private class_3489() {
    }
}
