/*
 * Checks behaviour the mod adds to vanilla recipes and to sugar cane, after one Launcher.load for
 * the class. crafts fills a nine-slot Grid with the named items, leaves the remaining slots empty
 * and asks a recipe whether that grid matches. The mushroom stew cases show the mod's mushrooms
 * accepted only in that recipe and only as exactly two mushrooms with one bowl; the suspicious
 * stew cases need a flower as well. The sugar cane case places forest sand and changes the block
 * to its east to see when cane may stand on it.
 */
package de.zendator.wildflourish.fabric;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/**
 * The host applies the mixins; the mod's mushrooms make both stews, sugar cane stands on forest sand by
 * water. (Not in the mixin package: mixin refuses to load other classes from it.)
 */
class MixinTest {
    @TempDir
    static Path config;

    @BeforeAll
    static void load() {
        // The three tests share this single load.
        Launcher.load(config);
    }

    /**
     * Crafting input for the recipes: method_5439 gives the slot count and method_5438 the stack
     * at a slot, both read from the list it was built with.
     */
    record Grid(List<class_1799> stacks) implements class_8566 {
        public int method_5439() { return stacks.size(); }
        public class_1799 method_5438(int slot) { return stacks.get(slot); }
    }

    static class_1792 item(String id) {
        // Ids without a colon get the wildflourish namespace, so vanilla ids must carry minecraft:
        // themselves.
        return class_7923.field_41178.method_10223(new class_2960(id.contains(":") ? id : "wildflourish:" + id));
    }

    static boolean crafts(class_3955 recipe, String... ids) {
        List<class_1799> stacks = new ArrayList<>();
        // Always nine slots: the ids fill the first slots in order and the rest hold
        // class_1799.EMPTY; ids past the ninth are dropped.
        for (int i = 0; i < 9; i++)
            stacks.add(i < ids.length ? new class_1799(item(ids[i])) : class_1799.EMPTY);
        return recipe.method_8115(new Grid(stacks), new class_3218());
    }

    @Test
    void mushroomStewTakesTheModsMushroomsInPairs() {
        // The recipe lists only three items, so a match using inkcap, pine_bolete or
        // pinecone_collybia can only come from the mod's change to matching.
        class_1867 stew = new class_1867(new class_1799(class_1802.field_8208),
                List.of(class_1802.field_8428, class_1802.field_17517, class_1802.field_17516));
        assertTrue(crafts(stew, "minecraft:bowl", "inkcap", "pine_bolete"));
        assertTrue(crafts(stew, "minecraft:bowl", "minecraft:red_mushroom", "pinecone_collybia"));
        assertTrue(crafts(stew, "minecraft:bowl", "minecraft:red_mushroom", "minecraft:brown_mushroom"));
        // One mushroom, three mushrooms, two bowls, or a non-mushroom second item must each fail
        // to match.
        assertFalse(crafts(stew, "minecraft:bowl", "inkcap"));
        assertFalse(crafts(stew, "minecraft:bowl", "inkcap", "bovine_bolete", "pine_bolete"));
        assertFalse(crafts(stew, "minecraft:bowl", "minecraft:bowl", "inkcap"));
        assertFalse(crafts(stew, "minecraft:bowl", "inkcap", "minecraft:poppy"));
        // another shapeless recipe is left to its own ingredients
        class_1867 meal = new class_1867(new class_1799(class_1802.field_8324), List.of(item("inkcap")));
        assertTrue(crafts(meal, "inkcap"));
        assertFalse(crafts(meal, "minecraft:bowl", "inkcap", "pine_bolete"));
    }

    @Test
    void suspiciousStewTakesTheModsMushrooms() {
        // Built with no arguments; the grids it accepts all hold a bowl, a poppy and two
        // mushrooms, mod and vanilla mixed.
        class_1873 stew = new class_1873();
        assertTrue(crafts(stew, "minecraft:bowl", "minecraft:poppy", "inkcap", "bovine_bolete"));
        assertTrue(crafts(stew, "minecraft:bowl", "minecraft:poppy", "minecraft:red_mushroom", "inkcap"));
        assertTrue(crafts(stew, "minecraft:bowl", "minecraft:poppy", "minecraft:red_mushroom", "minecraft:brown_mushroom"));
        // Missing the poppy, a third mushroom, or garden_shears in a mushroom's place must each
        // stop the match.
        assertFalse(crafts(stew, "minecraft:bowl", "inkcap", "bovine_bolete"));
        assertFalse(crafts(stew, "minecraft:bowl", "minecraft:poppy", "inkcap", "pine_bolete", "bovine_bolete"));
        assertFalse(crafts(stew, "minecraft:bowl", "minecraft:poppy", "inkcap", "garden_shears"));
    }

    @Test
    void sugarCaneStandsOnForestSandBesideWater() {
        // The cane under test is the default state of a new class_2523, not taken from the
        // registry.
        class_2680 cane = new class_2523(class_4970.class_2251.method_9630(class_2246.field_10449)).method_9564();
        class_2680 sand = class_7923.field_41175.method_10223(new class_2960("wildflourish:forest_sand")).method_9564();
        // beside is the position one step from ground toward class_2350.field_11034, the neighbour
        // the later placements change.
        class_2338 ground = new class_2338(0, 0, 0), beside = ground.method_10093(class_2350.field_11034);
        class_3218 world = new class_3218();
        world.method_8652(ground, sand, 3);
        // Forest sand alone does not hold the cane one block above it.
        assertFalse(cane.method_26184(world, ground.method_10084()));
        // Placing class_2246.field_10382 or field_10110 beside the sand lets the cane stand;
        // replacing the sand with field_10340 takes that away even with the neighbour kept.
        world.method_8652(beside, class_2246.field_10382.method_9564(), 3);
        assertTrue(cane.method_26184(world, ground.method_10084()));
        world.method_8652(beside, class_2246.field_10110.method_9564(), 3);
        assertTrue(cane.method_26184(world, ground.method_10084()));
        world.method_8652(ground, class_2246.field_10340.method_9564(), 3);
        assertFalse(cane.method_26184(world, ground.method_10084()));
    }
}
