/*
 * Names the fifteen Murray pine blocks and creates each one by name. The log and wood are
 * strippable blocks holding the id of their stripped form. Planks, slab, fence, leaves and both
 * stripped forms copy vanilla block settings directly. The other parts come from WoodBlockFactory,
 * with the sapling given a MurrayPineGrower. Every entry in PARTS has a matching case in
 * createBlock, so iterating PARTS and creating each block never reaches the default branch.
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

/** Content metadata for the Wildflourish Murray pine tree set. */
public final class MurrayPineCatalog
{
    private MurrayPineCatalog()
    {
    }

    /**
     * Also used as the configured feature id that MurrayPineGrower looks up.
     */
    public static final String TREE_ID = "murray_pine";
    public static final List<String> PARTS = List.of(
        "murray_pine_log", "murray_pine_wood", "stripped_murray_pine_log",
        "stripped_murray_pine_wood", "murray_pine_planks", "murray_pine_stairs",
        "murray_pine_slab", "murray_pine_fence", "murray_pine_fence_gate",
        "murray_pine_door", "murray_pine_trapdoor", "murray_pine_pressure_plate",
        "murray_pine_button", "murray_pine_leaves", "murray_pine_sapling");

    public static class_2248 createBlock(String name)
    {
        return switch (name)
        {
            // The first argument is the id of the block this log becomes once stripped; that id
            // also appears in PARTS.
            case "murray_pine_log" -> new StrippableLogBlock("stripped_murray_pine_log",
                class_4970.class_2251.method_9630(class_2246.field_10037));
            case "murray_pine_wood" -> new StrippableLogBlock("stripped_murray_pine_wood",
                class_4970.class_2251.method_9630(class_2246.field_10155));
            // Both stripped variants share this single case and produce the same axis-oriented
            // pillar block.
            case "stripped_murray_pine_log", "stripped_murray_pine_wood" -> new class_2465(
                class_4970.class_2251.method_9630(class_2246.field_10436));
            case "murray_pine_planks" -> new class_2248(
                class_4970.class_2251.method_9630(class_2246.field_9975));
            // WoodBlockFactory gets no tree id here, so these parts match the incense cedar ones;
            // only the sapling takes a tree-specific grower.
            case "murray_pine_stairs" -> WoodBlockFactory.stairs();
            case "murray_pine_slab" -> new class_2482(
                class_4970.class_2251.method_9630(class_2246.field_10071));
            case "murray_pine_fence" -> new class_2354(
                class_4970.class_2251.method_9630(class_2246.field_10020));
            case "murray_pine_fence_gate" -> WoodBlockFactory.fenceGate();
            case "murray_pine_door" -> WoodBlockFactory.door();
            case "murray_pine_trapdoor" -> WoodBlockFactory.trapdoor();
            case "murray_pine_pressure_plate" -> WoodBlockFactory.pressurePlate();
            case "murray_pine_button" -> WoodBlockFactory.button();
            case "murray_pine_leaves" -> new class_2397(
                class_4970.class_2251.method_9630(class_2246.field_9988));
            case "murray_pine_sapling" -> WoodBlockFactory.sapling(new MurrayPineGrower());
            // Names outside PARTS, such as incense cedar parts, throw.
            default -> throw new IllegalArgumentException("Unknown tree part " + name);
        };
    }
}
