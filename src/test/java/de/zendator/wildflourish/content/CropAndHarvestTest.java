/*
 * Drives the farming crops and harvest plants through PlantJob's one-floor world. Seeds or plants
 * are placed on a floor block under P, advanced with random ticks or Actions.boneMeal, and
 * harvested by an empty-hand right click. The assertions read the field_10835 stage, which these
 * tests treat as ripe at 7, and the HarvestPlantBlock.RIPE flag, and they count drops with
 * dropped. Each test builds its own world, and seeded class_5819 sources keep the tick counts
 * repeatable.
 */
package de.zendator.wildflourish.content;

import static de.zendator.wildflourish.content.FarmingCropBlock.WILD;
import static net.minecraft.class_2302.field_10835;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import standin.Actions;

class CropAndHarvestTest extends PlantJob {
    static final class_2248 FARMLAND = class_2246.field_10362;

    /**
     * Stage of the crop standing at P, read through field_10835.
     */
    static int age(class_3218 w) {
        return at(w).method_11654(field_10835);
    }

    @Test
    void seedsOnFarmlandRipenAndAreHarvestedInPlace() {
        class_3218 w = world(FARMLAND);
        assertEquals(class_1269.field_21466, place(w, "strawberry_seeds"));
        assertEquals(block("strawberry_crop"), at(w).method_26204());
        // Ripening is random, so the source seeded with 4 is ticked until stage 7 rather than for
        // a fixed count; tickUntil fails the test after 1000 ticks.
        tickUntil(w, class_5819.method_43049(4), s -> s.method_11654(field_10835) == 7);
        // Harvesting the ripe crop yields exactly one strawberry and resets the same block to
        // stage 0 instead of breaking it.
        assertEquals(class_1269.field_21466, use(w, P, class_1799.EMPTY));
        assertEquals(1, dropped(w, item("strawberry")));
        assertEquals(0, age(w));
    }

    @Test
    void cropGrowsOneToThreeStagesByTickOrBoneMealAndStopsRipe() {
        class_3218 w = world(FARMLAND);
        class_5819 r = class_5819.method_43049(5);
        // Runs the same climb twice, first by bone meal and then by random ticks, resetting the
        // okra crop to its default state before each run.
        for (boolean boneMeal : new boolean[] {true, false}) {
            set(w, block("okra_crop").method_9564());
            int ticks = 0;
            // a is re-read from the block after each pass, so each pass checks one growth step
            // from wherever the last step landed, e.g. 0 -> 2 -> 5 -> 7.
            for (int a = 0; a < 7; a = age(w)) {
                int from = a;
                // An unripe crop answers an empty-hand click with field_5811.
                assertEquals(class_1269.field_5811, use(w, P, class_1799.EMPTY));
                if (boneMeal)
                    assertTrue(Actions.boneMeal(w, P, r));
                else
                    ticks += tickUntil(w, r, s -> s.method_11654(field_10835) != from);
                // A step must raise the stage by one to three; it may jump further only when it
                // ends on 7.
                assertTrue(age(w) > a && (age(w) - a <= 3 || age(w) == 7), a + " -> " + age(w));
            }
            // Without bone meal, the summed tick count must exceed 14, the lower bound the message
            // ties to one growing tick in fifteen; in the bone meal run ticks stays 0, so the
            // check is skipped.
            assertTrue(boneMeal || ticks > 14, "one tick in 15 grows: " + ticks);
            // At stage 7, bone meal is refused and a random tick leaves the stage at 7.
            assertFalse(Actions.boneMeal(w, P, r));
            Actions.randomTick(w, P, r);
            assertEquals(7, age(w));
        }
        // Neither growth nor the clicks on the unripe crop dropped anything.
        assertTrue(w.getDrops().isEmpty());
    }

    @Test
    void seedsAndHarvestPlantsGoOnlyOnTheirSoil() {
        // Pineapple seeds are refused on field_10219, which is the first soil the saffron plant
        // accepts below.
        assertEquals(class_1269.field_5814, place(world(class_2246.field_10219), "pineapple_seeds"));
        // The saffron plant places on each of the three soils, and it always starts with RIPE
        // false.
        for (class_2248 soil : new class_2248[] {class_2246.field_10219, class_2246.field_10520, FARMLAND}) {
            class_3218 w = world(soil);
            assertEquals(class_1269.field_21466, place(w, "saffron_plant"), soil.toString());
            assertFalse(at(w).method_11654(HarvestPlantBlock.RIPE));
        }
        // field_10340 and field_10102 floors refuse it.
        for (class_2248 floor : new class_2248[] {class_2246.field_10340, class_2246.field_10102})
            assertEquals(class_1269.field_5814, place(world(floor), "saffron_plant"));
    }

    @Test
    void wildCropsStandOnNaturalSoilAndStayWildWhenHarvested() {
        class_2680 wild = block("amaranth_crop").method_9564().method_11657(WILD, true).method_11657(field_10835, 7);
        class_3218 w = world(FARMLAND);
        set(w, wild);
        // Swapping the floor under a wild crop for any of these four blocks, after starting on
        // farmland, leaves its state unchanged.
        for (class_2248 soil : new class_2248[] {class_2246.field_10219, class_2246.field_10566, class_2246.field_10520,
                class_2246.field_10253}) {
            w.method_8652(F, soil.method_9564(), 3);
            assertEquals(wild, at(w), soil.toString());
        }
        // Harvesting resets the stage to 0 but keeps WILD true.
        use(w, P, class_1799.EMPTY);
        assertEquals(wild.method_11657(field_10835, 0), at(w));
        // A field_10102 floor is not among the accepted floors, so the wild crop is gone.
        w.method_8652(F, class_2246.field_10102.method_9564(), 3);
        assertTrue(at(w).method_26215());
        set(w, wild.method_11657(WILD, false));
        w.method_8652(F, class_2246.field_10219.method_9564(), 3);
        assertTrue(at(w).method_26215());
    }

    @Test
    void ripeHarvestsDropTheCropEachTimeAndSometimesASeed() {
        class_3218 w = world(FARMLAND);
        class_2680 ripe = block("pineapple_crop").method_9564().method_11657(field_10835, 7);
        // Forty harvests, resetting the crop to stage 7 before each click.
        for (int i = 0; i < 40; i++) {
            set(w, ripe);
            use(w, P, class_1799.EMPTY);
        }
        // Every harvest adds exactly one pineapple.
        assertEquals(40, dropped(w, item("pineapple")));
        int seeds = dropped(w, item("pineapple_seeds"));
        // Seed drops are random; the accepted range of 1 to 19 out of 40 is a wide window around
        // the one-in-four rate named in the message, which would give about 10.
        assertTrue(seeds > 0 && seeds < 20, "one in four, seeds: " + seeds);
    }

    @Test
    void harvestPlantRipensByTickOrBoneMealAndIsPickedBackUnripe() {
        class_3218 w = world(class_2246.field_10219);
        place(w, "daucus_c_plant");
        class_5819 r = class_5819.method_43049(6);
        // The plant ignores a click with field_5811 while it is not RIPE.
        assertEquals(class_1269.field_5811, use(w, P, class_1799.EMPTY));
        tickUntil(w, r, s -> s.method_11654(HarvestPlantBlock.RIPE));
        // Once RIPE, bone meal is refused.
        assertFalse(Actions.boneMeal(w, P, r));
        // Picking the plant yields one daucus_c_harvest and leaves the plant in place with RIPE
        // false.
        assertEquals(class_1269.field_21466, use(w, P, class_1799.EMPTY));
        assertEquals(1, dropped(w, item("daucus_c_harvest")));
        assertFalse(at(w).method_11654(HarvestPlantBlock.RIPE));
        // After picking, a single bone meal sets RIPE again.
        assertTrue(Actions.boneMeal(w, P, r));
        assertTrue(at(w).method_11654(HarvestPlantBlock.RIPE));
    }
}
