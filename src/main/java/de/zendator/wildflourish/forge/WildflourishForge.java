/*
 * Registers every feature, block and item of the mod and its creative tab with Forge through four
 * deferred registers, and hooks a setup step that adds the pine forest biome region. Features are
 * queued by static initializers as the class loads. Blocks and items are queued in the constructor
 * after the config is read, mostly by walking catalog lists so that one id yields a block plus one
 * or more items. Item suppliers capture their block's RegistryObject and call get() only when the
 * item registry fires, which relies on blocks being registered first. Nothing is created until the
 * four registers are subscribed to the mod event bus at the end of the constructor.
 */
package de.zendator.wildflourish.forge;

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
import de.zendator.wildflourish.worldgen.PineForestRegion;
import de.zendator.wildflourish.worldgen.PineForestSandFeature;
import de.zendator.wildflourish.worldgen.PineForestSurfaceRules;
import de.zendator.wildflourish.worldgen.PineForestTreesFeature;
import de.zendator.wildflourish.worldgen.ScotsPinePatchFeature;
import de.zendator.wildflourish.worldgen.ScotsPineTreeFeature;
import de.zendator.wildflourish.worldgen.WildFarmingCropFeature;
import de.zendator.wildflourish.worldgen.WildflowerPatchConfiguration;
import de.zendator.wildflourish.worldgen.WildflowerPatchFeature;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SandBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import terrablender.api.Regions;

/**
 * Forge builds one instance of this class while loading the "wildflourish" mod. All registration
 * below therefore runs once, in constructor order, after class initialization has already queued
 * the features.
 */
@Mod("wildflourish")
public final class WildflourishForge {
    // Registers the pine forest region and its surface rules when enabled in the config.
    private static void registerPineForestBiome(FMLCommonSetupEvent event) {
        // enqueueWork defers the body until after the parallel setup phase and runs it on the main
        // thread, so the TerraBlender region and the surface rules are not registered from a
        // worker thread.
        event.enqueueWork(() -> {
            // Both flags are read at setup time from the config loaded in the constructor. If
            // either flag is false, neither the region nor the surface rules are registered, so
            // the two are only ever registered together.
            if (WildflourishConfig.INSTANCE.worldgen.enabled && WildflourishConfig.INSTANCE.worldgen.pineForestBiome) {
                Regions.register(new PineForestRegion());
                PineForestSurfaceRules.register();
            }
        });
    }

    /**
     * Holds every world generation feature under the mod's namespace. The static blocks below must
     * stay textually after this declaration: Java runs static initializers top to bottom and
     * rejects a use of the field before it is declared.
     */
    private static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, "wildflourish");

    static {
        // One patch feature per harvest plant, named "<id>_patch". The same ids drive the
        // "<id>_plant" block and the "<id>_harvest" item in the constructor, so an id x yields the
        // entries x_patch, x_plant and x_harvest.
        for (String plantId : HarvestPlantCatalog.PLANTS) {
            // The lambda captures the loop variable, so each supplier keeps its own plant id. The
            // feature object is built only when Forge fires the feature registry event. The
            // returned RegistryObject can be dropped because the deferred register keeps the
            // entry.
            FEATURES.register(plantId + "_patch", () -> new HarvestPlantPatchFeature(plantId));
        }
    }

    /**
     * The four wild crop features pass crop names written here as string literals, not names taken
     * from FarmingCatalog, so adding a crop to that catalog does not add a wild patch.
     */
    private static final RegistryObject<Feature<?>> WILD_STRAW =
            FEATURES.register("wild_strawberry_patch", () -> new WildFarmingCropFeature("strawberry"));
    private static final RegistryObject<Feature<?>> WILD_PINEAPPLE =
            FEATURES.register("wild_pineapple_patch", () -> new WildFarmingCropFeature("pineapple"));
    private static final RegistryObject<Feature<?>> WILD_OKRA =
            FEATURES.register("wild_okra_patch", () -> new WildFarmingCropFeature("okra"));
    private static final RegistryObject<Feature<?>> WILD_AMARANTH =
            FEATURES.register("wild_amaranth_patch", () -> new WildFarmingCropFeature("amaranth"));
    private static final RegistryObject<Feature<?>> FLOWERING_LILY_PATCH =
            FEATURES.register("flowering_lily_patch", FloweringLilyPatchFeature::new);

    static {
        // Habitat plants take their feature name from patchId() and hand the whole catalog entry
        // to the feature, while the other catalog loops pass only an id string.
        for (HabitatPlantCatalog.Plant plant : HabitatPlantCatalog.PLANTS) {
            FEATURES.register(plant.patchId(), () -> new HabitatPlantPatchFeature(plant));
        }
    }

    /**
     * The flower patch feature is built with a configuration codec, so its settings are decoded
     * from configured feature data rather than passed as constructor arguments.
     */
    private static final RegistryObject<Feature<?>> FLOWER_PATCH =
            FEATURES.register("flower_patch", () -> new WildflowerPatchFeature(WildflowerPatchConfiguration.CODEC));

    static {
        // Berry bushes, ornamental shrubs and effect plants each add one feature per catalog
        // entry. The feature name comes from featureId() or patchId(), and the feature receives
        // the entry's id(), the same value the constructor works with for the matching blocks.
        for (BerryBushCatalog.BerryBush bush : BerryBushCatalog.BUSHES) {
            FEATURES.register(bush.featureId(), () -> new BerryBushPatchFeature(bush.id()));
        }
        for (OrnamentalShrubCatalog.Shrub shrub : OrnamentalShrubCatalog.SHRUBS) {
            FEATURES.register(shrub.patchId(), () -> new OrnamentalShrubPatchFeature(shrub.id()));
        }
        for (EffectPlantCatalog.EffectPlant plant : EffectPlantCatalog.PLANTS) {
            FEATURES.register(plant.patchId(), () -> new EffectPlantPatchFeature(plant.id()));
        }
    }

    private static final RegistryObject<Feature<?>> AUTUMN_VINE_PATCH =
            FEATURES.register("autumn_vine_patch", AutumnVinePatchFeature::new);

    /**
     * Features whose class has a no-argument constructor are passed as method references. The
     * patch features below are built in lambdas that pass NoneFeatureConfiguration.f_67815_ to
     * their constructor.
     */
    private static final RegistryObject<Feature<?>> SCOTS_PINE_TREE =
            FEATURES.register("scots_pine_tree", ScotsPineTreeFeature::new);
    private static final RegistryObject<Feature<?>> PINE_FOREST_TREES =
            FEATURES.register("pine_forest_trees", PineForestTreesFeature::new);
    private static final RegistryObject<Feature<?>> PINE_FOREST_SAND_CLEARINGS =
            FEATURES.register("pine_forest_sand_clearings", PineForestSandFeature::new);
    private static final RegistryObject<Feature<?>> PINE_FOREST_HEATHER_COLONIES =
            FEATURES.register("pine_forest_heather_colonies", PineForestHeatherFeature::new);
    /**
     * The registry name "tree_patch" differs from the class behind it, ScotsPinePatchFeature, so
     * trace this feature by its id string rather than by its class name.
     */
    private static final RegistryObject<Feature<?>> TREE_PATCH =
            FEATURES.register("tree_patch", () -> new ScotsPinePatchFeature(NoneFeatureConfiguration.f_67815_));
    private static final RegistryObject<Feature<?>> BRAZILIAN_PINE_PATCH =
            FEATURES.register("brazilian_pine_patch",
                    () -> new BrazilianPinePatchFeature(NoneFeatureConfiguration.f_67815_));
    private static final RegistryObject<Feature<?>> BRAZILIAN_PINE_TREE =
            FEATURES.register("brazilian_pine_tree", BrazilianPineTreeFeature::new);
    private static final RegistryObject<Feature<?>> INCENSE_CEDAR_PATCH =
            FEATURES.register("incense_cedar_patch",
                    () -> new IncenseCedarPatchFeature(NoneFeatureConfiguration.f_67815_));
    private static final RegistryObject<Feature<?>> INCENSE_CEDAR_TREE =
            FEATURES.register("incense_cedar_tree", IncenseCedarTreeFeature::new);
    private static final RegistryObject<Feature<?>> MURRAY_PINE_PATCH =
            FEATURES.register("murray_pine_patch",
                    () -> new MurrayPinePatchFeature(NoneFeatureConfiguration.f_67815_));
    private static final RegistryObject<Feature<?>> MURRAY_PINE_TREE =
            FEATURES.register("murray_pine_tree", MurrayPineTreeFeature::new);
    private static final RegistryObject<Feature<?>> BLACK_KAURI_PATCH =
            FEATURES.register("black_kauri_patch",
                    () -> new BlackKauriPatchFeature(NoneFeatureConfiguration.f_67815_));
    private static final RegistryObject<Feature<?>> BLACK_KAURI_TREE =
            FEATURES.register("black_kauri_tree", BlackKauriTreeFeature::new);

    /**
     * Blocks and items use separate deferred registers in the same namespace. A block and its item
     * can therefore share a name, as most loops below do. Names need only be unique within one
     * register, so ids from different catalogs must not collide within BLOCKS or within ITEMS.
     */
    private static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "wildflourish");
    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "wildflourish");
    private static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.f_279569_, "wildflourish");
    /**
     * The icon supplier looks up the item registered as "edelweiss" whenever it is called, so that
     * id must be among the item names registered below.
     */
    private static final RegistryObject<CreativeModeTab> WILDFLOURISH_TAB =
            CREATIVE_TABS.register("wildflourish", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.wildflourish.main"))
                    .m_257737_(() -> new ItemStack(ForgeRegistries.ITEMS.getValue(Wildflourish.id("edelweiss"))))
                    .m_257501_((parameters, output) -> {
                        // Tab contents follow the order of WildflourishCreativeOrder.ITEMS, not
                        // the order of registration, so a new item appears in the tab only once
                        // its id is added to that list. Each id is resolved through the Forge item
                        // registry when the contents are built, which is after registration has
                        // finished.
                        for (String itemId : WildflourishCreativeOrder.ITEMS) {
                            output.m_246326_(ForgeRegistries.ITEMS.getValue(Wildflourish.id(itemId)));
                        }
                    })
                    .m_257652_());

    /**
     * Register calls here only queue suppliers. The objects they describe are created later, when
     * Forge fires each registry event.
     */
    public WildflourishForge() {
        // Attaching the listener before the config is loaded is fine: common setup fires only
        // after construction, by which time the next line has read the config.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(WildflourishForge::registerPineForestBiome);
        // Reads the config from Forge's config directory. The biome flags checked in
        // registerPineForestBiome come from this load.
        WildflourishConfig.load(FMLPaths.CONFIGDIR.get());

        // The five wood catalogs share one pattern: each part id becomes a block built by the
        // catalog and an item of the same name built by BotanicalItems.woodPart. The item lambda
        // calls block.get() only when items register, after blocks exist. Calling it directly in
        // the loop body would fail, because the block has not been created yet.
        for (String partId : BlackKauriCatalog.PARTS) {
            RegistryObject<Block> block = BLOCKS.register(partId, () -> BlackKauriCatalog.createBlock(partId));
            ITEMS.register(partId, () -> BotanicalItems.woodPart(block.get(), partId));
        }
        for (String partId : MurrayPineCatalog.PARTS) {
            RegistryObject<Block> block = BLOCKS.register(partId, () -> MurrayPineCatalog.createBlock(partId));
            ITEMS.register(partId, () -> BotanicalItems.woodPart(block.get(), partId));
        }
        for (String partId : IncenseCedarCatalog.PARTS) {
            RegistryObject<Block> block = BLOCKS.register(partId, () -> IncenseCedarCatalog.createBlock(partId));
            ITEMS.register(partId, () -> BotanicalItems.woodPart(block.get(), partId));
        }
        for (String partId : BrazilianPineCatalog.PARTS) {
            RegistryObject<Block> block = BLOCKS.register(partId, () -> BrazilianPineCatalog.createBlock(partId));
            ITEMS.register(partId, () -> BotanicalItems.woodPart(block.get(), partId));
        }
        // TreeCatalog supplies the remaining wood parts through the same block-plus-item pattern
        // as the four named tree catalogs above.
        for (String partId : TreeCatalog.PARTS) {
            RegistryObject<Block> block = BLOCKS.register(partId, () -> TreeCatalog.createBlock(partId));
            ITEMS.register(partId, () -> BotanicalItems.woodPart(block.get(), partId));
        }
        // Each harvest plant yields a "<id>_plant" block with a plain BlockItem, and a separate
        // "<id>_harvest" food item whose values come from HarvestPlantCatalog.food for that id.
        for (String plantId : HarvestPlantCatalog.PLANTS) {
            RegistryObject<Block> plant = BLOCKS.register(plantId + "_plant",
                    () -> new HarvestPlantBlock(plantId));
            ITEMS.register(plantId + "_plant", () -> new BlockItem(plant.get(), new Item.Properties()));
            ITEMS.register(plantId + "_harvest",
                    () -> new Item(new Item.Properties().m_41489_(HarvestPlantCatalog.food(plantId))));
        }
        RegistryObject<Block> forestSand = BLOCKS.register("forest_sand",
                () -> new SandBlock(0xAAA69A, BlockBehaviour.Properties.m_60926_(Blocks.f_49992_)));
        ITEMS.register("forest_sand", () -> new BlockItem(forestSand.get(), new Item.Properties()));
        // Sandstone parts are built by ForestSandstoneCatalog but, unlike the wood parts, get a
        // plain BlockItem instead of BotanicalItems.woodPart.
        for (String partId : ForestSandstoneCatalog.PARTS) {
            RegistryObject<Block> block = BLOCKS.register(partId, () -> ForestSandstoneCatalog.createBlock(partId));
            ITEMS.register(partId, () -> new BlockItem(block.get(), new Item.Properties()));
        }
        // Passable ground cover of pine needles.
        RegistryObject<Block> needles = BLOCKS.register("pine_needle_litter",
                () -> new PineNeedleLitterBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_271445_)
                        .m_60910_().m_60955_()));
        ITEMS.register("pine_needle_litter", () -> new BlockItem(needles.get(), new Item.Properties()));
        // Each crop yields three entries: a "<id>_crop" block, a "<id>_seeds" ItemNameBlockItem
        // that places that block, and a food item named by the bare id. For an id okra these would
        // be okra_crop, okra_seeds and okra.
        for (String cropId : FarmingCatalog.CROPS) {
            RegistryObject<Block> crop = BLOCKS.register(cropId + "_crop",
                    () -> new FarmingCropBlock(cropId));
            ITEMS.register(cropId + "_seeds",
                    () -> new ItemNameBlockItem(crop.get(), new Item.Properties()));
            ITEMS.register(cropId, () -> new Item(new Item.Properties().m_41489_(FarmingCatalog.food(cropId))));
        }
        // Both cakes copy properties from the same vanilla block. Their items are registered in
        // the opposite order to the blocks, which does not affect the creative tab, since the tab
        // follows WildflourishCreativeOrder.
        RegistryObject<Block> strawberryCake = BLOCKS.register("strawberry_cake",
                () -> new StrawberryCakeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_)));
        RegistryObject<Block> berryCake = BLOCKS.register("berry_cake",
                () -> new BerryCakeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_)));
        ITEMS.register("berry_cake", () -> new BlockItem(berryCake.get(), new Item.Properties()));
        ITEMS.register("strawberry_cake", () -> new BlockItem(strawberryCake.get(), new Item.Properties()));
        // Habitat plant blocks come from the catalog. The item gets true as its second argument
        // exactly when the plant's habitat is END, and false for every other habitat.
        for (HabitatPlantCatalog.Plant plant : HabitatPlantCatalog.PLANTS) {
            RegistryObject<Block> block = BLOCKS.register(plant.id(), () -> HabitatPlantCatalog.createBlock(plant));
            ITEMS.register(plant.id(), () -> new HabitatPlantItem(block.get(),
                    plant.habitat() == HabitatPlantCatalog.Habitat.END, new Item.Properties()));
        }
        // The order of the tests decides the block class. Waterline wins over everything; tall
        // flowers then choose snow, sandy or a plain double plant; short flowers choose snow,
        // sandy, the reindeer_lichen case or a plain FlowerBlock. An id supported by both the snow
        // and the sandy checks gets the snow block. For example, a tall, non-waterline flower that
        // SandyFlowerBlock supports but SnowFlowerBlockIds does not becomes a SandyTallPlantBlock.
        // Likewise, reindeer_lichen becomes a ReindeerLichenBlock only if it is short, not
        // waterline and supported by neither check.
        for (FlowerCatalog.Flower flower : FlowerCatalog.FLOWERS) {
            RegistryObject<Block> block = BLOCKS.register(flower.id(), () -> flower.waterline()
                    ? new WaterlinePlantBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50037_))
                    : flower.tall()
                            ? SnowFlowerBlockIds.supports(flower.id())
                                    ? new SnowTallPlantBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50357_))
                            : SandyFlowerBlock.supports(flower.id())
                                    ? new SandyTallPlantBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50357_))
                                    : new DoublePlantBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50357_))
                            : SnowFlowerBlockIds.supports(flower.id())
                                    ? new SnowFlowerBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50112_)
                                            .m_222979_(BlockBehaviour.OffsetType.NONE))
                            : SandyFlowerBlock.supports(flower.id())
                                    ? new SandyFlowerBlock(MobEffects.f_19618_, 8,
                                            BlockBehaviour.Properties.m_60926_(Blocks.f_50112_))
                            : flower.id().equals("reindeer_lichen")
                                    ? new ReindeerLichenBlock(MobEffects.f_19618_, 8,
                                            BlockBehaviour.Properties.m_60926_(Blocks.f_50112_))
                                    : new FlowerBlock(MobEffects.f_19618_, 8,
                                            BlockBehaviour.Properties.m_60926_(Blocks.f_50112_)));
            // Every flower, whatever block class it got, gets its item from BotanicalItems.flower,
            // which receives the whole catalog entry.
            ITEMS.register(flower.id(), () -> BotanicalItems.flower(block.get(), flower));
        }
        // Each bush yields one block and three items: seeds, fruit and a block item sharing the
        // block's name. blockId, seedsItemId and fruitItemId must therefore differ. The block
        // receives the fruit item id as a string, because the fruit item is created only in the
        // later item registration.
        for (BerryBushCatalog.BerryBush bush : BerryBushCatalog.BUSHES) {
            RegistryObject<Block> block = BLOCKS.register(bush.blockId(), () -> new BerryBushBlock(
                    bush.id(), bush.fruitItemId(), BlockBehaviour.Properties.m_60926_(Blocks.f_152541_).m_60955_()));
            ITEMS.register(bush.seedsItemId(), () -> new BerrySeedItem(block.get(), bush.blockId(),
                    bush.seedsItemId(), new Item.Properties()));
            // All berry fruits share the same food values, built inline here. Harvest and farming
            // foods instead look theirs up per id.
            ITEMS.register(bush.fruitItemId(), () -> new BotanicalBerryItem(bush.blockId(),
                    new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.1f).m_38767_())));
            ITEMS.register(bush.blockId(), () -> new BerryBushBlockItem(block.get(), bush.blockId(),
                    new Item.Properties()));
        }
        // Lilies are the only plants here whose item is a BotanicalPlaceOnWaterBlockItem.
        for (FloweringLilyCatalog.Lily lily : FloweringLilyCatalog.LILIES) {
            RegistryObject<Block> block = BLOCKS.register(lily.id(),
                    () -> new FloweringLilyBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50196_).m_60955_()));
            ITEMS.register(lily.id(), () -> new BotanicalPlaceOnWaterBlockItem(block.get(), lily.id(),
                    new Item.Properties()));
        }
        // Rhododendron variants reuse OrnamentalShrubBlock, with the same second argument that
        // non-heather shrubs get below.
        for (RhododendronVariantCatalog.Variant variant : RhododendronVariantCatalog.VARIANTS) {
            RegistryObject<Block> block = BLOCKS.register(variant.blockId(), () -> new OrnamentalShrubBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_152542_).m_60955_(),
                    Block.m_49796_(1.0, 0.0, 1.0, 15.0, 15.0, 15.0)));
            ITEMS.register(variant.blockId(), () -> new BotanicalBlockItem(block.get(), variant.blockId(),
                    new Item.Properties()));
        }
        // The second constructor argument depends on the id: "heather" gets its own six values,
        // and every other shrub gets the six values used for the rhododendron variants.
        for (OrnamentalShrubCatalog.Shrub shrub : OrnamentalShrubCatalog.SHRUBS) {
            RegistryObject<Block> block = BLOCKS.register(shrub.blockId(), () -> new OrnamentalShrubBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_152542_).m_60955_(),
                    shrub.id().equals("heather")
                            ? Block.m_49796_(2.0, 0.0, 2.0, 14.0, 11.0, 14.0)
                            : Block.m_49796_(1.0, 0.0, 1.0, 15.0, 15.0, 15.0)));
            ITEMS.register(shrub.blockId(), () -> new BotanicalBlockItem(block.get(), shrub.blockId(),
                    new Item.Properties()));
        }
        // The block class is chosen by id when the supplier runs. An effect plant id without a
        // case therefore throws IllegalArgumentException during block registration, not while this
        // loop runs. Adding an entry to EffectPlantCatalog also needs a case in this switch.
        for (EffectPlantCatalog.EffectPlant plant : EffectPlantCatalog.PLANTS) {
            RegistryObject<Block> block = BLOCKS.register(plant.id(), () -> switch (plant.id()) {
                case "swing_plant" -> new SwingPlantBlock(
                        BlockBehaviour.Properties.m_60926_(Blocks.f_50112_).m_60910_());
                case "pearl_bloom" -> new PearlBloomBlock(
                        BlockBehaviour.Properties.m_60926_(Blocks.f_50112_).m_60910_().m_60977_());
                case "sky_fern" -> new SkyFernBlock(
                        BlockBehaviour.Properties.m_60926_(Blocks.f_50112_).m_60910_());
                default -> throw new IllegalArgumentException("Unknown effect plant: " + plant.id());
            });
            ITEMS.register(plant.id(), () -> new BotanicalBlockItem(block.get(), plant.id(),
                    new Item.Properties()));
        }
        RegistryObject<Block> autumnVine = BLOCKS.register("autumn_vine",
                () -> new AutumnVineBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50191_)));
        ITEMS.register("autumn_vine", () -> new BotanicalBlockItem(autumnVine.get(),
                "autumn_vine", new Item.Properties()));
        ITEMS.register("garden_shears", () -> new GardenShearsItem(new Item.Properties().m_41503_(192)));

        // This fetches the same mod event bus used at the top of the constructor. The four
        // registers are subscribed only after every register call above, so each queued entry is
        // in place when its registry event fires.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        FEATURES.register(modEventBus);
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_TABS.register(modEventBus);
    }
}
