/*
 * Stand-in for Minecraft's Vec3d.
 */
package net.minecraft;

public class class_243 {
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public double method_1027() {
        return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350;
    }

    public class_243 method_1029() {
        double length = Math.sqrt(method_1027());
        // This gives a fresh zero vector, while Minecraft's Vec3d returns its shared ZERO
        // constant.
        return length < 1.0E-4 ? new class_243(0, 0, 0) : new class_243(field_1352 / length, field_1351 / length, field_1350 / length);
    }

    @Override
    public String toString() {
        return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")";
    }
}
