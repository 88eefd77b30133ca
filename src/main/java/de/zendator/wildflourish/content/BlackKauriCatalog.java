/*
 * Defines the part ids of the black kauri tree and builds the block for each id. PARTS lists every
 * id that createBlock accepts, so callers can iterate PARTS and create one block per entry; any
 * other id throws. Most parts copy the settings of an existing block through method_9630. Stairs,
 * fence gate, door, trapdoor, pressure plate, button and sapling are delegated to
 * WoodBlockFactory.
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

public final class BlackKauriCatalog {
    /**
     * Used by BlackKauriGrower to build the tree key, so it must stay in step with that id.
     */
    public static final String TREE_ID = "black_kauri";

    private BlackKauriCatalog() {
    }

    /**
     * Each entry needs a matching case in createBlock; a part added here without a case makes
     * createBlock throw.
     */
    public static final List<String> PARTS = List.of(
            "black_kauri_log",
            "black_kauri_wood",
            "stripped_black_kauri_log",
            "stripped_black_kauri_wood",
            "black_kauri_planks",
            "black_kauri_stairs",
            "black_kauri_slab",
            "black_kauri_fence",
            "black_kauri_fence_gate",
            "black_kauri_door",
            "black_kauri_trapdoor",
            "black_kauri_pressure_plate",
            "black_kauri_button",
            "black_kauri_leaves",
            "black_kauri_sapling"
    );

    /**
     * Returns a new block instance on every call, so calling it twice for one id yields two
     * distinct blocks.
     */
    public static class_2248 createBlock(String id) {
        return switch (id) {
            // Log and wood become StrippableLogBlock, each given the id of its stripped
            // counterpart, which also appears in PARTS.
            case "black_kauri_log" -> new StrippableLogBlock("stripped_black_kauri_log",
                    class_4970.class_2251.method_9630(class_2246.field_10037));
            case "black_kauri_wood" -> new StrippableLogBlock("stripped_black_kauri_wood",
                    class_4970.class_2251.method_9630(class_2246.field_10155));
            // Both stripped variants share one case and the same copied settings.
            case "stripped_black_kauri_log", "stripped_black_kauri_wood" -> new class_2465(
                    class_4970.class_2251.method_9630(class_2246.field_10436));
            case "black_kauri_planks" -> new class_2248(class_4970.class_2251.method_9630(class_2246.field_9975));
            case "black_kauri_stairs" -> WoodBlockFactory.stairs();
            case "black_kauri_slab" -> new class_2482(class_4970.class_2251.method_9630(class_2246.field_10071));
            case "black_kauri_fence" -> new class_2354(class_4970.class_2251.method_9630(class_2246.field_10020));
            case "black_kauri_fence_gate" -> WoodBlockFactory.fenceGate();
            case "black_kauri_door" -> WoodBlockFactory.door();
            case "black_kauri_trapdoor" -> WoodBlockFactory.trapdoor();
            case "black_kauri_pressure_plate" -> WoodBlockFactory.pressurePlate();
            case "black_kauri_button" -> WoodBlockFactory.button();
            case "black_kauri_leaves" -> new class_2397(class_4970.class_2251.method_9630(class_2246.field_9988));
            // The sapling gets a fresh BlackKauriGrower, which resolves its tree from TREE_ID.
            case "black_kauri_sapling" -> WoodBlockFactory.sapling(new BlackKauriGrower());
            // Ids outside PARTS fail with IllegalArgumentException rather than returning null.
            default -> throw new IllegalArgumentException("Unknown tree part " + id);
        };
    }
}
