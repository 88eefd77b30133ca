/*
 * Checks the berry and strawberry cakes placed at P in PlantJob's world. Each use by a hungry
 * player eats one bite, raising field_10739 by 1 and food by 3; the use after the sixth bite eats
 * the last one and removes the cake, and a full player passes.
 */
package de.zendator.wildflourish.content;

import static net.minecraft.class_2272.field_10739;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import standin.Actions;

class CakeTest extends PlantJob {
    /**
     * A player with an empty hand and the given food level.
     */
    static class_1657 hungry(class_3218 w, int food) {
        class_1657 p = player(w, class_1799.EMPTY);
        p.method_7344().setFoodLevel(food);
        return p;
    }

    static class_1269 eat(class_1657 p) {
        return Actions.use(p, class_1268.field_5808, P, class_2350.field_11036);
    }

    @Test
    void hungryPlayerEatsABiteOfBerryCakeAndGetsItsEffect() {
        class_3218 w = world(class_2246.field_10340);
        place(w, "berry_cake");
        class_1657 p = hungry(w, 10);
        assertEquals(class_1269.field_21466, eat(p));
        // Food 10 plus 3; the berry cake also gives field_5924 for 100 ticks.
        assertEquals(13, p.method_7344().getFoodLevel());
        assertEquals(100, p.getStatusEffects().get(class_1294.field_5924).getDuration());
        assertEquals(1, at(w).method_11654(field_10739));
    }

    @Test
    void theUseAfterTheLastBiteRemovesEitherCake() {
        for (String cake : new String[] {"berry_cake", "strawberry_cake"}) {
            class_3218 w = world(class_2246.field_10340);
            place(w, cake);
            class_1657 p = hungry(w, 0);
            for (int bite = 1; bite <= 6; bite++) {
                eat(p);
                assertEquals(bite, at(w).method_11654(field_10739), cake);
                // Food starts at 0 and rises by 3 per bite, reaching 18 after six.
                assertEquals(Math.min(20, 3 * bite), p.method_7344().getFoodLevel(), cake);
            }
            // Reset to 0 so the seventh use eats the last bite: the cake is gone and food is 3.
            p.method_7344().setFoodLevel(0);
            assertEquals(class_1269.field_21466, eat(p));
            assertTrue(at(w).method_26215(), cake);
            assertEquals(3, p.method_7344().getFoodLevel(), cake);
        }
    }

    @Test
    void aFullPlayerPassesAndTheCakeStaysWhole() {
        for (String cake : new String[] {"berry_cake", "strawberry_cake"}) {
            class_3218 w = world(class_2246.field_10340);
            place(w, cake);
            class_1657 p = hungry(w, 20);
            // At food 20 the use passes, no bite is taken and no effect is given.
            assertEquals(class_1269.field_5811, eat(p));
            assertEquals(0, at(w).method_11654(field_10739));
            assertTrue(p.getStatusEffects().isEmpty());
        }
    }
}
