/*
 * Loads the mod into a temporary config folder and checks its data pack against a world. The count
 * of biome feature additions is pinned, and each addition's placed feature must lead to a
 * configured feature with a config. Each listed tree id must resolve to a configured feature whose
 * config is a record.
 */
package de.zendator.wildflourish.worldgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import de.zendator.wildflourish.Wildflourish;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.class_2975;
import net.minecraft.class_3218;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;
import standin.Worldgen;

/** The mod's data pack: every placed feature added at load and every tree a feature or sapling names resolves. */
class WorldgenDataTest {
    /**
     * Static, so JUnit makes one folder for the whole class.
     */
    @TempDir
    static Path config;

    @Test
    void everyPlacedFeatureAndTreeResolvesToAConfiguredFeatureWhoseConfigDecodes() {
        Launcher.load(config);
        class_3218 world = new class_3218();
        List<BiomeModifications.Addition> additions = BiomeModifications.getAdditions();
        // An exact count: adding or removing any biome feature registration must change this
        // number.
        assertEquals(273, additions.size());
        // The placed feature's id is the message, so a failure names the feature that did not
        // resolve.
        for (BiomeModifications.Addition addition : additions)
            assertNotNull(Worldgen.configured(world, addition.feature()).config(), addition.feature().method_29177().toString());
        for (String tree : List.of("scots_pine", "scots_pine_short", "scots_pine_tall", "brazilian_pine", "brazilian_pine_short",
                "brazilian_pine_tall", "incense_cedar", "incense_cedar_short", "murray_pine", "murray_pine_short", "murray_pine_tall",
                "black_kauri", "black_kauri_short")) {
            class_2975<?, ?> feature = world.method_30349().method_30530(class_7924.field_41239).method_10223(Wildflourish.id(tree));
            assertNotNull(feature, tree);
            assertInstanceOf(Record.class, feature.config(), tree);
        }
    }
}
