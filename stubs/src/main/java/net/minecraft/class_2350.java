/*
 * Stand-in for Minecraft's Direction: the six sides, with axes and the horizontal set.
 */
package net.minecraft;

import java.util.Iterator;
import java.util.List;

public enum class_2350 {
    field_11033(0, -1, 0), // down
    field_11036(0, 1, 0), // up
    field_11043(0, 0, -1), // north
    field_11035(0, 0, 1), // south
    field_11039(-1, 0, 0), // west
    field_11034(1, 0, 0); // east

    private final int x;
    private final int y;
    private final int z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getOffsetX() {
        return x;
    }

    public int getOffsetY() {
        return y;
    }

    public int getOffsetZ() {
        return z;
    }

    /** Horizontal index: 0 south, 1 west, 2 north, 3 east. */
    public static class_2350 method_10139(int index) {
        // Negative indices wrap differently from Minecraft: here -1 gives floorMod 3, east, while
        // Minecraft takes abs(-1 % 4) = 1, west.
        return List.of(field_11035, field_11039, field_11043, field_11034).get(Math.floorMod(index, 4));
    }

    public class_2351 method_10166() {
        return x != 0 ? class_2351.field_11048 : y != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    public class_2350 getOpposite() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    public enum class_2351 {
        field_11048, // x
        field_11052, // y
        field_11051 // z
    }

    public enum class_2353 implements Iterable<class_2350> {
        field_11062; // horizontal

        @Override
        public Iterator<class_2350> iterator() {
            return List.of(field_11043, field_11034, field_11035, field_11039).iterator();
        }
    }
}
