/*
 * Checks berry bushes through their AGE values from SEEDLING up to BERRIES in PlantJob's world,
 * with ground at F and the plant at P. Seeds and bush items place the plant, random ticks and bone
 * meal advance it, and using a ripe bush drops berries and sets it back to LEAVES. The per-species
 * settings in WildflourishConfig.INSTANCE change growth chance, bone meal and harvest count. A
 * bush is removed only when the ground below loses the tag and a neighbour update arrives from it.
 * The last test covers eating berries and pineapple.
 */
package de.zendator.wildflourish.content;

import static de.zendator.wildflourish.content.BerryBushBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import de.zendator.wildflourish.config.WildflourishConfig;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import standin.Actions;

class BerryBushTest extends PlantJob {
    static int age(class_3218 w) {
        return at(w).method_11654(AGE);
    }

    @Test
    void seedsGrowToBerriesThatArePickedBackToLeaves() {
        class_3218 w = world(class_2246.field_10219);
        assertEquals(class_1269.field_21466, place(w, "blueberry_seeds"));
        assertEquals(SEEDLING, age(w));
        tickUntil(w, class_5819.method_43049(1), s -> s.method_11654(AGE) == BERRIES);
        // Picking ripe blueberries drops 3 and sets the bush back to LEAVES, not to SEEDLING.
        assertEquals(class_1269.field_21466, use(w, P, class_1799.EMPTY));
        assertEquals(3, dropped(w, item("blueberries")));
        assertEquals(LEAVES, age(w));
    }

    @Test
    void bushItemPlacesLeavesAndOnlyOnTaggedGround() {
        class_3218 w = world(class_2246.field_10520);
        class_1799 bush = new class_1799(item("raspberry_bush"), 2);
        // A bush item used on the ground places the plant straight at LEAVES and uses up one item.
        assertEquals(class_1269.field_21466, use(w, F, bush));
        assertEquals(LEAVES, age(w));
        assertEquals(1, bush.getCount());
        for (String id : new String[] {"raspberry_bush", "raspberry_seeds"}) {
            class_3218 stone = world(class_2246.field_10340);
            // Stone is not tagged ground, so neither item places anything.
            assertEquals(class_1269.field_5814, place(stone, id), id);
            assertTrue(at(stone).method_26215());
        }
    }

    @Test
    void growthStopsAtBerriesAndUnripeBushesPass() {
        class_3218 w = world(class_2246.field_10219);
        set(w, block("blackberry_bush").method_9564());
        class_5819 r = class_5819.method_43049(2);
        // Each stage below BERRIES passes on an empty-hand use and moves up one stage per bone
        // meal.
        for (int a = SEEDLING; a < BERRIES; a++) {
            assertEquals(class_1269.field_5811, use(w, P, class_1799.EMPTY));
            assertTrue(Actions.boneMeal(w, P, r));
            assertEquals(a + 1, age(w));
        }
        // At BERRIES bone meal fails, and 50 random ticks neither change the stage nor drop
        // anything.
        assertFalse(Actions.boneMeal(w, P, r));
        for (int i = 0; i < 50; i++)
            Actions.randomTick(w, P, r);
        assertEquals(BERRIES, age(w));
        assertTrue(w.getDrops().isEmpty());
    }

    @Test
    void speciesSettingsRuleGrowthBoneMealAndHarvest() {
        var blue = WildflourishConfig.INSTANCE.berryBushes.get("blueberry");
        // With zero chance and bone meal off, the bush stays a SEEDLING; chance 1 then grows it on
        // the next tick.
        blue.growthChance = 0;
        blue.allowBoneMeal = false;
        blue.harvestCount = 5;
        class_5819 r = class_5819.method_43049(3);
        class_3218 w = world(class_2246.field_10219);
        set(w, block("blueberry_bush").method_9564());
        for (int i = 0; i < 200; i++)
            Actions.randomTick(w, P, r);
        assertFalse(Actions.boneMeal(w, P, r));
        assertEquals(SEEDLING, age(w));
        blue.growthChance = 1;
        Actions.randomTick(w, P, r);
        assertEquals(SMALL_BUSH, age(w));
        set(w, at(w).method_11657(AGE, BERRIES));
        use(w, P, class_1799.EMPTY);
        assertEquals(5, dropped(w, item("blueberries")));
        // Lingonberry keeps its own settings, so it still takes bone meal.
        class_3218 other = world(class_2246.field_10219);
        set(other, block("lingonberry_bush").method_9564());
        assertTrue(Actions.boneMeal(other, P, r));
        assertEquals(SMALL_BUSH, other.method_8320(P).method_11654(AGE));
    }

    @Test
    void bushBreaksOnlyWhenTheGroundBelowLeavesTheTag() {
        class_3218 w = world(class_2246.field_10219);
        set(w, block("blueberry_bush").method_9564().method_11657(AGE, LEAVES));
        // Dirt keeps the tag, so the bush stays.
        w.method_8652(F, class_2246.field_10566.method_9564(), 3);
        assertEquals(LEAVES, age(w));
        // Stone is set with extra flag 16, and the tests then send neighbour updates by hand: one
        // from above is ignored, while one from the ground breaks the bush.
        w.method_8652(F, class_2246.field_10340.method_9564(), 3 | 16);
        w.updateNeighbors(P.method_10084());
        assertEquals(LEAVES, age(w), "a change above is not checked");
        w.updateNeighbors(F);
        assertTrue(at(w).method_26215());
    }

    @Test
    void berriesFeedOnlyAHungryPlayerAndPineappleSometimesGivesResistance() {
        class_1657 p = player(new class_3218(), new class_1799(item("blueberries"), 2));
        class_5819 r = class_5819.method_43049(4);
        // A full player cannot eat.
        assertFalse(Actions.eat(p, class_1268.field_5808, r));
        p.method_7344().setFoodLevel(10);
        assertTrue(Actions.eat(p, class_1268.field_5808, r));
        // One blueberry from food 10 gives 2 food and 5.4 saturation.
        assertEquals(12, p.method_7344().getFoodLevel());
        assertEquals(5.4F, p.method_7344().getSaturation(), 1e-5);
        assertEquals(1, p.method_5998(class_1268.field_5808).getCount());
        class_1799 pineapples = new class_1799(item("pineapple"), 1000);
        p.setStackInHand(class_1268.field_5808, pineapples);
        int eaten = 0;
        // Eats from food 0 until an effect appears; more than one pineapple must be eaten before
        // field_5907 shows up.
        for (; eaten < 1000 && p.getStatusEffects().isEmpty(); eaten++) {
            p.method_7344().setFoodLevel(0);
            assertTrue(Actions.eat(p, class_1268.field_5808, r));
        }
        assertTrue(eaten > 1 && p.getStatusEffects().containsKey(class_1294.field_5907), "eaten " + eaten);
        assertEquals(1000 - eaten, pineapples.getCount());
        assertEquals(9, p.method_7344().getSaturation(), "capped at the food level");
    }
}
