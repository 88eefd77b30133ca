/*
 * Checks what the terrablender entrypoint registers after Launcher.load: one region that places
 * the pine forest at fixed climate ranges for two depth values, and an overworld surface rule
 * under the wildflourish namespace. floor walks that rule tree for a given biome, height and
 * surface noise, so each expected floor block can be checked without generating terrain. The
 * second test writes a config with one switch off, reruns the entrypoint by hand, expects nothing
 * registered, and finally restores the config directory, the config and the saved registrations.
 */
package de.zendator.wildflourish.worldgen;

import static de.zendator.wildflourish.worldgen.PineForestRegion.PINE_FOREST;
import static net.minecraft.class_6686.*;
import static org.junit.jupiter.api.Assertions.*;
import static terrablender.api.SurfaceRuleManager.RuleCategory.OVERWORLD;

import com.mojang.datafixers.util.Pair;
import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;
import terrablender.api.*;

/** Pine forest job: the terrablender entrypoint registers the region and the forest floor rules. */
class PineForestTerraBlenderTest {
    @TempDir
    static Path config;

    /** The block the rule tree gives a surface block at height y under this surface noise, null if none. */
    static class_2248 floor(class_6708 rule, class_5321<class_1959> biome, int y, double noise) {
        // A Block rule ends the walk with its block; a Sequence returns the first child result
        // that is not null, in order, or null when none gives one.
        if (rule instanceof Block b) return b.state().method_26204();
        if (rule instanceof Sequence s) {
            for (class_6708 r : s.rules()) {
                class_2248 block = floor(r, biome, y, noise);
                if (block != null) return block;
            }
            return null;
        }
        // Any other rule is cast to Condition, so a rule of another type throws
        // ClassCastException.
        Condition c = (Condition) rule;
        class_6693 k = c.condition();
        // Noise must lie within min and max inclusive, and AboveY compares y with the anchor's y
        // only; a condition that is none of the three counts as holding.
        boolean holds = k instanceof NoiseThreshold t ? t.min() <= noise && noise <= t.max()
            : k instanceof AboveY a ? y >= a.offset().y() : !(k instanceof Biome b) || b.keys().contains(biome);
        return holds ? floor(c.rule(), biome, y, noise) : null;
    }

    @Test
    void registersRegionAndForestFloor() {
        Launcher.load(config);
        List<Pair<class_6544.class_4762, class_5321<class_1959>>> points = new ArrayList<>();
        // Biomes come from a new class_3218's registry; addBiomes then hands each of its points to
        // the list.
        class_2378<class_1959> biomes = new class_3218().method_30349().method_30530(class_7924.field_41236);
        assertEquals(1, Regions.get().size());
        Regions.get().get(0).addBiomes(biomes, points::add);
        assertEquals(0.3F, biomes.method_10223(Wildflourish.id("pine_forest")).getTemperature());
        // Exactly two points, with depth 0 first and 1 second.
        assertEquals(List.of(0F, 1F), points.stream().map(p -> p.getFirst().depth().min()).toList());
        for (Pair<class_6544.class_4762, class_5321<class_1959>> p : points) {
            class_6544.class_4762 h = p.getFirst();
            assertEquals(PINE_FOREST, p.getSecond());
            assertEquals(h.depth().min(), h.depth().max());
            // Every point has these bounds, min then max for temperature, humidity,
            // continentalness, erosion and weirdness, with offset 0 last.
            assertEquals(List.of(-0.45F, 0.30F, -0.10F, 0.65F, 0.34F, 0.61F, 0.17F, 0.72F, -0.65F, 0.65F, 0F),
                List.of(h.temperature().min(), h.temperature().max(), h.humidity().min(), h.humidity().max(),
                    h.continentalness().min(), h.continentalness().max(), h.erosion().min(), h.erosion().max(),
                    h.weirdness().min(), h.weirdness().max(), h.offset()));
        }

        class_6708 root = SurfaceRuleManager.getRules(OVERWORLD).get("wildflourish");
        // below the stone belt the surface noise picks sand, coarse dirt, field_28681, grass, else podzol
        double[] noise = {-0.9, -0.7, -0.5, 0, 0.3, 0.6};
        List<class_2248> low = List.of(class_2246.field_10520, class_7923.field_41175.method_10223(Wildflourish.id("forest_sand")), class_2246.field_10253,
            class_2246.field_28681, class_2246.field_10219, class_2246.field_10520);
        for (int i = 0; i < noise.length; i++) assertEquals(low.get(i), floor(root, PINE_FOREST, 100, noise[i]), "noise " + noise[i]);
        // the slope above turns to stone, coarse dirt and grass; other biomes get nothing
        assertEquals(class_2246.field_10340, floor(root, PINE_FOREST, 147, 0.6));
        assertEquals(class_2246.field_10253, floor(root, PINE_FOREST, 152, -0.5));
        assertEquals(class_2246.field_10219, floor(root, PINE_FOREST, 152, -0.2));
        assertEquals(class_2246.field_10340, floor(root, PINE_FOREST, 170, -0.9));
        // Under another biome no Biome condition holds, so the walk finds no block.
        assertNull(floor(root, class_1972.field_34471, 100, 0));
    }

    @Test
    void registersNothingWithEitherSwitchOff(@TempDir Path dir, @TempDir Path defaults) throws Exception {
        Launcher.load(config);
        // Copies of the normal load's registrations, taken because the loop clears both registries
        // and the finally block puts these back.
        List<Region> regions = List.copyOf(Regions.get());
        Map<String, class_6708> rules = new LinkedHashMap<>(SurfaceRuleManager.getRules(OVERWORLD));
        Path configDir = FabricLoader.getInstance().getConfigDir();
        try {
            // Each pass switches one flag off by writing, for example,
            // {"worldgen":{"enabled":false}} into wildflourish.json.
            for (String off : List.of("enabled", "pineForestBiome")) {
                Regions.clear();
                SurfaceRuleManager.clear();
                Files.writeString(dir.resolve("wildflourish.json"), "{\"worldgen\":{\"" + off + "\":false}}");
                // The loader's config directory must point at the written file before the first
                // terrablender entrypoint is called by hand.
                FabricLoader.getInstance().setConfigDir(dir);
                ((TerraBlenderApi) Launcher.entrypoints("terrablender").get(0)).onTerraBlenderInitialized();
                WildflourishConfig.WorldgenSettings w = WildflourishConfig.INSTANCE.worldgen;
                // Confirms the file was read: the switched-off flag must be false in
                // WildflourishConfig.INSTANCE.
                assertFalse(off.equals("enabled") ? w.enabled : w.pineForestBiome, off);
                assertEquals(List.of(), Regions.get(), off);
                assertEquals(Map.of(), SurfaceRuleManager.getRules(OVERWORLD), off);
            }
        } finally {
            // Runs even when an assertion fails, so the config directory, the config and both
            // registries are back as saved for the remaining tests.
            FabricLoader.getInstance().setConfigDir(configDir);
            WildflourishConfig.load(defaults);
            Regions.clear();
            SurfaceRuleManager.clear();
            regions.forEach(Regions::register);
            rules.forEach((ns, r) -> SurfaceRuleManager.addSurfaceRules(OVERWORLD, ns, r));
        }
    }
}
