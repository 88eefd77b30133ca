/*
 * Names the Scots pine tree parts and builds a new block for each part id. PARTS fixes the 15 ids,
 * and createBlock maps each one either to a block whose properties are copied from an existing
 * class_2246 block or to a WoodBlockFactory helper. TREE_ID is also the path of the feature key
 * used by ScotsPineGrower.
 */
package de.zendator.wildflourish.content;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2354;
import net.minecraft.class_2397;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_4970;

public final class TreeCatalog {
    /**
     * Changing this value also changes the key ScotsPineGrower returns.
     */
    public static final String TREE_ID = "scots_pine";

    private TreeCatalog() {
    }

    /**
     * Each entry has a matching case in createBlock; an id added here without a case makes
     * createBlock throw.
     */
    public static final List<String> PARTS = List.of(
            "scots_pine_log",
            "scots_pine_wood",
            "stripped_scots_pine_log",
            "stripped_scots_pine_wood",
            "scots_pine_planks",
            "scots_pine_stairs",
            "scots_pine_slab",
            "scots_pine_fence",
            "scots_pine_fence_gate",
            "scots_pine_door",
            "scots_pine_trapdoor",
            "scots_pine_pressure_plate",
            "scots_pine_button",
            "scots_pine_leaves",
            "scots_pine_sapling"
    );

    /**
     * Every call constructs a new instance. An id without a case, such as "scots_pine_sign",
     * throws IllegalArgumentException, and a null id makes the string switch throw
     * NullPointerException.
     */
    public static class_2248 createBlock(String id) {
        return switch (id) {
            // The log and wood point at their stripped ids, which are also in PARTS. Those
            // stripped parts are plain class_2465 blocks without this use action, so stripping
            // happens only once.
            case "scots_pine_log" -> new StrippableLogBlock("stripped_scots_pine_log",
                    class_4970.class_2251.method_9630(class_2246.field_10037));
            case "scots_pine_wood" -> new StrippableLogBlock("stripped_scots_pine_wood",
                    class_4970.class_2251.method_9630(class_2246.field_10155));
            case "stripped_scots_pine_log", "stripped_scots_pine_wood" -> new class_2465(
                    class_4970.class_2251.method_9630(class_2246.field_10436));
            case "scots_pine_planks" -> new class_2248(class_4970.class_2251.method_9630(class_2246.field_9975));
            case "scots_pine_stairs" -> WoodBlockFactory.stairs();
            case "scots_pine_slab" -> new class_2482(class_4970.class_2251.method_9630(class_2246.field_10071));
            case "scots_pine_fence" -> new class_2354(class_4970.class_2251.method_9630(class_2246.field_10020));
            case "scots_pine_fence_gate" -> WoodBlockFactory.fenceGate();
            case "scots_pine_door" -> WoodBlockFactory.door();
            case "scots_pine_trapdoor" -> WoodBlockFactory.trapdoor();
            case "scots_pine_pressure_plate" -> WoodBlockFactory.pressurePlate();
            case "scots_pine_button" -> WoodBlockFactory.button();
            case "scots_pine_leaves" -> new class_2397(class_4970.class_2251.method_9630(class_2246.field_9988));
            // Each call creates its own ScotsPineGrower for the sapling.
            case "scots_pine_sapling" -> WoodBlockFactory.sapling(new ScotsPineGrower());
            default -> throw new IllegalArgumentException("Unknown tree part " + id);
        };
    }
}
