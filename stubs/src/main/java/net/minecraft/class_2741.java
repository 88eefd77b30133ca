/*
 * Stand-in for Minecraft's Properties: the shared state properties the mod and the stand-in blocks use.
 */
package net.minecraft;

public final class class_2741 {
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    public static final class_2754<class_2350.class_2351> AXIS = class_2754.of("axis", class_2350.class_2351.class);
    public static final class_2754<class_2350> field_12481 = class_2754.of("facing",
        class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);

    private class_2741() {
    }
}
