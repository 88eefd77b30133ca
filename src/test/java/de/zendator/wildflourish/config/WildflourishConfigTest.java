/*
 * Exercises WildflourishConfig's static load and save against temporary directories and checks the
 * results both through INSTANCE and as parsed JSON. load reads worldgen settings from
 * wildflourish.json and species overrides from wildflourish-species.json, writing default files
 * where none exist, and merges partial files over defaults while clamping or dropping bad values.
 * An unreadable file makes load throw and leaves the old INSTANCE in place. After each test, reset
 * reloads from an empty folder so the shared INSTANCE starts every test at its defaults.
 */
package de.zendator.wildflourish.config;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import de.zendator.wildflourish.content.FlowerCatalog;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import net.minecraft.class_5819;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The configuration job: defaults written, files read back, species overrides merged and sanitised. */
class WildflourishConfigTest {
    /**
     * A class-wide directory used only for the single Launcher.load call; dir is new for each
     * test.
     */
    @TempDir
    static Path host;
    @TempDir
    Path dir;

    static WildflourishConfig cfg() {
        return WildflourishConfig.INSTANCE;
    }

    /** Writes a file, with ' standing for ". */
    void write(String name, String json) throws IOException {
        // Single quotes keep the JSON readable inside Java strings and are swapped for double
        // quotes before writing.
        Files.writeString(dir.resolve(name), json.replace('\'', '"'));
    }

    JsonObject read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name))).getAsJsonObject();
    }

    @AfterEach
    void reset() {
        WildflourishConfig.load(dir.resolve("defaults"));
    }

    @Test
    void writesDefaultsThenReadsBothFilesBack() throws IOException {
        Launcher.load(host);
        // dir is still empty, so this load writes both default files and reads them back.
        WildflourishConfig.load(dir);
        JsonObject worldgen = read("wildflourish.json").getAsJsonObject("worldgen");
        assertEquals(Set.copyOf(WildflourishConfig.GROUPS), worldgen.getAsJsonObject("groups").keySet());
        assertEquals(Set.copyOf(WildflourishConfig.GROUPS), worldgen.getAsJsonObject("density").keySet());
        JsonObject species = read("wildflourish-species.json");
        assertEquals(Set.of("flowers", "trees", "berryBushes", "ornamentalShrubs", "effectPlants", "autumnVine"), species.keySet());
        // The species file has six sections and each starts empty, so the species values checked
        // below come from built-in presets, not from the file.
        species.keySet().forEach(k -> assertEquals(0, species.getAsJsonObject(k).size(), k));
        assertEquals(FlowerCatalog.FLOWERS.size(), cfg().flowers.size());
        assertEquals(5, cfg().flowers.get("yarrow").rarity);
        var aciphylla = cfg().flowers.get("snow_aciphylla"); // preset ALPINE
        assertEquals(List.of(26, 102, 3, true), List.of(aciphylla.rarity, aciphylla.minY, aciphylla.maxPlants, aciphylla.allowThinSnow));
        assertEquals(0.28F, cfg().worldgen.flowerPatchChance);

        // Partial files: only the given keys change, so trees' switch turns off while its density
        // stays 1.0 and flowers' switch stays on.
        write("wildflourish.json", "{'worldgen':{'enabled':false,'pineForestBiome':false,'flowerPatchChance':0.5,"
            + "'groups':{'trees':false},'density':{'flowers':1.5}}}");
        write("wildflourish-species.json", "{'flowers':{'yarrow':{'rarity':9}},'berryBushes':{'raspberry':{'harvestCount':5}},"
            + "'autumnVine':{'maxPatches':3}}");
        WildflourishConfig.load(dir);
        var w = cfg().worldgen;
        assertEquals(List.of(false, false, 0.5F, false, true, 1.5F, 1.0F),
            List.of(w.enabled, w.pineForestBiome, w.flowerPatchChance, w.groups.get("trees"), w.groups.get("flowers"),
                w.density.get("flowers"), w.density.get("trees")));
        // Overriding yarrow's rarity to 9 keeps its other preset fields, such as patchAttempts 28.
        assertEquals(List.of(9, 28), List.of(cfg().flowers.get("yarrow").rarity, cfg().flowers.get("yarrow").patchAttempts));
        assertEquals(List.of(5, 20), List.of(cfg().berryBushes.get("raspberry").harvestCount, cfg().berryBushes.get("raspberry").rarity));
        assertEquals(3, cfg().autumnVine.maxPatches);
        // Blueberry has no override and keeps harvestCount 3.
        assertEquals(3, cfg().berryBushes.get("blueberry").harvestCount);
        // After loading, the file still holds the 1.5 density that was written to it.
        assertEquals(1.5F, read("wildflourish.json").getAsJsonObject("worldgen").getAsJsonObject("density").get("flowers").getAsFloat());
    }

    @Test
    void worldgenValuesAreClampedOrIgnored() throws IOException {
        // 1e39 is beyond the float range; null, 9 and -2 cover a missing switch and out-of-range
        // densities.
        write("wildflourish.json", "{'worldgen':{'flowerPatchChance':1e39,'groups':{'vines':false,'trees':null},"
            + "'density':{'flowers':9,'trees':-2,'vines':1e39}}}");
        WildflourishConfig.load(dir);
        var w = cfg().worldgen;
        // Keys absent from the file keep their defaults, and a chance beyond the float range is
        // ignored, leaving 0.28.
        assertEquals(List.of(true, true, 0.28F), List.of(w.enabled, w.pineForestBiome, w.flowerPatchChance));
        // Finite densities are clamped to 0..2 (9 becomes 2.0, -2 becomes 0.0); vines' 1e39 is
        // dropped and stays 1.0.
        assertEquals(List.of(2.0F, 0.0F, 1.0F, 1.0F), List.of(w.density.get("flowers"), w.density.get("trees"),
            w.density.get("vines"), w.density.get("endPlants")));
        // A null switch falls back to true, and the map still holds every GROUPS name though the
        // file named only two.
        assertEquals(List.of(false, true, true), List.of(w.groups.get("vines"), w.groups.get("trees"), w.groups.get("endPlants")));
        assertEquals(Set.copyOf(WildflourishConfig.GROUPS), w.groups.keySet());
        // Finite chances are clamped to 0..1: 7 becomes 1.0 and -1 becomes 0.0.
        for (String[] c : new String[][] {{"7", "1.0"}, {"-1", "0.0"}}) {
            write("wildflourish.json", "{'worldgen':{'flowerPatchChance':" + c[0] + "}}");
            WildflourishConfig.load(dir);
            assertEquals(Float.parseFloat(c[1]), cfg().worldgen.flowerPatchChance, c[0]);
        }
    }

    @Test
    void speciesOverridesAreSanitisedAndUnknownSpeciesIgnored() throws IOException {
        write("wildflourish-species.json", "{'flowers':{'yarrow':{'rarity':0,'patchAttempts':999,'minY':200,'maxY':100,"
            + "'nearbyWaterRadius':20,'naturalSoilMode':'clay','excludedBiomes':['minecraft:plains','Bad Biome!','minecraft:plains']},"
            + "'sea_rocket':{'naturalSoilMode':'sand_only'},'no_such_flower':{'rarity':3}},"
            + "'trees':{'scots_pine':{'minY':-100,'maxY':999,'excludedBiomes':null},'no_such_tree':{}},"
            + "'berryBushes':{'blueberry':{'growthChance':NaN,'maxBushes':-4}},'ornamentalShrubs':{'heather':{'minY':300,'maxY':0}},"
            + "'effectPlants':{'sky_fern':{'cooldownTicks':5000,'growthChance':3}},'autumnVine':{'maxPatches':0,'patchAttempts':99}}");
        WildflourishConfig.load(dir);
        var y = cfg().flowers.get("yarrow");
        // Yarrow: rarity 0 rises to 1, patchAttempts 999 drops to 128, maxY 100 is raised to minY
        // 200, radius 20 drops to 8, the unknown soil mode falls back to any_supported, and the
        // malformed biome and the repeated one are removed.
        assertEquals(List.of(1, 128, 200, 200, 8, "any_supported", List.of("minecraft:plains")),
            List.of(y.rarity, y.patchAttempts, y.minY, y.maxY, y.nearbyWaterRadius, y.naturalSoilMode, y.excludedBiomes));
        assertEquals("sand_only", cfg().flowers.get("sea_rocket").naturalSoilMode);
        // Species not in the catalogue are dropped rather than added.
        assertFalse(cfg().flowers.containsKey("no_such_flower"));
        assertFalse(cfg().trees.containsKey("no_such_tree"));
        var t = cfg().trees.get("scots_pine");
        // Heights are clamped to -64..320, and a null biome list becomes empty.
        assertEquals(List.of(-64, 320, List.of()), List.of(t.minY, t.maxY, t.excludedBiomes));
        var b = cfg().berryBushes.get("blueberry");
        // A NaN chance gives 0.17, and the negative bush cap rises to 1.
        assertEquals(List.of(0.17F, 1), List.of(b.growthChance, b.maxBushes));
        var h = cfg().ornamentalShrubs.get("heather");
        // When minY is above maxY, maxY is raised to meet it: 0 becomes 300.
        assertEquals(List.of(300, 300), List.of(h.minY, h.maxY));
        var f = cfg().effectPlants.get("sky_fern");
        // The cooldown is clamped down to 1200 ticks and the chance down to 1.0.
        assertEquals(List.of(1200, 1.0F), List.of(f.cooldownTicks, f.growthChance));
        // Vine patches are held to at least 1, and patch attempts to at most 64.
        assertEquals(List.of(1, 64), List.of(cfg().autumnVine.maxPatches, cfg().autumnVine.patchAttempts));
    }

    @Test
    void refusesFilesThatAreNotJson() throws IOException {
        // A good load first, so there is an INSTANCE to compare the failed loads against.
        WildflourishConfig.load(dir);
        WildflourishConfig before = cfg();
        for (String name : List.of("wildflourish.json", "wildflourish-species.json")) {
            write(name, "not json {");
            IllegalStateException e = assertThrows(IllegalStateException.class, () -> WildflourishConfig.load(dir), name);
            assertEquals("Could not read Wildflourish configuration", e.getMessage());
            // After the failed load, INSTANCE is still the same object, not a partly filled one.
            assertSame(before, cfg());
            // Restored to {} so the next pass fails only because of the other file.
            write(name, "{}");
        }
    }

    @Test
    void saveWritesOnlyTheWorldgenSection() throws IOException {
        // Only the density edit belongs to the worldgen section; the yarrow edit should reach
        // neither file.
        cfg().worldgen.density.put("trees", 0.5F);
        cfg().flowers.get("yarrow").rarity = 40;
        WildflourishConfig.save(dir);
        JsonObject root = read("wildflourish.json");
        assertEquals(Set.of("worldgen"), root.keySet());
        assertEquals(0.5F, root.getAsJsonObject("worldgen").getAsJsonObject("density").get("trees").getAsFloat());
        assertFalse(Files.exists(dir.resolve("wildflourish-species.json")));
    }

    @Test
    void groupSwitchesAndDensitiesGateTheRolls() {
        var w = cfg().worldgen;
        w.groups.put("trees", false);
        w.density.put("vines", 0.0F);
        w.density.put("flowers", 2.0F);
        // A switched-off group reports density 0 whatever is stored for it; untouched groups
        // report 1.0.
        assertEquals(List.of(false, 0.0F, false, 0.0F, true, 2.0F, true, 1.0F),
            List.of(w.allows("trees"), w.density("trees"), w.allows("vines"), w.density("vines"),
                w.allows("flowers"), w.density("flowers"), w.allows("berryBushes"), w.density("berryBushes")));
        // A fixed seed keeps the counts the same on every run.
        class_5819 random = class_5819.method_43049(42L);
        int flowers = 0, bushes = 0;
        for (int i = 0; i < 4000; i++) {
            // A roll succeeds about density/n of the time, so it never succeeds for a switched-off
            // group or density 0, even with n = 1.
            assertFalse(WildflourishConfig.roll(random, 1, "trees"));
            assertFalse(WildflourishConfig.roll(random, 1, "vines"));
            if (WildflourishConfig.roll(random, 8, "flowers")) flowers++;
            if (WildflourishConfig.roll(random, 8, "berryBushes")) bushes++;
        }
        assertTrue(flowers > 900 && flowers < 1100, "flowers " + flowers); // 2/8 of 4000
        assertTrue(bushes > 400 && bushes < 600, "bushes " + bushes); // 1/8 of 4000
        // With the global switch off, a group that is on and has density 2.0 reports false and 0.
        w.enabled = false;
        assertEquals(List.of(false, 0.0F), List.of(w.allows("flowers"), w.density("flowers")));
        assertFalse(WildflourishConfig.roll(random, 1, "flowers"));
    }
}
