/*
 * Tests the plants that act on entities stepping into them: swing_plant launches the entity,
 * sky_fern gives status effects, and pearl_bloom grows through STAGE values and hands out a pearl
 * on a click. Each path goes through Actions.stepInto or Actions.use at P, and cooldowns are
 * measured by advancing the world clock with w.tick. Some tests switch an entry in
 * WildflourishConfig.INSTANCE.effectPlants off; PlantJob reloads the config after each test, so
 * the switch stays inside that test.
 */
package de.zendator.wildflourish.content;

import static de.zendator.wildflourish.content.PearlBloomBlock.STAGE;
import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import de.zendator.wildflourish.config.WildflourishConfig;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import standin.Actions;

class EffectPlantTest extends PlantJob {
    /**
     * Zeroes the velocity and sets field_6017 to 5 before the step, so the returned velocity is
     * only what the plant added, and a later check can see field_6017 cleared.
     */
    static class_243 launch(class_3218 w, class_1309 e) {
        e.method_18800(0, 0, 0);
        e.field_6017 = 5;
        Actions.stepInto(w, P, e);
        return e.getVelocity();
    }

    /**
     * A launch must have a horizontal speed between 7/9.35 and 18/9.35 and a vertical component
     * from 0.75 to 0.8; divided by that speed, its horizontal part must equal (x, z) within 1e-9,
     * e.g. (0, 1) for a push along +z.
     */
    static void assertLaunched(class_243 v, double x, double z) {
        double speed = Math.hypot(v.field_1352, v.field_1350);
        assertTrue(speed >= 7 / 9.35 && speed <= 18 / 9.35 && v.field_1351 >= 0.75 && v.field_1351 <= 0.8, v.toString());
        assertEquals(x, v.field_1352 / speed, 1e-9);
        assertEquals(z, v.field_1350 / speed, 1e-9);
    }

    @Test
    void swingPlantLaunchesAnEntityAlongItsGazeThenWaitsOutItsCooldown() {
        class_3218 w = world(field_10219);
        assertEquals(class_1269.field_21466, place(w, "swing_plant"));
        class_1657 p = new class_1657(w);
        // A fresh player with default rotation is launched along (0, 1), and the launch clears
        // field_6017.
        assertLaunched(launch(w, p), 0, 1);
        assertEquals(0, p.field_6017);
        // An immediate second step gives no push.
        assertEquals(0, launch(w, p).method_1027());
        // 44 ticks later the plant is still cooling down; one tick more and it fires again.
        w.tick(44, class_5819.method_43049(8));
        assertEquals(0, launch(w, p).method_1027());
        w.tick(1, class_5819.method_43049(8));
        // With rotation (90, 90), the direction comes out as (-1, 0).
        p.setRotation(90, 90);
        assertLaunched(launch(w, p), -1, 0);
    }

    @Test
    void cooldownsAreKeptPerEntityAndPerPlantAndOnlyLivingEntitiesCount() {
        class_3218 w = world(field_10471);
        set(w, block("sky_fern").method_9564());
        class_1309 a = new class_1309(w), b = new class_1309(w);
        // One step into sky_fern gives field_5906 for 320 ticks and field_5902 for 90.
        Actions.stepInto(w, P, a);
        assertEquals(320, a.getStatusEffects().get(class_1294.field_5906).getDuration());
        assertEquals(90, a.getStatusEffects().get(class_1294.field_5902).getDuration());
        a.getStatusEffects().clear();
        // 139 ticks later a gets nothing on its second step, while b, stepping in for the first
        // time, gets both effects, so cooldowns are kept per entity.
        w.tick(139, class_5819.method_43049(9));
        Actions.stepInto(w, P, a);
        Actions.stepInto(w, P, b);
        assertTrue(a.getStatusEffects().isEmpty());
        assertEquals(2, b.getStatusEffects().size());
        set(w, block("swing_plant").method_9564());
        w.method_8652(F, field_10219.method_9564(), 16);
        assertLaunched(launch(w, a), 0, 1);
        // A plain class_1297 that is not a class_1309 gets no push.
        class_1297 thing = new class_1297(w);
        Actions.stepInto(w, P, thing);
        assertEquals(0, thing.getVelocity().method_1027());
        // With the config switch off, b's first step gives no velocity.
        WildflourishConfig.INSTANCE.effectPlants.get("swing_plant").effectEnabled = false;
        assertEquals(0, launch(w, b).method_1027());
    }

    @Test
    void pearlBloomGrowsThroughThreeStagesAndGivesItsPearl() {
        class_3218 w = world(field_10471);
        assertEquals(class_1269.field_21466, place(w, "pearl_bloom"));
        class_5819 r = class_5819.method_43049(10);
        // In each pass the bloom must ignore a click before it is grown, then be ticked until
        // STAGE reaches the pass number; each stage must take more than one tick.
        for (int stage = 1; stage <= 2; stage++) {
            assertEquals(class_1269.field_5811, use(w, P, class_1799.EMPTY));
            int next = stage;
            assertTrue(tickUntil(w, r, s -> s.method_11654(STAGE) == next) > 1);
        }
        assertFalse(at(w).method_26204().method_9542(at(w)));
        class_1657 p = player(w, class_1799.EMPTY);
        // The click at stage 2 puts a field_8634 stack into inventory slot 0, drops nothing and
        // resets STAGE to 0.
        assertEquals(class_1269.field_21466, Actions.use(p, class_1268.field_5808, P, class_2350.field_11036));
        assertEquals(class_1802.field_8634, p.getInventory().get(0).method_7909());
        assertTrue(w.getDrops().isEmpty());
        assertEquals(0, at(w).method_11654(STAGE));
        set(w, at(w).method_11657(STAGE, 2));
        // After 36 more pearl stacks are given to the player, the next harvest shows up as one
        // dropped pearl.
        for (int i = 0; i < 36; i++)
            p.method_7270(new class_1799(class_1802.field_8634));
        Actions.use(p, class_1268.field_5808, P, class_2350.field_11036);
        assertEquals(1, dropped(w, class_1802.field_8634));
        // With pearl_bloom switched off, 100 random ticks leave STAGE at 0, and even a stage-2
        // bloom ignores the click.
        WildflourishConfig.INSTANCE.effectPlants.get("pearl_bloom").effectEnabled = false;
        for (int i = 0; i < 100; i++)
            Actions.randomTick(w, P, r);
        assertEquals(0, at(w).method_11654(STAGE));
        set(w, at(w).method_11657(STAGE, 2));
        assertEquals(class_1269.field_5811, use(w, P, class_1799.EMPTY));
    }

    @Test
    void eachEffectPlantGoesOnlyOnItsOwnGround() {
        for (String id : new String[] {"swing_plant", "sky_fern", "pearl_bloom"}) {
            // end is true for the two plants that need field_10471 ground; swing_plant is placed
            // on field_10566 and survival-checked on field_10520 instead.
            boolean end = !id.equals("swing_plant");
            assertEquals(class_1269.field_21466, place(world(end ? field_10471 : field_10566), id), id);
            // Each plant is refused on the ground the other group uses.
            assertEquals(class_1269.field_5814, place(world(end ? field_10219 : field_10471), id), id);
            class_3218 w = world(end ? field_10471 : field_10520);
            place(w, id);
            // Replacing the floor with field_10340 breaks the plant and leaves air at P.
            w.method_8652(F, field_10340.method_9564(), 3);
            assertTrue(at(w).method_26215(), id);
        }
    }
}
