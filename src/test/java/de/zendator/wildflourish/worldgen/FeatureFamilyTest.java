/*
 * Runs the mod's world generation on small built worlds and checks where each family of features
 * puts its blocks. world lays square ground layers in one biome, decorated runs Worldgen.decorate
 * on chunk (0, 0), and seed and until try seeds 1 to 80 until the looked-for blocks appear,
 * failing if none does. Each test then reads the placed states through find and checks heights,
 * the ground below, block properties and how many kinds appear in a chunk. The config is loaded
 * once for the class and reloaded from a fresh temporary directory after every test, because one
 * test changes the densities in WildflourishConfig.INSTANCE.
 */
package de.zendator.wildflourish.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import de.zendator.wildflourish.config.WildflourishConfig;
import de.zendator.wildflourish.content.BerryBushBlock;
import de.zendator.wildflourish.content.FarmingCropBlock;
import de.zendator.wildflourish.content.FlowerCatalog;
import de.zendator.wildflourish.content.HabitatPlantBlock;
import de.zendator.wildflourish.content.HarvestPlantBlock;
import de.zendator.wildflourish.content.OrnamentalShrubBlock;
import de.zendator.wildflourish.content.PearlBloomBlock;
import de.zendator.wildflourish.content.SandyFlowerBlock;
import de.zendator.wildflourish.content.SnowFlowerBlock;
import de.zendator.wildflourish.content.WaterlinePlantBlock;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.LongFunction;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2541;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Actions;
import standin.Launcher;
import standin.Worldgen;

/** World generation: each feature family through a decorated chunk of a stand-in world. */
class FeatureFamilyTest {
    @TempDir
    static Path config;
    /**
     * Not static, so JUnit gives every test its own new directory for the reload after it.
     */
    @TempDir
    Path defaults;
    /**
     * Flower ids collected once into a set for the membership checks in the predicates.
     */
    static final Set<String> FLOWERS = FlowerCatalog.FLOWERS.stream().map(FlowerCatalog.Flower::id).collect(Collectors.toSet());

    @BeforeAll
    static void load() {
        Launcher.load(config);
    }

    @AfterEach
    void reloadDefaults() {
        WildflourishConfig.load(defaults);
    }

    static class_2248 block(String id) {
        // Bare ids get the wildflourish namespace; vanilla ids are passed with their minecraft:
        // prefix.
        return class_7923.field_41175.method_10223(new class_2960(id.contains(":") ? id : "wildflourish:" + id));
    }

    static String id(class_2680 state) {
        // The block's id without namespace, so vanilla and mod blocks compare by short name such
        // as grass_block.
        return class_7923.field_41175.method_10221(state.method_26204()).method_12832();
    }

    /** A world of one biome with layers of ground, each a square over the 3x3 chunks around chunk (0, 0): y, block, y, block... */
    static class_3218 world(long seed, String biome, Object... layers) {
        // The loop seed is multiplied by a fixed constant, wrapping on long overflow, before the
        // world receives it.
        class_3218 world = new class_3218(seed * 0x9E3779B97F4A7C15L);
        world.setBiome(class_5321.method_29179(class_7924.field_41236, new class_2960(biome)));
        // layers alternates an Integer height and a String block id, so an odd length or a wrong
        // type throws; each layer covers x and z from -16 to 31, 48 by 48 columns.
        for (int i = 0; i < layers.length; i += 2)
            for (int x = -16; x < 32; x++)
                for (int z = -16; z < 32; z++)
                    world.method_8652(new class_2338(x, (Integer) layers[i], z), block((String) layers[i + 1]).method_9564(), 2 | 16);
        return world;
    }

    static Map<class_2338, class_2680> find(class_1937 world, Predicate<class_2680> what) {
        // Scans every stored state and keeps the matching ones by position; an empty map means
        // nothing matched.
        return world.getBlockStates().entrySet().stream().filter(e -> what.test(e.getValue()))
            .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    static Predicate<class_2680> named(String... ids) {
        return state -> List.of(ids).contains(id(state));
    }

    /**
     * until depends on this being repeatable: it finds a seed with one decorated world, then
     * builds and decorates a second world from that same seed.
     */
    static class_3218 decorated(LongFunction<class_3218> build, long seed) {
        class_3218 world = build.apply(seed);
        Worldgen.decorate(world, 0, 0, seed);
        return world;
    }

    /** The first of seeds 1, 2, ... whose world, decorated at chunk (0, 0), shows what is looked for. */
    static long seed(LongFunction<class_3218> build, Predicate<class_2680> what) {
        // At most 80 worlds are built and decorated; fail throws, so its generic return value only
        // lets it stand as the method's result.
        for (long seed = 1; seed <= 80; seed++)
            if (!find(decorated(build, seed), what).isEmpty())
                return seed;
        return fail("nothing generated");
    }

    static Map<class_2338, class_2680> until(LongFunction<class_3218> build, Predicate<class_2680> what) {
        // The map comes from the second decoration; a test that needs that world records it inside
        // the build lambda, because the last build call is the one returned.
        return find(decorated(build, seed(build, what)), what);
    }

    static class_2680 below(class_1937 world, class_2338 pos) {
        // The state directly under pos, used to check what a plant stands on.
        return world.method_8320(pos.method_10074());
    }

    @Test
    void wildflowerPatchesTakeOneSpeciesAChunkOnTheirGround() {
        // A one-element array lets the lambdas record the most recently built world; after until
        // it holds the world whose blocks were returned.
        class_3218[] last = new class_3218[1];
        // a tall meadow flower: one species a chunk, each lower half on grass under its upper half
        Map<class_2338, class_2680> meadow = until(s -> last[0] = world(s, "meadow", 70, "minecraft:grass_block"),
            s -> FLOWERS.contains(id(s)) && s.method_26204() instanceof class_2320);
        // Counts distinct flower blocks anywhere in that world, not only tall ones, so a second
        // species of any height breaks the check.
        assertEquals(1, find(last[0], s -> FLOWERS.contains(id(s))).values().stream().map(s -> s.method_26204()).distinct().count(),
            "one species a chunk");
        meadow.forEach((pos, state) -> {
            // On grass at 70 the lower half sits at 71 over grass_block and the upper half at 72
            // over its own lower half.
            boolean upper = state.method_11654(class_2320.field_10929) == class_2756.field_12609;
            assertEquals(upper ? id(state) : "grass_block", id(below(last[0], pos)));
            assertEquals(upper ? 72 : 71, pos.method_10264());
        });
        // under a snow layer, a snow flower takes the layer's place and keeps it
        until(s -> world(s, "snowy_plains", 70, "minecraft:grass_block", 71, "minecraft:snow"), s -> s.method_26204() instanceof SnowFlowerBlock)
            .forEach((pos, state) -> {
                assertEquals(71, pos.method_10264());
                assertTrue(state.method_11654(SnowFlowerBlock.SNOWY));
                assertEquals(1, state.method_11654(SnowFlowerBlock.SNOW_LAYERS));
            });
        // desert sand takes only sand flowers
        until(s -> world(s, "desert", 70, "minecraft:sand"), s -> FLOWERS.contains(id(s)))
            .forEach((pos, state) -> assertTrue(SandyFlowerBlock.supports(id(state)), id(state)));
        // river shallows: the waterline plant's lower half stands in the water, its upper half above
        until(s -> last[0] = world(s, "river", 60, "minecraft:dirt", 61, "minecraft:water"), s -> s.method_26204() instanceof WaterlinePlantBlock)
            .forEach((pos, state) -> {
                boolean lower = state.method_11654(class_2320.field_10929) == class_2756.field_12607;
                assertEquals(lower ? 61 : 62, pos.method_10264());
                assertEquals(lower, state.method_11654(WaterlinePlantBlock.WATERLOGGED));
            });
    }

    @Test
    void habitatPlantsGrowInTheirHabitat() {
        // replaceAll edits the shared config instance, which reloadDefaults restores after this
        // test.
        WildflourishConfig.INSTANCE.worldgen.density.replaceAll((group, density) -> 40F); // every rarity roll passes
        class_3218[] last = new class_3218[1];
        // Each row holds biome, ground layers and the height every plant there must stand at: 41
        // inside the lowest water over ocean sand, 1 between the stone at 0 and 2 in the cave,
        // else one above the top ground layer.
        Object[][] habitats = {
            {"lukewarm_ocean", new Object[]{40, "minecraft:sand", 41, "minecraft:water", 42, "minecraft:water"}, 41},
            {"mushroom_fields", new Object[]{70, "minecraft:mycelium"}, 71},
            {"desert", new Object[]{70, "minecraft:sand"}, 71},
            {"snowy_plains", new Object[]{70, "minecraft:grass_block", 71, "minecraft:snow"}, 71},
            {"lush_caves", new Object[]{0, "minecraft:stone", 2, "minecraft:stone", 70, "minecraft:grass_block"}, 1},
            {"soul_sand_valley", new Object[]{40, "minecraft:soul_sand", 127, "minecraft:netherrack"}, 41},
            {"end_highlands", new Object[]{60, "minecraft:end_stone"}, 61}};
        for (Object[] habitat : habitats) {
            Map<class_2338, class_2680> plants = until(s -> last[0] = world(s, (String) habitat[0], (Object[]) habitat[1]),
                s -> s.method_26204() instanceof HabitatPlantBlock);
            plants.forEach((pos, state) -> {
                assertEquals(habitat[2], pos.method_10264(), (String) habitat[0]);
                // Only the ocean plants may be waterlogged, and each state's method_26184 check
                // must pass at its own position.
                assertEquals(habitat[0].equals("lukewarm_ocean"), state.method_11654(HabitatPlantBlock.WATERLOGGED));
                assertTrue(state.method_26184(last[0], pos), id(state) + " stays");
            });
        }
    }

    @Test
    void berryBushesAndOrnamentalShrubsGrowInPatches() {
        // Every generated bush must have AGE 2 or more.
        until(s -> world(s, "forest", 70, "minecraft:grass_block"), s -> s.method_26204() instanceof BerryBushBlock)
            .values().forEach(state -> assertTrue(state.method_11654(BerryBushBlock.AGE) >= 2, "bushes start grown"));
        Map<class_2338, class_2680> rhododendron = until(s -> world(s, "windswept_forest", 70, "minecraft:grass_block"),
            s -> id(s).startsWith("rhododendron"));
        // Rhododendrons must come as one of the variants, never the plain rhododendron_bush.
        assertFalse(rhododendron.values().stream().anyMatch(s -> id(s).equals("rhododendron_bush")), "a colour variant");
        // a shrub on thin snow takes the snow's place and shows it
        until(s -> world(s, "meadow", 70, "minecraft:grass_block", 71, "minecraft:snow"), s -> s.method_26204() instanceof OrnamentalShrubBlock)
            .forEach((pos, state) -> assertTrue(pos.method_10264() == 71 && state.method_11654(SnowFlowerBlock.SNOWY)));
    }

    @Test
    void effectPlantsGrowOnTheirSoil() {
        // Pearl blooms and sky ferns stand at 61 on end stone at 60; the instanceof test lets sky
        // ferns skip the STAGE check, which pearl blooms must pass with STAGE 2.
        until(s -> world(s, "end_highlands", 60, "minecraft:end_stone"), named("pearl_bloom", "sky_fern"))
            .forEach((pos, state) -> assertTrue(pos.method_10264() == 61
                && (!(state.method_26204() instanceof PearlBloomBlock) || state.method_11654(PearlBloomBlock.STAGE) == 2)));
        // Every swing plant found must be at 71, directly on the grass at 70.
        assertEquals(Set.of(71), until(s -> world(s, "jungle", 70, "minecraft:grass_block"), named("swing_plant"))
            .keySet().stream().map(class_2338::method_10264).collect(Collectors.toSet()));
    }

    @Test
    void harvestPlantsAndWildCropsTakeOneKindAChunk() {
        Map<class_2338, class_2680> harvest = until(s -> world(s, "plains", 70, "minecraft:grass_block"), s -> s.method_26204() instanceof HarvestPlantBlock);
        // All harvest plants in the decorated world must be one block kind.
        assertEquals(1, harvest.values().stream().map(s -> s.method_26204()).distinct().count());
        Map<class_2338, class_2680> crops = until(s -> world(s, "jungle", 70, "minecraft:grass_block"), s -> s.method_26204() instanceof FarmingCropBlock);
        // Wild crops in the jungle must all be pineapple_crop with WILD set.
        crops.values().forEach(state -> assertTrue(id(state).equals("pineapple_crop") && state.method_11654(FarmingCropBlock.WILD)));
    }

    @Test
    void floweringLiliesFloatOnStillWater() {
        // Lilies must all sit at 62, on the water surface at 61 over dirt.
        assertEquals(Set.of(62), until(s -> world(s, "swamp", 60, "minecraft:dirt", 61, "minecraft:water"), s -> id(s).startsWith("flowering_lily"))
            .keySet().stream().map(class_2338::method_10264).collect(Collectors.toSet()));
    }

    @Test
    void autumnVinesHangOnThePineForestsOwnTrunks() {
        class_3218[] last = new class_3218[1];
        until(s -> last[0] = world(s, "wildflourish:pine_forest", 70, "minecraft:grass_block"), named("autumn_vine")).forEach((pos, state) -> {
            // The switch pairs each of the four sides with the vine property read for it; every
            // set side must face a block whose id ends in pine_log, and exactly one side may be
            // set.
            int faces = 0;
            for (class_2350 side : List.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11034, class_2350.field_11039)) {
                if (state.method_11654(switch (side) {
                    case field_11043 -> class_2541.field_11706;
                    case field_11035 -> class_2541.field_11699;
                    case field_11034 -> class_2541.field_11702;
                    default -> class_2541.field_11696;
                })) {
                    faces++;
                    assertTrue(id(last[0].method_8320(pos.method_10093(side))).endsWith("pine_log"), "vine against " + pos.method_10093(side));
                }
            }
            assertEquals(1, faces);
        });
    }

    @Test
    void aGeneratedEndArrowBloomShoots() {
        class_3218[] last = new class_3218[1];
        until(s -> last[0] = world(s, "end_highlands", 60, "minecraft:end_stone"), named("end_arrow_bloom"));
        // tick is called with 2000 and a class_5819 built from seed 1; afterwards the world must
        // hold some entity.
        last[0].tick(2000, class_5819.method_43049(1));
        assertFalse(last[0].getEntities().isEmpty());
    }

    @Test
    void eachTreeGrowsInItsBiomeOnTheGroundOfTheChunk() {
        class_3218[] last = new class_3218[1];
        // Each row is a tree and the biome it is generated in; the grass lies at 80, so trunks
        // start at 81.
        for (String[] tree : new String[][]{{"scots_pine", "snowy_taiga"}, {"incense_cedar", "windswept_hills"}, {"murray_pine", "grove"},
                {"black_kauri", "jungle"}, {"brazilian_pine", "savanna_plateau"}}) {
            Map<class_2338, class_2680> logs = until(s -> last[0] = world(s, tree[1], 80, "minecraft:grass_block"), named(tree[0] + "_log"));
            List<class_2338> base = logs.keySet().stream().filter(pos -> pos.method_10264() == 81).toList();
            // A brazilian pine trunk is two by two, four logs at 81; every other tree has one.
            assertEquals(tree[0].equals("brazilian_pine") ? 4 : 1, base.size(), tree[0] + " trunk on the ground");
            // x >> 4 | z >> 4 is 0 only when both coordinates lie in 0..15, chunk (0, 0): x 5, z
            // 12 gives 0 | 0 = 0, while x -1 gives -1 and x 16 gives 1.
            assertTrue(base.stream().anyMatch(pos -> (pos.method_10263() >> 4 | pos.method_10260() >> 4) == 0), "in the chunk");
            assertFalse(find(last[0], named(tree[0] + "_leaves")).isEmpty());
        }
    }

    @Test
    void pineForestGrowsItsTreesSandClearingsAndHeather() {
        class_3218[] last = new class_3218[1];
        // Stone at 66, dirt from 67 to 69 and grass at 70; the search looks for forest_sand, and
        // trunks, litter and heather are then read from that same world.
        until(s -> last[0] = world(s, "wildflourish:pine_forest", 66, "minecraft:stone", 67, "minecraft:dirt", 68, "minecraft:dirt",
            69, "minecraft:dirt", 70, "minecraft:grass_block"), named("forest_sand"));
        Map<class_2338, class_2680> trunks = find(last[0], named("scots_pine_log", "murray_pine_log", "brazilian_pine_log"));
        assertFalse(trunks.isEmpty());
        // needle litter lies around the trunks, densest next to them
        List<class_2338> litter = find(last[0], named("pine_needle_litter")).keySet().stream().toList();
        // Litter counts as near when its squared horizontal distance to a trunk log at 71 is at
        // most 5: offsets (2, 1) give 4 + 1 = 5 and count, (2, 2) give 8 and do not.
        long near = litter.stream().filter(pos -> trunks.keySet().stream().anyMatch(trunk -> trunk.method_10264() == 71
            && Math.pow(pos.method_10263() - trunk.method_10263(), 2) + Math.pow(pos.method_10260() - trunk.method_10260(), 2) <= 5)).count();
        // More than a quarter of the litter must be near: with 20 litter blocks, 5 near gives 20,
        // not above 20, so at least 6 are needed.
        assertTrue(near * 4 > litter.size(), near + " of " + litter.size() + " beside a trunk");
        find(last[0], named("forest_sand")).keySet().forEach(pos -> {
            // Sand must lie at 70 where the grass was, with a sandstone block under it.
            assertEquals(70, pos.method_10264());
            assertTrue(id(last[0].method_8320(pos.method_10074())).contains("sandstone"), "sandstone under the sand");
        });
        Map<class_2338, class_2680> heather = find(last[0], named("heather_bush"));
        assertFalse(heather.isEmpty());
        // Heather may stand only on grass_block or forest_sand.
        heather.keySet().forEach(pos -> assertTrue(Set.of("grass_block", "forest_sand").contains(id(below(last[0], pos)))));
    }

    @Test
    void saplingsGrowTheirTreeWithBoneMeal() {
        for (String tree : List.of("scots_pine", "incense_cedar", "murray_pine", "black_kauri", "brazilian_pine")) {
            // Every tree gets the same seed-1 plains world, with saplings at 71 on the grass.
            class_3218 world = world(1, "plains", 70, "minecraft:grass_block");
            class_2338 pos = new class_2338(0, 71, 0);
            int saplings = tree.equals("brazilian_pine") ? 4 : 1;
            for (int i = 0; i < saplings; i++)
                world.method_8652(pos.method_10069(i % 2, 0, i / 2), block(tree + "_sapling").method_9564(), 3);
            class_5819 random = class_5819.method_43049(7);
            // Bone meal is applied up to 40 times and stops as soon as pos holds a log; pos must
            // then hold the tree's log, with its leaves somewhere.
            for (int i = 0; i < 40 && !id(world.method_8320(pos)).endsWith("_log"); i++)
                Actions.boneMeal(world, pos, random);
            assertEquals(tree + "_log", id(world.method_8320(pos)), tree);
            assertFalse(find(world, named(tree + "_leaves")).isEmpty(), tree);
        }
        // the brazilian pine grows only from four saplings in a square
        class_3218 world = world(1, "plains", 70, "minecraft:grass_block");
        class_2338 pos = new class_2338(0, 71, 0);
        world.method_8652(pos, block("brazilian_pine_sapling").method_9564(), 3);
        class_5819 random = class_5819.method_43049(7);
        // A lone brazilian pine sapling gets all 40 applications and must still be a sapling whose
        // class_2473.field_10851 is 1.
        for (int i = 0; i < 40; i++)
            Actions.boneMeal(world, pos, random);
        assertEquals("brazilian_pine_sapling", id(world.method_8320(pos)));
        assertEquals(1, world.method_8320(pos).method_11654(net.minecraft.class_2473.field_10851));
    }
}
