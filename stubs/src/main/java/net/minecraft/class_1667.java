/*
 * Stand-in for Minecraft's ArrowEntity: an arrow with the potion effects of the stack it was made from.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1667 extends class_1297 {
    private final List<class_1293> effects = new ArrayList<>();

    public class_1667(class_1937 world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }

    public void method_7459(class_1799 stack) {
        effects.clear();
        effects.addAll(stack.getCustomEffects());
    }

    public List<class_1293> getEffects() {
        return effects;
    }

    /** Flies along the given direction at the given speed; the stand-in adds no spread. */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 direction = new class_243(x, y, z).method_1029();
        method_18800(direction.field_1352 * speed, direction.field_1351 * speed, direction.field_1350 * speed);
    }
}
