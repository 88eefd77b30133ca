/*
 * Names the forest sandstone block family and builds each block on request. PARTS gives the IDs in
 * order. createBlock turns one ID into a new block whose properties come from a vanilla block
 * reference. Stairs also take the default state of a vanilla block as their base. The two are
 * meant to be used together: any ID added to PARTS needs a matching case in createBlock, or
 * creation fails.
 */
package de.zendator.wildflourish.content;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2544;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public final class ForestSandstoneCatalog {
    public static final int SANDSTONE_TINT = 0xBEC9D5;

    private ForestSandstoneCatalog() {
    }

    /**
     * An unmodifiable list in declaration order. Its entries must match the case labels in
     * createBlock exactly, including spelling.
     */
    public static final List<String> PARTS = List.of(
            "forest_sandstone",
            "forest_sandstone_stairs",
            "forest_sandstone_slab",
            "forest_sandstone_wall",
            "smooth_forest_sandstone",
            "smooth_forest_sandstone_stairs",
            "smooth_forest_sandstone_slab",
            "cut_forest_sandstone",
            "cut_forest_sandstone_slab",
            "chiseled_forest_sandstone");

    /**
     * Each call returns a new block instance, so call it once per ID. Every branch passes a
     * vanilla block reference to class_4970.class_2251.method_9630 to get the property set. Stairs
     * and slabs take their properties from different vanilla references than the full block of the
     * same family. For example, "forest_sandstone_stairs" uses the default state of field_9979 as
     * its base and the properties of field_10142.
     */
    public static class_2248 createBlock(String id) {
        return switch (id) {
            case "forest_sandstone" -> new class_2248(class_4970.class_2251.method_9630(class_2246.field_9979));
            case "forest_sandstone_stairs" -> new ForestStoneStairs(
                    class_2246.field_9979.method_9564(),
                    class_4970.class_2251.method_9630(class_2246.field_10142));
            case "forest_sandstone_slab" -> new class_2482(
                    class_4970.class_2251.method_9630(class_2246.field_10007));
            case "forest_sandstone_wall" -> new class_2544(class_4970.class_2251.method_9630(class_2246.field_10630));
            case "smooth_forest_sandstone" -> new class_2248(
                    class_4970.class_2251.method_9630(class_2246.field_10467));
            case "smooth_forest_sandstone_stairs" -> new ForestStoneStairs(
                    class_2246.field_10467.method_9564(),
                    class_4970.class_2251.method_9630(class_2246.field_10549));
            case "smooth_forest_sandstone_slab" -> new class_2482(
                    class_4970.class_2251.method_9630(class_2246.field_10262));
            case "cut_forest_sandstone" -> new class_2248(class_4970.class_2251.method_9630(class_2246.field_10361));
            case "cut_forest_sandstone_slab" -> new class_2482(
                    class_4970.class_2251.method_9630(class_2246.field_18890));
            case "chiseled_forest_sandstone" -> new class_2248(
                    class_4970.class_2251.method_9630(class_2246.field_10292));
            // Any string not in PARTS, including a typo or a different letter case, fails fast
            // here and never returns null.
            default -> throw new IllegalArgumentException("Unknown forest sandstone part: " + id);
        };
    }

    /**
     * Adds no behaviour; its constructor forwards the base state and properties unchanged to
     * class_2510.
     */
    private static final class ForestStoneStairs extends class_2510 {
        private ForestStoneStairs(class_2680 baseState, class_4970.class_2251 properties) {
            super(baseState, properties);
        }
    }
}
