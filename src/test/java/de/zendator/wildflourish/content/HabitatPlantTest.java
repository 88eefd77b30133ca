/*
 * Tests habitat plants that each accept one kind of floor, with or without water at P, and die
 * when that floor changes. The local world(floor, water) puts water at P before placement. That
 * water decides whether a plant can be placed and whether the placed plant is WATERLOGGED. The
 * class also checks that arctic_poppy records the snow it replaces, and that end_arrow_bloom
 * reschedules its own tick and fires effect-tipped arrows.
 */
package de.zendator.wildflourish.content;

import static de.zendator.wildflourish.content.HabitatPlantBlock.WATERLOGGED;
import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class HabitatPlantTest extends PlantJob {
    /**
     * The floor at F, plus, when water is true, a field_10382 block at P for the plant to go into.
     */
    static class_3218 world(class_2248 floor, boolean water) {
        class_3218 w = world(floor);
        if (water)
            set(w, field_10382.method_9564());
        return w;
    }

    @Test
    void oceanPlantGoesIntoWaterAndDesertPlantOntoDrySand() {
        class_3218 sea = world(field_10102, true);
        assertEquals(class_1269.field_21466, place(sea, "sea_lettuce"));
        // Placed into water, sea_lettuce carries WATERLOGGED true; desert_lily on the dry floor is
        // its plain default state.
        assertEquals(block("sea_lettuce").method_9564().method_11657(WATERLOGGED, true), at(sea));
        class_3218 dry = world(field_10102, false);
        assertEquals(class_1269.field_21466, place(dry, "desert_lily"));
        assertEquals(block("desert_lily").method_9564(), at(dry));
    }

    @Test
    void eachHabitatTakesItsFloorAndDiesWhenTheFloorChanges() {
        // Each case pairs a plant with a floor it takes and one it refuses; only bladderwrack gets
        // water above its floor.
        record Case(String plant, class_2248 good, class_2248 bad) {}
        for (Case c : List.of(new Case("bladderwrack", field_10255, field_10219), new Case("inkcap", field_10402, field_10219),
                new Case("purple_saxifrage", field_10491, field_10102), new Case("desert_bluebell", field_10534, field_10566),
                new Case("cave_orchid", field_28888, field_10219), new Case("echo_fern", field_37568, field_10102),
                new Case("soul_blossom", field_22090, field_10515), new Case("ash_grass", field_22091, field_10114),
                new Case("end_arrow_bloom", field_10471, field_10340))) {
            boolean ocean = c.plant.equals("bladderwrack");
            class_3218 w = world(c.good, ocean);
            assertEquals(class_1269.field_21466, place(w, c.plant), c.plant);
            assertEquals(block(c.plant), at(w).method_26204());
            // Swapping in the bad floor breaks the plant: bladderwrack leaves field_10382 behind
            // and the others leave field_10124.
            w.method_8652(F, c.bad.method_9564(), 3);
            assertEquals(ocean ? field_10382 : field_10124, at(w).method_26204(), c.plant);
            // A fresh world with the bad floor refuses the placement outright.
            assertEquals(class_1269.field_5814, place(world(c.bad, ocean), c.plant), c.plant);
        }
    }

    @Test
    void waterDecidesPlacementAndWaterloggedPlantsLeaveWaterBehind() {
        // Placement is refused when the water does not match: red_algae without water, and
        // desert_lily and mycelium_moss with water.
        assertEquals(class_1269.field_5814, place(world(field_10102, false), "red_algae"));
        assertEquals(class_1269.field_5814, place(world(field_10102, true), "desert_lily"));
        assertEquals(class_1269.field_5814, place(world(field_10402, true), "mycelium_moss"));
        class_3218 sea = world(field_10102, true);
        place(sea, "red_algae");
        // Breaking the waterlogged red_algae restores the plain water state and drops one
        // red_algae.
        assertTrue(sea.breakBlock(P));
        assertEquals(field_10382.method_9564(), at(sea));
        assertEquals(1, dropped(sea, item("red_algae")));
        class_3218 dry = world(field_10102, false);
        place(dry, "desert_lily");
        // The dry desert_lily leaves nothing at P.
        dry.breakBlock(P);
        assertTrue(at(dry).method_26215());
    }

    @Test
    void arcticPlantRecordsTheSnowLayerItReplaces() {
        class_3218 w = world(field_10219);
        set(w, field_10477.method_9564());
        assertEquals(class_1269.field_21466, use(w, P, new class_1799(item("arctic_poppy"))));
        assertTrue(at(w).method_11654(SnowFlowerBlock.SNOWY));
        assertEquals(1, at(w).method_11654(SnowFlowerBlock.SNOW_LAYERS));
        class_3218 bare = world(field_10219);
        // On bare grass, the poppy records SNOWY false and 0 layers.
        place(bare, "arctic_poppy");
        assertFalse(at(bare).method_11654(SnowFlowerBlock.SNOWY));
        assertEquals(0, at(bare).method_11654(SnowFlowerBlock.SNOW_LAYERS));
    }

    @Test
    void endArrowBloomShootsTippedArrowsOnItsScheduledTicksUntilBroken() {
        class_3218 w = world(field_10471);
        place(w, "end_arrow_bloom");
        // Placement schedules exactly one tick for the bloom, 140 ticks ahead.
        assertEquals(List.of(new class_1937.ScheduledTick(P, block("end_arrow_bloom"), 140)), w.getScheduledTicks());
        class_5819 r = class_5819.method_43049(7);
        int fired = 0;
        // Runs 20000 one-tick steps; a different ScheduledTick at the head of the list means the
        // old one fired and was replaced.
        for (int t = 0; t < 20000; t++) {
            class_1937.ScheduledTick due = w.getScheduledTicks().get(0);
            w.tick(1, r);
            // After every step exactly one tick is pending, so the bloom never doubles or drops
            // its schedule.
            assertEquals(1, w.getScheduledTicks().size());
            long next = w.getScheduledTicks().get(0).time() - w.method_8510();
            if (w.getScheduledTicks().get(0) != due) {
                fired++;
                // Each new tick is set between 140 and 204 ticks out.
                assertTrue(next >= 140 && next <= 204, "next in " + next);
            }
        }
        int arrows = w.getEntities().size();
        // Not every firing shoots: there must be at least one arrow but fewer than half the number
        // of firings.
        assertTrue(arrows > 0 && arrows < fired / 2, arrows + " arrows on " + fired + " ticks");
        class_1667 arrow = (class_1667) w.getEntities().get(0);
        // The arrow starts at x and z 0.5, centred on P, and 0.65 above P's y of 64; it carries
        // field_5902 for 70 ticks at amplifier 0 and moves upward.
        assertEquals(List.of(0.5, 64.65, 0.5), List.of(arrow.getX(), arrow.getY(), arrow.getZ()));
        class_1293 effect = arrow.getEffects().get(0);
        assertEquals(List.of(class_1294.field_5902, 70, 0), List.of(effect.getEffectType(), effect.getDuration(), effect.getAmplifier()));
        assertTrue(arrow.getVelocity().field_1351 > 0);
        // Once the bloom is broken, 300 more ticks add no arrows and leave no pending tick.
        w.breakBlock(P);
        w.tick(300, r);
        assertEquals(arrows, w.getEntities().size());
        assertTrue(w.getScheduledTicks().isEmpty());
    }
}
