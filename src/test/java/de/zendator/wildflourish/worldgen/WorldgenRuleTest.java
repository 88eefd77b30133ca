/*
 * Checks the rules world generation keeps by decorating small built worlds and counting the blocks
 * a predicate picks out. All tests share WildflourishConfig.INSTANCE, loaded once from the class
 * folder. Tests edit it in place; stops restores it from a defaults folder after each switch, and
 * reloadDefaults restores it after each test. stops chains the FeatureFamilyTest helpers: find a
 * seed, flip a switch, decorate the same seed again and expect nothing. The flower budget test
 * calls FlowerSpawnBudget.isChosen directly for chunk origins instead of decorating.
 */
package de.zendator.wildflourish.worldgen;

import static de.zendator.wildflourish.worldgen.FeatureFamilyTest.FLOWERS;
import static de.zendator.wildflourish.worldgen.FeatureFamilyTest.decorated;
import static de.zendator.wildflourish.worldgen.FeatureFamilyTest.find;
import static de.zendator.wildflourish.worldgen.FeatureFamilyTest.id;
import static de.zendator.wildflourish.worldgen.FeatureFamilyTest.named;
import static de.zendator.wildflourish.worldgen.FeatureFamilyTest.seed;
import static de.zendator.wildflourish.worldgen.FeatureFamilyTest.world;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zendator.wildflourish.config.WildflourishConfig;
import de.zendator.wildflourish.content.BerryBushBlock;
import de.zendator.wildflourish.content.FarmingCropBlock;
import de.zendator.wildflourish.content.HarvestPlantBlock;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.LongFunction;
import java.util.function.Predicate;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The rules world generation rests on: config switches, biome tags, soil, height range and the flower budget. */
class WorldgenRuleTest {
    /**
     * Static and filled once by load, so every test starts from the same loaded mod.
     */
    @TempDir
    static Path config;
    @TempDir
    Path defaults;

    @BeforeAll
    static void load() {
        Launcher.load(config);
    }

    /**
     * Tests edit the shared INSTANCE in place, for example by raising a rarity or enabling a
     * single flower. Reloading after each test keeps those edits from reaching the next one.
     */
    @AfterEach
    void reloadDefaults() {
        WildflourishConfig.load(defaults);
    }

    /** Finds a seed where the feature shows, then switches it off and decorates the same world again. */
    static void stops(Consumer<WildflourishConfig> off, LongFunction<class_3218> build, Predicate<class_2680> what) {
        // The seed must show the feature first, or the empty result after the switch would prove
        // nothing.
        long seed = seed(build, what);
        off.accept(WildflourishConfig.INSTANCE);
        assertTrue(find(decorated(build, seed), what).isEmpty());
        // Restores the config before the next call in the same test, since several stops calls
        // share one test and reloadDefaults runs only after it ends.
        WildflourishConfig.load(config.resolve("defaults"));
    }

    static void group(String group, String biome, Object[] ground, Predicate<class_2680> what) {
        stops(c -> c.worldgen.groups.put(group, false), s -> world(s, biome, ground), what);
    }

    @Test
    void configSwitchesStopTheirFeatures() {
        // Each ground array alternates a height and a block id: water puts dirt at 60 and water at
        // 61.
        Object[] grass = {70, "minecraft:grass_block"};
        Object[] water = {60, "minecraft:dirt", 61, "minecraft:water"};
        group("flowers", "meadow", grass, s -> FLOWERS.contains(id(s)));
        group("trees", "wildflourish:pine_forest", grass, named("scots_pine_log", "murray_pine_log", "brazilian_pine_log"));
        group("berryBushes", "forest", grass, s -> s.method_26204() instanceof BerryBushBlock);
        group("ornamentalShrubs", "wildflourish:pine_forest", grass, named("heather_bush"));
        group("farmingPlants", "jungle", grass, s -> s.method_26204() instanceof FarmingCropBlock);
        group("harvestPlants", "plains", grass, s -> s.method_26204() instanceof HarvestPlantBlock);
        // effectPlants and endPlants cover the same two plants in the same setup, so switching off
        // either group alone must remove both.
        group("effectPlants", "end_highlands", new Object[]{60, "minecraft:end_stone"}, named("sky_fern", "pearl_bloom"));
        group("endPlants", "end_highlands", new Object[]{60, "minecraft:end_stone"}, named("sky_fern", "pearl_bloom"));
        group("floweringLilyPads", "swamp", water, s -> id(s).startsWith("flowering_lily"));
        group("aquaticPlants", "cold_ocean", new Object[]{40, "minecraft:sand", 41, "minecraft:water", 42, "minecraft:water"}, named("bladderwrack"));
        group("mushroomPlants", "mushroom_fields", new Object[]{70, "minecraft:mycelium"}, named("inkcap", "mycelium_moss"));
        group("arcticPlants", "snowy_plains", grass, named("arctic_poppy", "purple_saxifrage"));
        group("desertPlants", "desert", new Object[]{70, "minecraft:sand"}, named("desert_lily", "desert_bluebell"));
        group("netherPlants", "soul_sand_valley", new Object[]{40, "minecraft:soul_sand"}, named("soul_blossom"));
        // Rarity 1 so the vine shows when stops looks for a seed; the reload at the end of stops
        // undoes this too.
        WildflourishConfig.INSTANCE.autumnVine.rarity = 1;
        stops(c -> c.worldgen.groups.put("vines", false), s -> {
            class_3218 world = world(s, "forest", grass);
            // The 448 logs fill an 8 by 8 grid of columns two blocks apart, seven high from 71 to
            // 77; i = 65 gives x 2, y 72, z 0.
            for (int i = 0; i < 64 * 7; i++)
                world.method_8652(new class_2338(i % 8 * 2, 71 + i / 64, i / 8 % 8 * 2), FeatureFamilyTest.block("minecraft:spruce_log").method_9564(), 2);
            return world;
        }, named("autumn_vine"));
        // The master switch alone must stop flowers.
        stops(c -> c.worldgen.enabled = false, s -> world(s, "meadow", grass), s -> FLOWERS.contains(id(s)));
        stops(c -> c.trees.get("scots_pine").generate = false, s -> world(s, "wildflourish:pine_forest", grass), named("scots_pine_log"));
        stops(c -> c.ornamentalShrubs.get("heather").generate = false, s -> world(s, "wildflourish:pine_forest", grass), named("heather_bush"));
    }

    @Test
    void featuresKeepToTheColumnsOfTheirBiomes() {
        int flowers = 0, trunks = 0;
        for (long seed = 1; seed <= 12; seed++) {
            for (String biome : List.of("meadow", "wildflourish:pine_forest")) {
                class_3218 world = world(seed, biome, 70, "minecraft:grass_block");
                // Columns with x from -16 to 1 and z from -16 to 31 become desert, so any flower
                // or trunk found with x below 2 has left its biome.
                for (int x = -16; x < 2; x++)
                    for (int z = -16; z < 32; z++)
                        world.setBiome(x, z, class_5321.method_29179(class_7924.field_41236, new class_2960("desert")));
                // The builder ignores its seed and returns the prepared world, so the desert
                // columns are kept.
                class_3218 decorated = decorated(s -> world, seed);
                // Logs count only at 71, the first layer above the ground at 70, so for trees the
                // check looks at where trunks start; flowers count at any height.
                var placed = find(decorated, biome.equals("meadow") ? s -> FLOWERS.contains(id(s)) : s -> id(s).endsWith("_log")).keySet()
                    .stream().filter(pos -> biome.equals("meadow") || pos.method_10264() == 71).toList();
                placed.forEach(pos -> assertTrue(pos.method_10263() >= 2, biome + " feature at " + pos));
                if (biome.equals("meadow")) flowers += placed.size(); else trunks += placed.size();
            }
        }
        // Both counts must be positive, so the column check cannot pass by placing nothing across
        // the twelve seeds.
        assertTrue(flowers > 0 && trunks > 0);
    }

    /** Decorates a chunk where every chunk chooses the one flower left enabled; counts that flower. */
    static int flower(String flower, String biome, int y, String ground) {
        // These edits stay in INSTANCE until reloadDefaults, so a later call in the same test
        // keeps what an earlier one set, such as thrift's sand_only mode.
        WildflourishConfig.INSTANCE.worldgen.flowerPatchChance = 1;
        WildflourishConfig.INSTANCE.flowers.forEach((id, settings) -> settings.generate = id.equals(flower));
        // Always decorates seed 1, so results for one species and ground are repeatable.
        return find(decorated(s -> world(s, biome, y, ground), 1), named(flower)).size();
    }

    @Test
    void flowersAndTreesKeepToTheirSoil() {
        assertEquals(0, flower("wood_sorrel", "forest", 70, "minecraft:rooted_dirt"), "natural soil only");
        assertTrue(flower("wood_sorrel", "forest", 70, "minecraft:podzol") > 0);
        assertTrue(flower("thrift", "beach", 63, "minecraft:coarse_dirt") > 0, "sand or coarse dirt");
        // After sand_only, the coarse dirt that just worked gives nothing, while sand still does.
        WildflourishConfig.INSTANCE.flowers.get("thrift").naturalSoilMode = "sand_only";
        assertEquals(0, flower("thrift", "beach", 63, "minecraft:coarse_dirt"), "sand only");
        assertTrue(flower("thrift", "beach", 63, "minecraft:sand") > 0);
        assertTrue(flower("reindeer_lichen", "wildflourish:pine_forest", 70, "wildflourish:forest_sand") > 0, "lichen on forest sand");
        assertEquals(0, flower("yarrow", "meadow", 70, "minecraft:stone"));
        // Rarity 1 for every tree, and both checks use seed 1, so sand against podzol is the only
        // difference between them.
        WildflourishConfig.INSTANCE.trees.values().forEach(tree -> tree.rarity = 1);
        assertEquals(0, find(decorated(s -> world(s, "snowy_taiga", 70, "minecraft:sand"), 1), named("scots_pine_log")).size());
        assertTrue(find(decorated(s -> world(s, "snowy_taiga", 70, "minecraft:podzol"), 1), named("scots_pine_log")).size() > 0);
    }

    @Test
    void featuresKeepToTheirHeightRange() {
        // Ground at 110 gives no edelweiss and ground at 130 gives some, so its height range
        // starts between them.
        assertEquals(0, flower("edelweiss", "meadow", 110, "minecraft:grass_block"));
        assertTrue(flower("edelweiss", "meadow", 130, "minecraft:grass_block") > 0);
        WildflourishConfig.INSTANCE.trees.values().forEach(tree -> tree.rarity = 1);
        // Ground at 70 gives no brazilian pine and ground at 72 gives some, so its lower bound
        // lies in that two-block gap.
        assertEquals(0, find(decorated(s -> world(s, "savanna_plateau", 70, "minecraft:grass_block"), 1), named("brazilian_pine_log")).size());
        assertTrue(find(decorated(s -> world(s, "savanna_plateau", 72, "minecraft:grass_block"), 1), named("brazilian_pine_log")).size() > 0);
        // no pine forest trees, sand or heather high above the tree line
        for (long seed = 1; seed <= 5; seed++)
            assertTrue(find(decorated(s -> world(s, "wildflourish:pine_forest", 170, "minecraft:grass_block"), seed),
                s -> id(s).endsWith("_log") || id(s).equals("forest_sand") || id(s).equals("heather_bush")).isEmpty());
    }

    @Test
    void theFlowerBudgetChoosesAtMostOneEligibleSpeciesAChunkByRarity() {
        WildflourishConfig config = WildflourishConfig.INSTANCE;
        class_3218 meadow = world(1, "meadow");
        int chosen = 0;
        for (int chunk = 0; chunk < 100; chunk++) {
            // Chunk centres on a 10 by 10 grid: chunk 23 gives x 56, z 40.
            class_2338 origin = new class_2338(chunk % 10 * 16 + 8, 0, chunk / 10 * 16 + 8);
            long species = FLOWERS.stream().filter(id -> FlowerSpawnBudget.isChosen(meadow, origin, id, config)).count();
            assertTrue(species <= 1);
            chosen += species;
        }
        assertTrue(chosen > 20, "about 28% of chunks, 1.6 times that in a meadow");
        // only yarrow and violet left, violet three times as rare: chosen a third as often
        config.worldgen.flowerPatchChance = 1;
        config.flowers.forEach((id, settings) -> settings.generate = id.equals("yarrow") || id.equals("violet"));
        config.flowers.get("yarrow").rarity = 1;
        // Weights 1 and 1/3 give violet a quarter of the picks, 100 of 400 expected; the bounds 70
        // to 130 leave room for chance.
        config.flowers.get("violet").rarity = 3;
        int yarrow = 0, violet = 0;
        for (int chunk = 0; chunk < 400; chunk++) {
            // Chunk corners this time, on a 20 by 20 grid.
            class_2338 origin = new class_2338(chunk % 20 * 16, 0, chunk / 20 * 16);
            yarrow += FlowerSpawnBudget.isChosen(meadow, origin, "yarrow", config) ? 1 : 0;
            violet += FlowerSpawnBudget.isChosen(meadow, origin, "violet", config) ? 1 : 0;
        }
        assertEquals(400, yarrow + violet);
        assertTrue(violet > 70 && violet < 130, "violet " + violet);
        // a species is never chosen in its excluded biome
        config.flowers.get("violet").generate = false;
        config.flowers.get("yarrow").excludedBiomes.add("minecraft:meadow");
        assertFalse(FlowerSpawnBudget.isChosen(meadow, new class_2338(8, 0, 8), "yarrow", config));
        assertTrue(FlowerSpawnBudget.isChosen(world(1, "plains"), new class_2338(8, 0, 8), "yarrow", config));
    }
}
