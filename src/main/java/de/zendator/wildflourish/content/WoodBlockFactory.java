/*
 * Creates new block instances for one wood set's trim pieces and its sapling. Every public method
 * builds a fresh settings object from a block in class_2246 via class_4970.class_2251.method_9630.
 * It passes that object to a private subclass or, for the fence gate, directly to class_2349. Each
 * call returns a new instance and keeps no state, so a caller needs one call per block it
 * registers.
 */
package de.zendator.wildflourish.content;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2440;
import net.minecraft.class_2473;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2647;
import net.minecraft.class_2680;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

/** Factory for wooden trim blocks and saplings. */
public final class WoodBlockFactory {

    private WoodBlockFactory() {
    }

    public static class_2248 stairs() {
        // The base block state comes from class_2246.field_9975, separately from the block whose
        // settings are copied as the second argument.
        return new WoodenStairs(class_2246.field_9975.method_9564(),
                class_4970.class_2251.method_9630(class_2246.field_10569));
    }

    public static class_2248 fenceGate() {
        // Takes class_4719.field_21677 as its wood type, rather than the class_8177.field_42824
        // set type that the door, trapdoor, plate and button share.
        return new class_2349(class_4970.class_2251.method_9630(class_2246.field_10291), class_4719.field_21677);
    }

    public static class_2248 door() {
        return new WoodenDoor(class_4970.class_2251.method_9630(class_2246.field_10521), class_8177.field_42824);
    }

    public static class_2248 trapdoor() {
        return new WoodenTrapdoor(class_4970.class_2251.method_9630(class_2246.field_10323), class_8177.field_42824);
    }

    public static class_2248 pressurePlate() {
        return new WoodenPressurePlate(class_2440.class_2441.field_11361,
                class_4970.class_2251.method_9630(class_2246.field_10332), class_8177.field_42824);
    }

    public static class_2248 button() {
        // Going by the WoodenButton parameter names, 30 is the number of ticks the button stays
        // pressed and true lets arrows press it.
        return new WoodenButton(class_4970.class_2251.method_9630(class_2246.field_10066), class_8177.field_42824,
                30, true);
    }

    /**
     * The caller supplies the grower, so the tree a sapling produces is decided where the sapling
     * is registered.
     */
    public static class_2248 sapling(class_2647 grower) {
        return new WoodenSapling(grower, class_4970.class_2251.method_9630(class_2246.field_10217));
    }

    /**
     * This subclass and the ones below only forward their arguments to the superclass constructor
     * and add no behavior.
     */
    private static final class WoodenStairs extends class_2510 {
        private WoodenStairs(class_2680 baseState, class_4970.class_2251 properties) {
            super(baseState, properties);
        }
    }

    private static final class WoodenDoor extends class_2323 {
        private WoodenDoor(class_4970.class_2251 properties, class_8177 blockSetType) {
            super(properties, blockSetType);
        }
    }

    private static final class WoodenTrapdoor extends class_2533 {
        private WoodenTrapdoor(class_4970.class_2251 properties, class_8177 blockSetType) {
            super(properties, blockSetType);
        }
    }

    private static final class WoodenPressurePlate extends class_2440 {
        private WoodenPressurePlate(class_2440.class_2441 sensitivity, class_4970.class_2251 properties,
                                    class_8177 blockSetType) {
            super(sensitivity, properties, blockSetType);
        }
    }

    private static final class WoodenButton extends class_2269 {
        private WoodenButton(class_4970.class_2251 properties, class_8177 blockSetType, int ticksToStayPressed,
                             boolean arrowsCanPress) {
            super(properties, blockSetType, ticksToStayPressed, arrowsCanPress);
        }
    }

    private static final class WoodenSapling extends class_2473 {
        private WoodenSapling(class_2647 grower, class_4970.class_2251 properties) {
            super(grower, properties);
        }
    }
}
