/*
 * Registers the mod's world-generation features, blocks, items, biome hooks and creative tab, all
 * in one pass of onInitialize. Catalog classes supply the entries, and each loop turns an entry
 * into registry entries whose ids come from that entry's fields (patchId, blockId, spawnId and so
 * on). Features are registered first. Blocks follow, each followed by the items that wrap it, then
 * BiomeModifications calls that attach placed-feature keys to biome tags, and the creative tab
 * comes last. Within a loop the block must be registered before its item, because the item is
 * built from the block object that registration returns.
 */
package de.zendator.wildflourish.fabric;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;
import de.zendator.wildflourish.content.AutumnVineBlock;
import de.zendator.wildflourish.content.BerryBushBlock;
import de.zendator.wildflourish.content.BerryBushBlockItem;
import de.zendator.wildflourish.content.BerryBushCatalog;
import de.zendator.wildflourish.content.BerryCakeBlock;
import de.zendator.wildflourish.content.BerrySeedItem;
import de.zendator.wildflourish.content.BlackKauriCatalog;
import de.zendator.wildflourish.content.BotanicalBerryItem;
import de.zendator.wildflourish.content.BotanicalBlockItem;
import de.zendator.wildflourish.content.BotanicalItems;
import de.zendator.wildflourish.content.BotanicalPlaceOnWaterBlockItem;
import de.zendator.wildflourish.content.BrazilianPineCatalog;
import de.zendator.wildflourish.content.EffectPlantCatalog;
import de.zendator.wildflourish.content.FarmingCatalog;
import de.zendator.wildflourish.content.FarmingCropBlock;
import de.zendator.wildflourish.content.FlowerCatalog;
import de.zendator.wildflourish.content.FloweringLilyBlock;
import de.zendator.wildflourish.content.FloweringLilyCatalog;
import de.zendator.wildflourish.content.ForestSandstoneCatalog;
import de.zendator.wildflourish.content.GardenShearsItem;
import de.zendator.wildflourish.content.HabitatPlantCatalog;
import de.zendator.wildflourish.content.HabitatPlantItem;
import de.zendator.wildflourish.content.HarvestPlantBlock;
import de.zendator.wildflourish.content.HarvestPlantCatalog;
import de.zendator.wildflourish.content.IncenseCedarCatalog;
import de.zendator.wildflourish.content.MurrayPineCatalog;
import de.zendator.wildflourish.content.OrnamentalShrubBlock;
import de.zendator.wildflourish.content.OrnamentalShrubCatalog;
import de.zendator.wildflourish.content.PearlBloomBlock;
import de.zendator.wildflourish.content.PineNeedleLitterBlock;
import de.zendator.wildflourish.content.ReindeerLichenBlock;
import de.zendator.wildflourish.content.RhododendronVariantCatalog;
import de.zendator.wildflourish.content.SandyFlowerBlock;
import de.zendator.wildflourish.content.SandyTallPlantBlock;
import de.zendator.wildflourish.content.SkyFernBlock;
import de.zendator.wildflourish.content.SnowFlowerBlock;
import de.zendator.wildflourish.content.SnowFlowerBlockIds;
import de.zendator.wildflourish.content.SnowTallPlantBlock;
import de.zendator.wildflourish.content.StrawberryCakeBlock;
import de.zendator.wildflourish.content.SwingPlantBlock;
import de.zendator.wildflourish.content.TreeCatalog;
import de.zendator.wildflourish.content.WaterlinePlantBlock;
import de.zendator.wildflourish.content.WildflourishCreativeOrder;
import de.zendator.wildflourish.worldgen.AutumnVinePatchFeature;
import de.zendator.wildflourish.worldgen.BerryBushPatchFeature;
import de.zendator.wildflourish.worldgen.BlackKauriPatchFeature;
import de.zendator.wildflourish.worldgen.BlackKauriTreeFeature;
import de.zendator.wildflourish.worldgen.BrazilianPinePatchFeature;
import de.zendator.wildflourish.worldgen.BrazilianPineTreeFeature;
import de.zendator.wildflourish.worldgen.EffectPlantPatchFeature;
import de.zendator.wildflourish.worldgen.FloweringLilyPatchFeature;
import de.zendator.wildflourish.worldgen.HabitatPlantPatchFeature;
import de.zendator.wildflourish.worldgen.HarvestPlantPatchFeature;
import de.zendator.wildflourish.worldgen.IncenseCedarPatchFeature;
import de.zendator.wildflourish.worldgen.IncenseCedarTreeFeature;
import de.zendator.wildflourish.worldgen.MurrayPinePatchFeature;
import de.zendator.wildflourish.worldgen.MurrayPineTreeFeature;
import de.zendator.wildflourish.worldgen.OrnamentalShrubPatchFeature;
import de.zendator.wildflourish.worldgen.PineForestHeatherFeature;
import de.zendator.wildflourish.worldgen.PineForestSandFeature;
import de.zendator.wildflourish.worldgen.PineForestTreesFeature;
import de.zendator.wildflourish.worldgen.ScotsPinePatchFeature;
import de.zendator.wildflourish.worldgen.ScotsPineTreeFeature;
import de.zendator.wildflourish.worldgen.WildFarmingCropFeature;
import de.zendator.wildflourish.worldgen.WildflourishWorldgen;
import de.zendator.wildflourish.worldgen.WildflowerPatchConfiguration;
import de.zendator.wildflourish.worldgen.WildflowerPatchFeature;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1294;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_1799;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2356;
import net.minecraft.class_2378;
import net.minecraft.class_2468;
import net.minecraft.class_2561;
import net.minecraft.class_2893;
import net.minecraft.class_3111;
import net.minecraft.class_4174;
import net.minecraft.class_4970;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Holds no state; all work happens in onInitialize, which the Fabric loader calls on this class as
 * a ModInitializer entry point.
 */
public final class WildflourishFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // The config is read from Fabric's config directory before any registration below, so
        // nothing in this method runs ahead of it.
        WildflourishConfig.load(FabricLoader.getInstance().getConfigDir());

        // Each harvest plant name gives the feature id name plus "_patch". The same name is reused
        // below for the "_plant" block, the "_plant" and "_harvest" items, and the
        // "has_harvestable/" biome tag with its "_spawn" placed key, so one catalog string drives
        // all of them.
        for (String crop : HarvestPlantCatalog.PLANTS)
            class_2378.method_10230(class_7923.field_41144, Wildflourish.id(crop + "_patch"), new HarvestPlantPatchFeature(crop));
        // Only these four farming crops get wild features, written out as fixed pairs: the feature
        // id carries a "wild_" prefix and a "_patch" suffix, while WildFarmingCropFeature receives
        // the bare crop name.
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("wild_strawberry_patch"), new WildFarmingCropFeature("strawberry"));
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("wild_pineapple_patch"), new WildFarmingCropFeature("pineapple"));
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("wild_okra_patch"), new WildFarmingCropFeature("okra"));
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("wild_amaranth_patch"), new WildFarmingCropFeature("amaranth"));
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("flowering_lily_patch"), new FloweringLilyPatchFeature());
        // One Plant record drives three registrations: patchId() names the feature here, id()
        // names the block and item further down, and spawnId() names the placed key attached to
        // its biome tag near the end.
        for (HabitatPlantCatalog.Plant plant : HabitatPlantCatalog.PLANTS)
            class_2378.method_10230(class_7923.field_41144, Wildflourish.id(plant.patchId()), new HabitatPlantPatchFeature(plant));
        // This is the only feature here given a configuration codec of its own. The tree patch
        // features below all take the same shared argument instead.
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("flower_patch"),
            new WildflowerPatchFeature(WildflowerPatchConfiguration.CODEC));
        // Berry bush features are registered under featureId() but built from id(). The placed key
        // attached later comes from placedFeatureId(), a third field of the same record, so
        // renaming one of them does not rename the others.
        for (BerryBushCatalog.BerryBush shrub : BerryBushCatalog.BUSHES)
            class_2378.method_10230(class_7923.field_41144, Wildflourish.id(shrub.featureId()), new BerryBushPatchFeature(shrub.id()));
        // Shrub features use patchId() for the registry id and id() for the feature. The matching
        // placed key, spawnId(), is attached inside the shrub block loop further down rather than
        // in the later block of biome hooks.
        for (OrnamentalShrubCatalog.Shrub shrub : OrnamentalShrubCatalog.SHRUBS)
            class_2378.method_10230(class_7923.field_41144, Wildflourish.id(shrub.patchId()), new OrnamentalShrubPatchFeature(shrub.id()));
        // Effect plants follow the same split as shrubs: patchId() for the feature id here,
        // spawnId() for the placed key attached inside their block loop below.
        for (EffectPlantCatalog.EffectPlant plant : EffectPlantCatalog.PLANTS)
            class_2378.method_10230(class_7923.field_41144, Wildflourish.id(plant.patchId()), new EffectPlantPatchFeature(plant.id()));
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("autumn_vine_patch"), new AutumnVinePatchFeature());
        // The Scots pine patch feature is registered under the id "tree_patch" (see the line after
        // next), while the single tree feature gets "scots_pine_tree". Anything that refers to
        // these features by id must use these exact strings.
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("scots_pine_tree"), new ScotsPineTreeFeature());
        // The forest-wide feature ids registered here reappear as placed keys under the
        // is_pine_forest biome tag near the end, built there as "pine_forest_" plus a suffix, for
        // example "trees" giving "pine_forest_trees".
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("pine_forest_trees"), new PineForestTreesFeature());
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("pine_forest_sand_clearings"), new PineForestSandFeature());
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("pine_forest_heather_colonies"), new PineForestHeatherFeature());
        // From here on each tree species registers a patch feature that takes the shared argument
        // and a separate tree feature built with no arguments, as the pairs for Brazilian pine,
        // incense cedar, Murray pine and black kauri show.
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("tree_patch"), new ScotsPinePatchFeature(class_3111.field_24893));
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("brazilian_pine_patch"), new BrazilianPinePatchFeature(class_3111.field_24893));
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("brazilian_pine_tree"), new BrazilianPineTreeFeature());
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("incense_cedar_patch"), new IncenseCedarPatchFeature(class_3111.field_24893));
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("incense_cedar_tree"), new IncenseCedarTreeFeature());
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("murray_pine_patch"), new MurrayPinePatchFeature(class_3111.field_24893));
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("murray_pine_tree"), new MurrayPineTreeFeature());
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("black_kauri_patch"), new BlackKauriPatchFeature(class_3111.field_24893));
        class_2378.method_10230(class_7923.field_41144, Wildflourish.id("black_kauri_tree"), new BlackKauriTreeFeature());

        // The five wood catalogs follow one pattern. Each part string is both the block id and the
        // item id, and method_10230 returns the block it registered, so BotanicalItems.woodPart
        // wraps the very instance held in the registry.
        for (String part : BlackKauriCatalog.PARTS) {
            class_2248 block = class_2378.method_10230(class_7923.field_41175, Wildflourish.id(part), BlackKauriCatalog.createBlock(part));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(part), BotanicalItems.woodPart(block, part));
        }
        for (String part : MurrayPineCatalog.PARTS) {
            class_2248 block = class_2378.method_10230(class_7923.field_41175, Wildflourish.id(part), MurrayPineCatalog.createBlock(part));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(part), BotanicalItems.woodPart(block, part));
        }
        for (String part : IncenseCedarCatalog.PARTS) {
            class_2248 block = class_2378.method_10230(class_7923.field_41175, Wildflourish.id(part), IncenseCedarCatalog.createBlock(part));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(part), BotanicalItems.woodPart(block, part));
        }
        for (String part : BrazilianPineCatalog.PARTS) {
            class_2248 block = class_2378.method_10230(class_7923.field_41175, Wildflourish.id(part), BrazilianPineCatalog.createBlock(part));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(part), BotanicalItems.woodPart(block, part));
        }
        for (String part : TreeCatalog.PARTS) {
            class_2248 block = class_2378.method_10230(class_7923.field_41175, Wildflourish.id(part), TreeCatalog.createBlock(part));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(part), BotanicalItems.woodPart(block, part));
        }
        // A harvest plant gets one block and two items: a block item sharing the block's "_plant"
        // id, and a separate food item under "_harvest" whose food settings come from
        // HarvestPlantCatalog.food for the same name.
        for (String crop : HarvestPlantCatalog.PLANTS) {
            HarvestPlantBlock plant = class_2378.method_10230(class_7923.field_41175, Wildflourish.id(crop + "_plant"), new HarvestPlantBlock(crop));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(crop + "_plant"), new class_1747(plant, new class_1792.class_1793()));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(crop + "_harvest"),
                new class_1792(new class_1792.class_1793().method_19265(HarvestPlantCatalog.food(crop))));
        }
        // Forest sand copies the settings of one existing block and gets a plain block item with
        // the same id. Its world placement comes from the separate pine_forest_sand_clearings
        // feature registered above.
        class_2248 forestSand = class_2378.method_10230(class_7923.field_41175, Wildflourish.id("forest_sand"),
            new class_2468(0xAAA69A, class_4970.class_2251.method_9630(class_2246.field_10102)));
        class_2378.method_10230(class_7923.field_41178, Wildflourish.id("forest_sand"), new class_1747(forestSand, new class_1792.class_1793()));
        // Sandstone parts get plain block items sharing each part id, unlike the wood parts above,
        // which go through BotanicalItems.woodPart.
        for (String stone : ForestSandstoneCatalog.PARTS) {
            class_2248 block = class_2378.method_10230(class_7923.field_41175, Wildflourish.id(stone), ForestSandstoneCatalog.createBlock(stone));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(stone), new class_1747(block, new class_1792.class_1793()));
        }
        // The settings copied from an existing block are changed by two further builder calls
        // before the litter block is built. Its placed key is attached later as
        // "pine_forest_pine_needle_litter".
        class_2248 pineNeedleLitter = class_2378.method_10230(class_7923.field_41175, Wildflourish.id("pine_needle_litter"),
            new PineNeedleLitterBlock(class_4970.class_2251.method_9630(class_2246.field_42750)
                .method_9634()
                .method_22488()));
        class_2378.method_10230(class_7923.field_41178, Wildflourish.id("pine_needle_litter"),
            new class_1747(pineNeedleLitter, new class_1792.class_1793()));

        // For each crop string the block id gets "_crop", the seed item built on that block gets
        // "_seeds", and the food item takes the bare string. For example, an entry "okra" would
        // give okra_crop, okra_seeds and okra.
        for (String crop : FarmingCatalog.CROPS) {
            class_2248 plant = class_2378.method_10230(class_7923.field_41175, Wildflourish.id(crop + "_crop"), new FarmingCropBlock(crop));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(crop + "_seeds"), new class_1798(plant, new class_1792.class_1793()));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(crop),
                new class_1792(new class_1792.class_1793().method_19265(FarmingCatalog.food(crop))));
        }
        // Both cakes copy their settings from the same block and differ only in their block class.
        // Each gets a plain block item under the block's id.
        class_2248 strawberryCake = class_2378.method_10230(class_7923.field_41175, Wildflourish.id("strawberry_cake"),
            new StrawberryCakeBlock(class_4970.class_2251.method_9630(class_2246.field_10183)));
        class_2378.method_10230(class_7923.field_41178, Wildflourish.id("strawberry_cake"), new class_1747(strawberryCake, new class_1792.class_1793()));
        class_2248 berryCake = class_2378.method_10230(class_7923.field_41175, Wildflourish.id("berry_cake"),
            new BerryCakeBlock(class_4970.class_2251.method_9630(class_2246.field_10183)));
        class_2378.method_10230(class_7923.field_41178, Wildflourish.id("berry_cake"), new class_1747(berryCake, new class_1792.class_1793()));

        // The second argument to HabitatPlantItem is true only when the plant's habitat is END;
        // every other habitat passes false.
        for (HabitatPlantCatalog.Plant plant : HabitatPlantCatalog.PLANTS) {
            class_2248 block = class_2378.method_10230(class_7923.field_41175, Wildflourish.id(plant.id()),
                HabitatPlantCatalog.createBlock(plant));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(plant.id()),
                new HabitatPlantItem(block, plant.habitat() == HabitatPlantCatalog.Habitat.END,
                    new class_1792.class_1793()));
        }

        // Branch order decides the block class. waterline() is checked first and wins even for a
        // tall flower. Tall flowers then pick SnowTallPlantBlock if SnowFlowerBlockIds.supports
        // the id, else SandyTallPlantBlock if SandyFlowerBlock.supports it, else class_2320. Short
        // flowers test snow, then sandy, then the literal id "reindeer_lichen", falling back to
        // class_2356. So a short flower accepted by both checks becomes a SnowFlowerBlock, and
        // reindeer_lichen gets its own class only if neither check accepts it.
        for (FlowerCatalog.Flower flower : FlowerCatalog.FLOWERS) {
            class_2248 block = class_2378.method_10230(class_7923.field_41175, Wildflourish.id(flower.id()),
                flower.waterline() ? new WaterlinePlantBlock(class_4970.class_2251.method_9630(class_2246.field_10376)) :
                flower.tall() ? (SnowFlowerBlockIds.supports(flower.id())
                    ? new SnowTallPlantBlock(class_4970.class_2251.method_9630(class_2246.field_10430))
                    : SandyFlowerBlock.supports(flower.id())
                    ? new SandyTallPlantBlock(class_4970.class_2251.method_9630(class_2246.field_10430))
                    : new class_2320(class_4970.class_2251.method_9630(class_2246.field_10430))) : SnowFlowerBlockIds.supports(flower.id())
                    ? new SnowFlowerBlock(class_4970.class_2251.method_9630(class_2246.field_10449).method_49229(class_4970.class_2250.field_10656))
                    : SandyFlowerBlock.supports(flower.id())
                    ? new SandyFlowerBlock(class_1294.field_5922, 8,
                        class_4970.class_2251.method_9630(class_2246.field_10449))
                    : flower.id().equals("reindeer_lichen")
                    ? new ReindeerLichenBlock(class_1294.field_5922, 8,
                        class_4970.class_2251.method_9630(class_2246.field_10449))
                    : new class_2356(class_1294.field_5922, 8,
                        class_4970.class_2251.method_9630(class_2246.field_10449)));
            // Every flower item comes from BotanicalItems.flower, which receives the whole Flower
            // record along with whichever block the chain above chose.
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(flower.id()), BotanicalItems.flower(block, flower));
        }
        // Each bush yields one block under blockId() and three items: seeds under seedsItemId(),
        // fruit under fruitItemId(), and a block item that shares blockId(). The block itself is
        // given the bush id and the fruit item id as strings.
        for (BerryBushCatalog.BerryBush shrub : BerryBushCatalog.BUSHES) {
            class_2248 block = class_2378.method_10230(class_7923.field_41175, Wildflourish.id(shrub.blockId()),
                new BerryBushBlock(shrub.id(), shrub.fruitItemId(), class_4970.class_2251.method_9630(class_2246.field_28678).method_22488()));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(shrub.seedsItemId()),
                new BerrySeedItem(block, shrub.id(), shrub.seedsItemId(), new class_1792.class_1793()));
            // The fruit item receives the bush's block id as a string rather than the block
            // object. Its food settings are built inline with the same values for every bush
            // instead of coming from a catalog.
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(shrub.fruitItemId()),
                new BotanicalBerryItem(shrub.blockId(), new class_1792.class_1793().method_19265(
                    new class_4174.class_4175().method_19238(2).method_19237(0.1f).method_19242())));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(shrub.blockId()), new BerryBushBlockItem(block, shrub.blockId(), new class_1792.class_1793()));
        }
        // Lilies get BotanicalPlaceOnWaterBlockItem instead of a plain block item. Their only
        // biome hook is the single has_flowering_lily tag attached below.
        for (FloweringLilyCatalog.Lily lily : FloweringLilyCatalog.LILIES) {
            class_2248 block = class_2378.method_10230(class_7923.field_41175, Wildflourish.id(lily.id()),
                new FloweringLilyBlock(class_4970.class_2251.method_9630(class_2246.field_10588).method_22488()));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(lily.id()),
                new BotanicalPlaceOnWaterBlockItem(block, lily.id(), new class_1792.class_1793()));
        }
        // Rhododendron variants get a block and item but no biome hook in this method. They use
        // the same shape box as most shrubs: 1 to 15 across and 0 to 15 high.
        for (RhododendronVariantCatalog.Variant shrub : RhododendronVariantCatalog.VARIANTS) {
            class_2248 block = class_2378.method_10230(class_7923.field_41175, Wildflourish.id(shrub.blockId()),
                new OrnamentalShrubBlock(class_4970.class_2251.method_9630(class_2246.field_28679).method_22488(),
                    class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 15.0, 15.0)));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(shrub.blockId()), new BotanicalBlockItem(block, shrub.blockId(), new class_1792.class_1793()));
        }
        // Among the shrubs, the id "heather" alone gets a narrower and lower box (2 to 14 across,
        // 11 high); every other shrub gets the full 1 to 15 box used for rhododendron variants.
        for (OrnamentalShrubCatalog.Shrub shrub : OrnamentalShrubCatalog.SHRUBS) {
            class_2248 block = class_2378.method_10230(class_7923.field_41175, Wildflourish.id(shrub.blockId()),
                new OrnamentalShrubBlock(class_4970.class_2251.method_9630(class_2246.field_28679).method_22488(),
                    shrub.id().equals("heather")
                    ? class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 11.0, 14.0)
                    : class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 15.0, 15.0)));
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(shrub.blockId()), new BotanicalBlockItem(block, shrub.blockId(), new class_1792.class_1793()));
            // The biome tag id is "has_shrub/" plus the shrub id, and the placed key is spawnId().
            // Both are attached in the same iteration that registers the block.
            class_6862<class_1959> biomes = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_shrub/" + shrub.id()));
            BiomeModifications.addFeature(BiomeSelectors.tag(biomes), class_2893.class_2895.field_13178,
                WildflourishWorldgen.placedKey(shrub.spawnId()));
        }
        // The vine block gets a BotanicalBlockItem with the literal id "autumn_vine", matching its
        // feature "autumn_vine_patch" and the "has_vine/autumn_vine" tag further down.
        class_2248 autumnVine = class_2378.method_10230(class_7923.field_41175, Wildflourish.id("autumn_vine"),
            new AutumnVineBlock(class_4970.class_2251.method_9630(class_2246.field_10597)));
        class_2378.method_10230(class_7923.field_41178, Wildflourish.id("autumn_vine"),
            new BotanicalBlockItem(autumnVine, "autumn_vine", new class_1792.class_1793()));
        // The shears are the only item here registered without a block. Their settings carry one
        // extra value, set through method_7895.
        class_2378.method_10230(class_7923.field_41178, Wildflourish.id("garden_shears"),
            new GardenShearsItem(new class_1792.class_1793().method_7895(192)));
        // Block classes are chosen by exact id, so an effect plant added to the catalog without a
        // matching case makes initialization stop with the exception in the default branch. The
        // earlier feature loop over the same list has already run by then.
        for (EffectPlantCatalog.EffectPlant plant : EffectPlantCatalog.PLANTS) {
            class_2248 block = class_2378.method_10230(class_7923.field_41175, Wildflourish.id(plant.id()), switch (plant.id()) {
                case "swing_plant" -> new SwingPlantBlock(class_4970.class_2251.method_9630(class_2246.field_10449).method_9634());
                case "pearl_bloom" -> new PearlBloomBlock(class_4970.class_2251.method_9630(class_2246.field_10449)
                    .method_9634()
                    .method_9640());
                case "sky_fern" -> new SkyFernBlock(class_4970.class_2251.method_9630(class_2246.field_10449).method_9634());
                // An id with no case here ends onInitialize with this exception, before any later
                // registration runs.
                default -> throw new IllegalArgumentException("Unknown effect plant: " + plant.id());
            });
            class_2378.method_10230(class_7923.field_41178, Wildflourish.id(plant.id()), new BotanicalBlockItem(block, plant.id(), new class_1792.class_1793()));
            class_6862<class_1959> biomes = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_effect_plant/" + plant.id()));
            BiomeModifications.addFeature(BiomeSelectors.tag(biomes), class_2893.class_2895.field_13178,
                WildflourishWorldgen.placedKey(plant.spawnId()));
        }

        // The flowering lily uses one shared tag and one fixed placed key for all lilies, not one
        // per catalog entry.
        BiomeModifications.addFeature(BiomeSelectors.tag(class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_flowering_lily"))),
            class_2893.class_2895.field_13178, WildflourishWorldgen.placedKey("flowering_lily_spawn"));
        // Habitat plants are looped a third time here. The tag is "has_habitat_plant/" plus id(),
        // and the placed key is spawnId() rather than the patchId() used for the feature.
        for (HabitatPlantCatalog.Plant plant : HabitatPlantCatalog.PLANTS) {
            class_6862<class_1959> biomes = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_habitat_plant/" + plant.id()));
            BiomeModifications.addFeature(BiomeSelectors.tag(biomes), class_2893.class_2895.field_13178,
                WildflourishWorldgen.placedKey(plant.spawnId()));
        }
        // For flowers the placed key is the flower id itself, with no suffix, while the tag is
        // "has_flower/" plus that id. For example, a flower id "edelweiss" would give the key
        // "edelweiss" and the tag "has_flower/edelweiss".
        for (FlowerCatalog.Flower flower : FlowerCatalog.FLOWERS) {
            class_6862<class_1959> biomes = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_flower/" + flower.id()));
            BiomeModifications.addFeature(BiomeSelectors.tag(biomes), class_2893.class_2895.field_13178,
                WildflourishWorldgen.placedKey(flower.id()));
        }
        // Bush hooks use "has_bush/" plus id() for the tag and placedFeatureId() for the key,
        // which are two different fields of the same record.
        for (BerryBushCatalog.BerryBush shrub : BerryBushCatalog.BUSHES) {
            class_6862<class_1959> biomes = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_bush/" + shrub.id()));
            BiomeModifications.addFeature(BiomeSelectors.tag(biomes), class_2893.class_2895.field_13178,
                WildflourishWorldgen.placedKey(shrub.placedFeatureId()));
        }
        // Pineapple, okra and amaranth share the "has_wild_crop/" tag pattern. The strawberry hook
        // two calls below uses the tag "has_wild_strawberries" instead, so its tag file name does
        // not follow that pattern.
        BiomeModifications.addFeature(BiomeSelectors.tag(class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_wild_crop/pineapple"))),
            class_2893.class_2895.field_13178, WildflourishWorldgen.placedKey("wild_pineapple_spawn"));
        BiomeModifications.addFeature(BiomeSelectors.tag(class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_wild_crop/okra"))),
            class_2893.class_2895.field_13178, WildflourishWorldgen.placedKey("wild_okra_spawn"));
        BiomeModifications.addFeature(BiomeSelectors.tag(class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_wild_crop/amaranth"))),
            class_2893.class_2895.field_13178, WildflourishWorldgen.placedKey("wild_amaranth_spawn"));
        BiomeModifications.addFeature(BiomeSelectors.tag(class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_wild_strawberries"))),
            class_2893.class_2895.field_13178, WildflourishWorldgen.placedKey("wild_strawberry_spawn"));
        // The tag is "has_harvestable/" plus the crop name and the key is the crop name plus
        // "_spawn". For example, a crop "x" would be wired to "has_harvestable/x" and "x_spawn".
        for (String crop : HarvestPlantCatalog.PLANTS)
            BiomeModifications.addFeature(BiomeSelectors.tag(class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_harvestable/" + crop))),
                class_2893.class_2895.field_13178, WildflourishWorldgen.placedKey(crop + "_spawn"));
        // One is_pine_forest tag selects the biomes for all seven pine forest placements below.
        class_6862<class_1959> forest = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("is_pine_forest"));
        // The sand clearings are the only placement here added at generation step field_13171;
        // every other addFeature call in this method uses field_13178.
        BiomeModifications.addFeature(BiomeSelectors.tag(forest), class_2893.class_2895.field_13171,
            WildflourishWorldgen.placedKey("pine_forest_sand_clearings"));
        // Each suffix is prefixed with "pine_forest_", so "heather_bush_spawn" becomes
        // "pine_forest_heather_bush_spawn". The additions are made in array order, all under the
        // same tag and step.
        for (String feature : new String[]{"pine_needle_litter", "blueberry_bush_spawn", "lingonberry_bush_spawn", "heather_bush_spawn", "rhododendron_bush_spawn", "trees"})
            BiomeModifications.addFeature(BiomeSelectors.tag(forest), class_2893.class_2895.field_13178, WildflourishWorldgen.placedKey("pine_forest_" + feature));
        class_6862<class_1959> vines = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_vine/autumn_vine"));
        BiomeModifications.addFeature(BiomeSelectors.tag(vines), class_2893.class_2895.field_13178,
            WildflourishWorldgen.placedKey("autumn_vine_spawn"));
        // Each tree species is tied to a "has_tree/" tag plus species name and a key of species
        // name plus "_spawn", matching the patch and tree features registered at the top.
        class_6862<class_1959> pine = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_tree/scots_pine"));
        BiomeModifications.addFeature(BiomeSelectors.tag(pine), class_2893.class_2895.field_13178,
            WildflourishWorldgen.placedKey("scots_pine_spawn"));
        class_6862<class_1959> araucaria = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_tree/brazilian_pine"));
        BiomeModifications.addFeature(BiomeSelectors.tag(araucaria), class_2893.class_2895.field_13178,
            WildflourishWorldgen.placedKey("brazilian_pine_spawn"));
        class_6862<class_1959> cedar = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_tree/incense_cedar"));
        BiomeModifications.addFeature(BiomeSelectors.tag(cedar), class_2893.class_2895.field_13178,
            WildflourishWorldgen.placedKey("incense_cedar_spawn"));
        class_6862<class_1959> kauri = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_tree/black_kauri"));
        BiomeModifications.addFeature(BiomeSelectors.tag(kauri), class_2893.class_2895.field_13178,
            WildflourishWorldgen.placedKey("black_kauri_spawn"));
        class_6862<class_1959> murray = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_tree/murray_pine"));
        BiomeModifications.addFeature(BiomeSelectors.tag(murray), class_2893.class_2895.field_13178,
            WildflourishWorldgen.placedKey("murray_pine_spawn"));

        // The creative tab is registered last. Its icon and entries look items up by id in the
        // item registry when they run, so "edelweiss" and each id in
        // WildflourishCreativeOrder.ITEMS must match an item id registered above.
        class_2378.method_10230(class_7923.field_44687, Wildflourish.id("wildflourish"),
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.wildflourish.main"))
                .method_47320(() -> new class_1799(class_7923.field_41178.method_10223(Wildflourish.id("edelweiss"))))
                .method_47317((context, entries) -> {
                    // Items are added in the order the ITEMS list gives, not in registration
                    // order.
                    for (String item : WildflourishCreativeOrder.ITEMS)
                        entries.method_45421(class_7923.field_41178.method_10223(Wildflourish.id(item)));
                })
                .method_47324());
    }
}
