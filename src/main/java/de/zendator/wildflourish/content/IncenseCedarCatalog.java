/*
 * Names the fifteen incense cedar blocks and builds each one from its name. The log and wood
 * become strippable blocks that carry the id of their stripped counterpart. Simple parts copy a
 * vanilla block's settings. The remaining parts are delegated to WoodBlockFactory, with the
 * sapling wired to IncenseCedarGrower. PARTS and the cases of createBlock cover the same fifteen
 * names, so a caller looping over PARTS can pass each entry to createBlock without hitting the
 * exception.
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

/** Content metadata for the Wildflourish incense cedar tree set. */
public final class IncenseCedarCatalog
{
    private IncenseCedarCatalog()
    {
    }

    /**
     * Also serves as the configured feature id that IncenseCedarGrower resolves.
     */
    public static final String TREE_ID = "incense_cedar";
    public static final List<String> PARTS = List.of(
        "incense_cedar_log", "incense_cedar_wood", "stripped_incense_cedar_log",
        "stripped_incense_cedar_wood", "incense_cedar_planks", "incense_cedar_stairs",
        "incense_cedar_slab", "incense_cedar_fence", "incense_cedar_fence_gate",
        "incense_cedar_door", "incense_cedar_trapdoor", "incense_cedar_pressure_plate",
        "incense_cedar_button", "incense_cedar_leaves", "incense_cedar_sapling");

    public static class_2248 createBlock(String name)
    {
        return switch (name)
        {
            // The string is the id of the stripped variant, which is itself listed in PARTS.
            case "incense_cedar_log" -> new StrippableLogBlock("stripped_incense_cedar_log",
                class_4970.class_2251.method_9630(class_2246.field_10037));
            case "incense_cedar_wood" -> new StrippableLogBlock("stripped_incense_cedar_wood",
                class_4970.class_2251.method_9630(class_2246.field_10155));
            // Both stripped forms share one case and one set of settings, producing an
            // axis-oriented pillar block.
            case "stripped_incense_cedar_log", "stripped_incense_cedar_wood" -> new class_2465(
                class_4970.class_2251.method_9630(class_2246.field_10436));
            case "incense_cedar_planks" -> new class_2248(
                class_4970.class_2251.method_9630(class_2246.field_9975));
            // These factory methods take no tree-specific argument, so stairs, gates, doors,
            // trapdoors, plates and buttons are built the same way as the Murray pine ones; only
            // the sapling receives a grower.
            case "incense_cedar_stairs" -> WoodBlockFactory.stairs();
            case "incense_cedar_slab" -> new class_2482(
                class_4970.class_2251.method_9630(class_2246.field_10071));
            case "incense_cedar_fence" -> new class_2354(
                class_4970.class_2251.method_9630(class_2246.field_10020));
            case "incense_cedar_fence_gate" -> WoodBlockFactory.fenceGate();
            case "incense_cedar_door" -> WoodBlockFactory.door();
            case "incense_cedar_trapdoor" -> WoodBlockFactory.trapdoor();
            case "incense_cedar_pressure_plate" -> WoodBlockFactory.pressurePlate();
            case "incense_cedar_button" -> WoodBlockFactory.button();
            case "incense_cedar_leaves" -> new class_2397(
                class_4970.class_2251.method_9630(class_2246.field_9988));
            case "incense_cedar_sapling" -> WoodBlockFactory.sapling(new IncenseCedarGrower());
            // Any other name, including a Murray pine part name, throws.
            default -> throw new IllegalArgumentException("Unknown tree part " + name);
        };
    }
}
