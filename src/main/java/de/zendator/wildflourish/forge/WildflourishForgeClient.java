/*
 * Gives the mod's client-side appearance to blocks and items. Four color handlers tint lilies and
 * forest sandstone parts by looking each catalog id up in f_256975_ for blocks or f_257033_ for
 * items. Forge calls them when it fires the matching color event. clientSetup registers the
 * settings screen factory and then defers the render-layer assignments, which cover fixed id lists
 * and every entry of several catalogs. Every id used here must already be registered before these
 * events fire, since each lookup happens at event time.
 */
package de.zendator.wildflourish.forge;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.client.WildflourishSettingsScreen;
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

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

/** Client-side setup for Forge: tint colors, the settings screen and cutout render layers. */
@Mod.EventBusSubscriber(modid = "wildflourish", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class WildflourishForgeClient {

    /**
     * Private and empty because the class is only a holder for static event handlers.
     */
    private WildflourishForgeClient() {
    }

    /**
     * Registers one shared provider per lily block. Tint index 0 gets the fixed color 2129968, and
     * every other index, including untinted faces, gets 0xFFFFFF, which leaves the texture
     * unchanged under multiplicative tinting. For example, index 0 gives 2129968 and index 1 gives
     * 0xFFFFFF.
     */
    @SubscribeEvent
    public static void registerLilyBlockColors(RegisterColorHandlersEvent.Block event) {
        for (FloweringLilyCatalog.Lily lily : FloweringLilyCatalog.LILIES) {
            event.register((state, level, pos, tintIndex) -> tintIndex == 0 ? 2129968 : 0xFFFFFF,
                    BuiltInRegistries.f_256975_.m_7745_(Wildflourish.id(lily.id())));
        }
    }

    /**
     * Mirrors the block handler with the same color rule so a lily's item matches the placed
     * block. It looks each id up in f_257033_ instead of f_256975_.
     */
    @SubscribeEvent
    public static void registerLilyItemColors(RegisterColorHandlersEvent.Item event) {
        for (FloweringLilyCatalog.Lily lily : FloweringLilyCatalog.LILIES) {
            event.register((stack, tintIndex) -> tintIndex == 0 ? 2129968 : 0xFFFFFF,
                    BuiltInRegistries.f_257033_.m_7745_(Wildflourish.id(lily.id())));
        }
    }

    /**
     * Same tint-index rule as the lilies but with the color 12503509, applied to each id in
     * ForestSandstoneCatalog.PARTS.
     */
    @SubscribeEvent
    public static void registerSandstoneBlockColors(RegisterColorHandlersEvent.Block event) {
        for (String id : ForestSandstoneCatalog.PARTS) {
            event.register((state, level, pos, tintIndex) -> tintIndex == 0 ? 12503509 : 0xFFFFFF,
                    BuiltInRegistries.f_256975_.m_7745_(Wildflourish.id(id)));
        }
    }

    /**
     * Item counterpart of the sandstone block colors. The color must stay equal to the block value
     * or held items and placed blocks will look different.
     */
    @SubscribeEvent
    public static void registerSandstoneItemColors(RegisterColorHandlersEvent.Item event) {
        for (String id : ForestSandstoneCatalog.PARTS) {
            event.register((stack, tintIndex) -> tintIndex == 0 ? 12503509 : 0xFFFFFF,
                    BuiltInRegistries.f_257033_.m_7745_(Wildflourish.id(id)));
        }
    }

    /** Hooks the settings screen into the mod list and assigns cutout render layers. */
    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // The factory ignores the client instance and builds a fresh settings screen each time it
        // is opened. It passes the parent screen to return to and the config directory, which is
        // read from FMLPaths when the screen is built.
        ModLoadingContext.get().registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory(
                        (mc, parent) -> new WildflourishSettingsScreen(parent, FMLPaths.CONFIGDIR.get())));
        // enqueueWork runs the lambda on the main thread after the parallel setup phase. This
        // keeps the writes to the shared render-layer table off worker threads.
        event.enqueueWork(() -> {
            // Tree leaves, saplings, doors and trapdoors with transparent texture parts.
            for (String id : List.of(
                    "black_kauri_leaves", "black_kauri_sapling", "black_kauri_door", "black_kauri_trapdoor",
                    "murray_pine_leaves", "murray_pine_sapling", "murray_pine_door", "murray_pine_trapdoor",
                    "incense_cedar_leaves", "incense_cedar_sapling", "incense_cedar_door", "incense_cedar_trapdoor",
                    "brazilian_pine_leaves", "brazilian_pine_sapling", "brazilian_pine_door", "brazilian_pine_trapdoor",
                    "scots_pine_leaves", "scots_pine_sapling", "scots_pine_door", "scots_pine_trapdoor")) {
                // Every entry in this file, fixed or catalog-driven, gets the same m_110463_
                // render type. Adding a block that needs a different layer means handling it
                // outside this pattern.
                ItemBlockRenderTypes.setRenderLayer(
                        BuiltInRegistries.f_256975_.m_7745_(Wildflourish.id(id)),
                        RenderType.m_110463_());
            }
            // Berry bushes are keyed by blockId(), not by any other id the catalog record may
            // carry.
            for (BerryBushCatalog.BerryBush shrub : BerryBushCatalog.BUSHES) {
                ItemBlockRenderTypes.setRenderLayer(
                        BuiltInRegistries.f_256975_.m_7745_(Wildflourish.id(shrub.blockId())),
                        RenderType.m_110463_());
            }
            for (FloweringLilyCatalog.Lily lily : FloweringLilyCatalog.LILIES) {
                ItemBlockRenderTypes.setRenderLayer(
                        BuiltInRegistries.f_256975_.m_7745_(Wildflourish.id(lily.id())),
                        RenderType.m_110463_());
            }
            for (RhododendronVariantCatalog.Variant variant : RhododendronVariantCatalog.VARIANTS) {
                ItemBlockRenderTypes.setRenderLayer(
                        BuiltInRegistries.f_256975_.m_7745_(Wildflourish.id(variant.blockId())),
                        RenderType.m_110463_());
            }
            for (OrnamentalShrubCatalog.Shrub shrub : OrnamentalShrubCatalog.SHRUBS) {
                ItemBlockRenderTypes.setRenderLayer(
                        BuiltInRegistries.f_256975_.m_7745_(Wildflourish.id(shrub.blockId())),
                        RenderType.m_110463_());
            }
            // A single block with no catalog, so it is listed by hand.
            ItemBlockRenderTypes.setRenderLayer(
                    BuiltInRegistries.f_256975_.m_7745_(Wildflourish.id("autumn_vine")),
                    RenderType.m_110463_());
            for (EffectPlantCatalog.EffectPlant plant : EffectPlantCatalog.PLANTS) {
                ItemBlockRenderTypes.setRenderLayer(
                        BuiltInRegistries.f_256975_.m_7745_(Wildflourish.id(plant.id())),
                        RenderType.m_110463_());
            }
            // Crop block ids are derived by suffixing the catalog entry. A hypothetical entry
            // "barley" becomes "barley_crop" before Wildflourish.id turns it into a full id.
            // Renaming the crop blocks means changing this suffix too.
            for (String cropId : FarmingCatalog.CROPS) {
                ItemBlockRenderTypes.setRenderLayer(
                        BuiltInRegistries.f_256975_.m_7745_(Wildflourish.id(cropId + "_crop")),
                        RenderType.m_110463_());
            }
            // Same derivation with the "_plant" suffix, so an entry "x" resolves to "x_plant".
            for (String id : HarvestPlantCatalog.PLANTS) {
                ItemBlockRenderTypes.setRenderLayer(
                        BuiltInRegistries.f_256975_.m_7745_(Wildflourish.id(id + "_plant")),
                        RenderType.m_110463_());
            }
            // Another standalone block outside the catalogs.
            ItemBlockRenderTypes.setRenderLayer(
                    BuiltInRegistries.f_256975_.m_7745_(Wildflourish.id("pine_needle_litter")),
                    RenderType.m_110463_());
            for (HabitatPlantCatalog.Plant plant : HabitatPlantCatalog.PLANTS) {
                ItemBlockRenderTypes.setRenderLayer(
                        BuiltInRegistries.f_256975_.m_7745_(Wildflourish.id(plant.id())),
                        RenderType.m_110463_());
            }
            // Flowers come last but their order does not matter, because each call only sets one
            // block's layer.
            for (FlowerCatalog.Flower flower : FlowerCatalog.FLOWERS) {
                ItemBlockRenderTypes.setRenderLayer(
                        BuiltInRegistries.f_256975_.m_7745_(Wildflourish.id(flower.id())),
                        RenderType.m_110463_());
            }
        });
    }
}
