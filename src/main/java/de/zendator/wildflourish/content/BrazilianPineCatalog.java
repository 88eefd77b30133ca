/*
 * Defines the part ids of the Brazilian pine tree and builds a new block for each one. PARTS
 * enumerates exactly the ids that createBlock handles, so callers can loop over PARTS to create
 * every part, and an unlisted id throws. Basic parts copy settings from existing blocks through
 * method_9630. The stairs, gate, door, trapdoor, plate, button and sapling come from
 * WoodBlockFactory, with the sapling wired to BrazilianPineGrower.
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

public final class BrazilianPineCatalog {
    /**
     * BrazilianPineGrower builds its tree key from this id, so renaming it changes which key
     * saplings resolve.
     */
    public static final String TREE_ID = "brazilian_pine";

    private BrazilianPineCatalog() {
    }

    /**
     * Every string here needs a case in createBlock; an entry without one makes createBlock throw.
     */
    public static final List<String> PARTS = List.of(
            "brazilian_pine_log",
            "brazilian_pine_wood",
            "stripped_brazilian_pine_log",
            "stripped_brazilian_pine_wood",
            "brazilian_pine_planks",
            "brazilian_pine_stairs",
            "brazilian_pine_slab",
            "brazilian_pine_fence",
            "brazilian_pine_fence_gate",
            "brazilian_pine_door",
            "brazilian_pine_trapdoor",
            "brazilian_pine_pressure_plate",
            "brazilian_pine_button",
            "brazilian_pine_leaves",
            "brazilian_pine_sapling"
    );

    /**
     * Each call constructs a fresh block, so the same id requested twice gives two separate
     * instances.
     */
    public static class_2248 createBlock(String id) {
        return switch (id) {
            // Log and wood become StrippableLogBlock instances carrying the id of their stripped
            // form, which is itself listed in PARTS.
            case "brazilian_pine_log" -> new StrippableLogBlock("stripped_brazilian_pine_log",
                    class_4970.class_2251.method_9630(class_2246.field_10037));
            case "brazilian_pine_wood" -> new StrippableLogBlock("stripped_brazilian_pine_wood",
                    class_4970.class_2251.method_9630(class_2246.field_10155));
            // The stripped log and stripped wood are both plain class_2465 blocks with identical
            // copied settings.
            case "stripped_brazilian_pine_log", "stripped_brazilian_pine_wood" -> new class_2465(
                    class_4970.class_2251.method_9630(class_2246.field_10436));
            case "brazilian_pine_planks" -> new class_2248(class_4970.class_2251.method_9630(class_2246.field_9975));
            case "brazilian_pine_stairs" -> WoodBlockFactory.stairs();
            case "brazilian_pine_slab" -> new class_2482(class_4970.class_2251.method_9630(class_2246.field_10071));
            case "brazilian_pine_fence" -> new class_2354(class_4970.class_2251.method_9630(class_2246.field_10020));
            case "brazilian_pine_fence_gate" -> WoodBlockFactory.fenceGate();
            case "brazilian_pine_door" -> WoodBlockFactory.door();
            case "brazilian_pine_trapdoor" -> WoodBlockFactory.trapdoor();
            case "brazilian_pine_pressure_plate" -> WoodBlockFactory.pressurePlate();
            case "brazilian_pine_button" -> WoodBlockFactory.button();
            case "brazilian_pine_leaves" -> new class_2397(class_4970.class_2251.method_9630(class_2246.field_9988));
            // A fresh BrazilianPineGrower is made per sapling block; it always resolves the key
            // built from TREE_ID.
            case "brazilian_pine_sapling" -> WoodBlockFactory.sapling(new BrazilianPineGrower());
            // Unknown ids raise IllegalArgumentException naming the id instead of returning null.
            default -> throw new IllegalArgumentException("Unknown tree part " + id);
        };
    }
}
