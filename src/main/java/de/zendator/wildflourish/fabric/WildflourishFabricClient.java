/*
 * Runs once on client start, assigning the method_23581 render layer to each listed block and
 * registering color providers for lily and forest sandstone blocks and items. Every block is
 * resolved by passing Wildflourish.id of a path to class_7923.field_41175.method_10223, and items
 * likewise through field_41178. The paths built here must therefore match the ones used when the
 * content was registered. The content catalogs drive most loops, so a new catalog entry gets its
 * layer entry without touching this file, while the hard-coded wood list and standalone ids must
 * be kept in step by hand.
 */
package de.zendator.wildflourish.fabric;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.content.BerryBushCatalog;
import de.zendator.wildflourish.content.EffectPlantCatalog;
import de.zendator.wildflourish.content.FarmingCatalog;
import de.zendator.wildflourish.content.FlowerCatalog;
import de.zendator.wildflourish.content.FloweringLilyCatalog;
import de.zendator.wildflourish.content.ForestSandstoneCatalog;
import de.zendator.wildflourish.content.HabitatPlantCatalog;
import de.zendator.wildflourish.content.HarvestPlantCatalog;
import de.zendator.wildflourish.content.OrnamentalShrubCatalog;
import de.zendator.wildflourish.content.RhododendronVariantCatalog;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_7923;

/**
 * Fabric client entrypoint. Maps cutout blocks (transparent pixels) to the cutout layer and registers
 * fixed tints for lilies and forest sandstone.
 */
public final class WildflourishFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Five wood sets each contribute leaves, sapling, door and trapdoor; their other wood
        // parts get no layer entry here.
        for (String id : List.of(
                "black_kauri_leaves", "black_kauri_sapling", "black_kauri_door", "black_kauri_trapdoor",
                "murray_pine_leaves", "murray_pine_sapling", "murray_pine_door", "murray_pine_trapdoor",
                "incense_cedar_leaves", "incense_cedar_sapling", "incense_cedar_door", "incense_cedar_trapdoor",
                "brazilian_pine_leaves", "brazilian_pine_sapling", "brazilian_pine_door", "brazilian_pine_trapdoor",
                "scots_pine_leaves", "scots_pine_sapling", "scots_pine_door", "scots_pine_trapdoor")) {
            BlockRenderLayerMap.INSTANCE.putBlock(
                    class_7923.field_41175.method_10223(Wildflourish.id(id)), class_1921.method_23581());
        }

        for (BerryBushCatalog.BerryBush shrub : BerryBushCatalog.BUSHES) {
            BlockRenderLayerMap.INSTANCE.putBlock(
                    class_7923.field_41175.method_10223(Wildflourish.id(shrub.blockId())), class_1921.method_23581());
        }

        for (FloweringLilyCatalog.Lily lily : FloweringLilyCatalog.LILIES) {
            BlockRenderLayerMap.INSTANCE.putBlock(
                    class_7923.field_41175.method_10223(Wildflourish.id(lily.id())), class_1921.method_23581());

            // Only tint index 0 gets PAD_TINT, and any other index returns 0xFFFFFF, which leaves
            // the texture color unchanged.
            ColorProviderRegistry.BLOCK.register((state, view, pos, tintIndex) ->
                    tintIndex == 0 ? FloweringLilyCatalog.PAD_TINT : 0xFFFFFF,
                    class_7923.field_41175.method_10223(Wildflourish.id(lily.id())));

            // The item form is registered with its own provider, separate from the block provider
            // above.
            ColorProviderRegistry.ITEM.register((stack, tintIndex) ->
                    tintIndex == 0 ? FloweringLilyCatalog.PAD_TINT : 0xFFFFFF,
                    class_7923.field_41178.method_10223(Wildflourish.id(lily.id())));
        }

        // Sandstone parts are tinted the same way with SANDSTONE_TINT, but unlike the lilies they
        // get no render layer entry.
        for (String id : ForestSandstoneCatalog.PARTS) {
            ColorProviderRegistry.BLOCK.register((state, view, pos, tintIndex) ->
                    tintIndex == 0 ? ForestSandstoneCatalog.SANDSTONE_TINT : 0xFFFFFF,
                    class_7923.field_41175.method_10223(Wildflourish.id(id)));

            ColorProviderRegistry.ITEM.register((stack, tintIndex) ->
                    tintIndex == 0 ? ForestSandstoneCatalog.SANDSTONE_TINT : 0xFFFFFF,
                    class_7923.field_41178.method_10223(Wildflourish.id(id)));
        }

        for (RhododendronVariantCatalog.Variant variant : RhododendronVariantCatalog.VARIANTS) {
            BlockRenderLayerMap.INSTANCE.putBlock(
                    class_7923.field_41175.method_10223(Wildflourish.id(variant.blockId())),
                    class_1921.method_23581());
        }

        // This loop has no rhododendron exclusion, so a shrub with that id, if present, is mapped
        // here as well as through the variant loop.
        for (OrnamentalShrubCatalog.Shrub shrub : OrnamentalShrubCatalog.SHRUBS) {
            BlockRenderLayerMap.INSTANCE.putBlock(
                    class_7923.field_41175.method_10223(Wildflourish.id(shrub.blockId())),
                    class_1921.method_23581());
        }

        // Standalone ids like this one and pine_needle_litter are not in any catalog, so renaming
        // one means changing it here too.
        BlockRenderLayerMap.INSTANCE.putBlock(
                class_7923.field_41175.method_10223(Wildflourish.id("autumn_vine")),
                class_1921.method_23581());

        for (EffectPlantCatalog.EffectPlant plant : EffectPlantCatalog.PLANTS) {
            BlockRenderLayerMap.INSTANCE.putBlock(
                    class_7923.field_41175.method_10223(Wildflourish.id(plant.id())),
                    class_1921.method_23581());
        }

        // Crops are looked up by the catalog id plus "_crop", so "oat" resolves "oat_crop".
        for (String cropId : FarmingCatalog.CROPS) {
            BlockRenderLayerMap.INSTANCE.putBlock(
                    class_7923.field_41175.method_10223(Wildflourish.id(cropId + "_crop")),
                    class_1921.method_23581());
        }

        // Only the "_plant" block is mapped; the matching "_harvest" path gets no entry here.
        for (String id : HarvestPlantCatalog.PLANTS) {
            BlockRenderLayerMap.INSTANCE.putBlock(
                    class_7923.field_41175.method_10223(Wildflourish.id(id + "_plant")),
                    class_1921.method_23581());
        }

        BlockRenderLayerMap.INSTANCE.putBlock(
                class_7923.field_41175.method_10223(Wildflourish.id("pine_needle_litter")),
                class_1921.method_23581());

        for (HabitatPlantCatalog.Plant plant : HabitatPlantCatalog.PLANTS) {
            BlockRenderLayerMap.INSTANCE.putBlock(
                    class_7923.field_41175.method_10223(Wildflourish.id(plant.id())),
                    class_1921.method_23581());
        }

        // Flowers come last, and the order of the putBlock calls does not matter because each one
        // maps a different block.
        for (FlowerCatalog.Flower flower : FlowerCatalog.FLOWERS) {
            BlockRenderLayerMap.INSTANCE.putBlock(
                    class_7923.field_41175.method_10223(Wildflourish.id(flower.id())),
                    class_1921.method_23581());
        }
    }
}
