/*
 * Stand-in for Minecraft's FluidTags: the water tag.
 */
package net.minecraft;

public final class class_3486 {
    public static final class_6862<class_3611> field_15517 = class_6862.method_40092(class_7924.FLUID, new class_2960("water"));

    private class_3486() {
    }
}
