/*
 * Stand-in for Minecraft's BlockTags: the vanilla block tag the mod names.
 */
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_15475 = class_6862.method_40092(class_7924.field_41254, new class_2960("logs"));

    private class_3481() {
    }
}
