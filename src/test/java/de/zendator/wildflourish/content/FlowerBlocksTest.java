/*
 * Places flowers, ground cover, waterline plants and lilies with a player's click, and checks
 * where each may stand, how snow and water end up in its state, how litter stacks, and that each
 * breaks when its support goes. Each world starts with one block at GROUND. A click on GROUND's
 * top face puts a plant at AT, a click on AT itself is used when something already fills AT, and
 * UP catches the upper half of two-block plants. Blocks and items are looked up by id through
 * HostActionsBase, so mod and vanilla names mix freely in the case tables.
 */
package de.zendator.wildflourish.content;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Flowers and ground cover placed by a player: soils, snow, water, stacking, survival and shapes. */
class FlowerBlocksTest extends HostActionsBase {
    /**
     * The floor, the plant's cell above it, and the cell above that.
     */
    static final class_2338 GROUND = pos(0, 64, 0), AT = pos(0, 65, 0), UP = pos(0, 66, 0);

    /**
     * A fresh world holding only the named block at GROUND.
     */
    static class_3218 world(String ground) {
        class_3218 w = new class_3218();
        set(w, GROUND, block(ground).method_9564());
        return w;
    }

    /** The player uses the item on the block at pos. */
    static class_1269 place(class_3218 w, class_2338 pos, String item) {
        return use(player(w, stack(item)), pos);
    }

    static class_2680 s(class_3218 w, class_2338 p) {
        return w.method_8320(p);
    }

    /**
     * Both shape helpers ask the block with a null world and AT as the position; they differ only
     * in which shape method they call.
     */
    static class_265 outline(class_2680 state) {
        return state.method_26204().method_9530(state, null, AT, class_3726.absent());
    }

    static class_265 collision(class_2680 state) {
        return state.method_26204().method_9549(state, null, AT, class_3726.absent());
    }

    @Test
    void flowersGroundCoverAndStonePlacedByAPlayer() {
        // Each pair is a floor id and the item used on it; forest_sand and forest_sandstone show
        // that mod blocks work as floors too, and the flowering lily goes on water.
        String[][] cases = {{"sand", "arizona_poppy"}, {"moss_block", "reindeer_lichen"}, {"snow_block", "snowdrop"},
            {"grass_block", "heather_bush"}, {"stone", "pine_needle_litter"}, {"stone", "forest_sand"},
            {"forest_sand", "forest_sandstone"}, {"sand", "mexican_hat"}, {"water", "flowering_lily_pink"}};
        for (String[] c : cases) {
            class_3218 w = world(c[0]);
            place(w, GROUND, c[1]);
            assertEquals(block(c[1]), s(w, AT).method_26204(), c[1]);
        }
        // A cattail clicked into one water block over mud puts a waterlogged part at AT and more
        // cattail at UP.
        class_3218 w = world("mud");
        set(w, AT, block("water").method_9564());
        place(w, AT, "cattail");
        assertTrue(s(w, AT).method_11654(WaterlinePlantBlock.WATERLOGGED));
        assertEquals(block("cattail"), s(w, UP).method_26204());
    }

    @Test
    void eachFlowerKindStandsOnlyOnItsSoils() {
        // Each rule reads: plant id, the soils it stands on, a slash, then the soils it refuses;
        // e.g. mexican_hat stands on sand, red_sand and grass_block but not on stone or
        // snow_block.
        String[] rules = {"arizona_poppy sand red_sand forest_sand grass_block moss_block farmland / stone gravel snow_block",
            "mexican_hat sand red_sand grass_block / stone snow_block",
            "snowdrop snow_block grass_block / stone gravel sand",
            "edelweiss stone gravel snow_block dirt / sand",
            "sea_rocket sand red_sand forest_sand snow_block / stone gravel",
            "indian_false_hellebore snow_block podzol / sand stone",
            "reindeer_lichen sand red_sand forest_sand moss_block dirt / stone gravel snow_block"};
        for (String rule : rules) {
            String[] words = rule.split(" ");
            // stands flips to false at the slash, so every word after it is expected to refuse the
            // plant.
            boolean stands = true;
            for (int i = 1; i < words.length; i++) {
                if (words[i].equals("/")) {
                    stands = false;
                    continue;
                }
                class_3218 w = world(words[i]);
                place(w, GROUND, words[0]);
                assertEquals(stands, s(w, AT).method_27852(block(words[0])), rule + ": " + words[i]);
                if (!stands)
                    continue;
                set(w, GROUND, block("clay").method_9564()); // the soil goes: the plant breaks
                // After the accepted floor turns to clay, both AT and UP must be empty, which also
                // covers the upper half of tall plants.
                assertTrue(s(w, AT).method_26215() && s(w, UP).method_26215(), rule + ": " + words[i]);
            }
        }
    }

    @Test
    void snowFlowersAndShrubsTakeTheThinSnowTheyReplace() {
        // Each of these placed on bare grass has SNOWY false; placed into a one-layer snow block,
        // SNOWY becomes true.
        for (String id : List.of("snowdrop", "indian_false_hellebore", "heather_bush")) {
            class_3218 w = world("grass_block");
            place(w, GROUND, id);
            assertFalse(s(w, AT).method_11654(SnowFlowerBlock.SNOWY), id);
            w = world("grass_block");
            set(w, AT, block("snow").method_9564().method_11657(class_2488.field_11518, 1));
            place(w, AT, id);
            class_2680 placed = s(w, AT);
            assertTrue(placed.method_27852(block(id)) && placed.method_11654(SnowFlowerBlock.SNOWY), id);
            // Only blocks with SNOW_LAYERS must record exactly one layer; for the others SNOWY is
            // enough.
            if (placed.contains(SnowFlowerBlock.SNOW_LAYERS))
                assertEquals(1, placed.method_11654(SnowFlowerBlock.SNOW_LAYERS), id);
        }
        // indian_false_hellebore also fills UP, and that upper cell is the default state with only
        // field_10929 set to field_12609.
        class_3218 w = world("grass_block");
        set(w, AT, block("snow").method_9564().method_11657(class_2488.field_11518, 1));
        place(w, AT, "indian_false_hellebore");
        assertEquals(block("indian_false_hellebore").method_9564().method_11657(class_2320.field_10929, class_2756.field_12609), s(w, UP));
    }

    @Test
    void waterlinePlantsRootInStillWaterOverARiverbed() {
        // Common reed clicked into one water block roots on every bed in the list except stone.
        for (String bed : List.of("mud", "clay", "dirt", "grass_block", "gravel", "sand", "red_sand", "coarse_dirt", "stone")) {
            class_3218 w = world(bed);
            set(w, AT, block("water").method_9564());
            place(w, AT, "common_reed");
            boolean rooted = !bed.equals("stone");
            assertEquals(rooted, s(w, AT).method_27852(block("common_reed")), bed);
            if (!rooted)
                continue;
            // The fluid at AT must pass method_15771, and the upper half, above the water, is not
            // waterlogged.
            assertTrue(w.method_8316(AT).method_15771());
            assertFalse(s(w, UP).method_11654(WaterlinePlantBlock.WATERLOGGED));
            // Breaking the upper half takes the lower half with it and leaves water at AT.
            w.breakBlock(UP);
            assertEquals(block("water"), s(w, AT).method_26204(), bed);
        }
        // On dry mud, soft_rush is not placed at all.
        class_3218 dry = world("mud");
        place(dry, GROUND, "soft_rush");
        assertTrue(s(dry, AT).method_26215());
        // With water two blocks deep, soft_rush is refused at both AT and UP, and both cells keep
        // their water.
        class_3218 deep = world("mud");
        set(deep, AT, block("water").method_9564());
        set(deep, UP, block("water").method_9564());
        place(deep, AT, "soft_rush");
        place(deep, UP, "soft_rush");
        assertEquals(block("water"), s(deep, AT).method_26204());
        assertEquals(block("water"), s(deep, UP).method_26204());
    }

    @Test
    void pineNeedleLitterStacksToFourOnSolidGroundAndGoesWithIt() {
        class_3218 w = world("stone");
        // Five clicks: the first targets GROUND and the later ones target the litter at AT; AMOUNT
        // goes 1, 2, 3, 4, and the fifth click leaves it at 4 rather than spilling into UP.
        for (int amount = 1; amount <= 5; amount++) {
            place(w, amount == 1 ? GROUND : AT, "pine_needle_litter");
            assertEquals(Math.min(amount, 4), s(w, AT).method_11654(PineNeedleLitterBlock.AMOUNT));
            assertTrue(s(w, UP).method_26215());
        }
        // The outline is a slab one-sixteenth high over the whole cell, and the litter has no
        // collision.
        assertEquals(new class_265(0, 0, 0, 1, 1 / 16.0, 1), outline(s(w, AT)));
        assertTrue(collision(s(w, AT)).isEmpty());
        // Breaking the stone removes the litter, and exactly one drop entry holds the litter item;
        // the count is of entries, not items.
        w.breakBlock(GROUND);
        assertTrue(s(w, AT).method_26215());
        assertEquals(1, w.getDrops().stream().filter(d -> d.stack().method_31574(stack("pine_needle_litter").method_7909())).count());

        // Setting a large_fern at UP also clears the litter at AT.
        w = world("stone");
        place(w, GROUND, "pine_needle_litter");
        set(w, UP, block("large_fern").method_9564());
        assertTrue(s(w, AT).method_26215());
        // On farmland, the litter is not placed.
        w = world("farmland");
        place(w, GROUND, "pine_needle_litter");
        assertTrue(s(w, AT).method_26215());
    }

    @Test
    void ornamentalShrubsStandOnTheirTagAndKeepTheirShapes() {
        // broom_bush stands on grass_block, podzol and forest_sand but not on stone or sand, and
        // it breaks when its accepted floor becomes stone.
        for (String ground : List.of("grass_block", "podzol", "forest_sand", "stone", "sand")) {
            class_3218 w = world(ground);
            place(w, GROUND, "broom_bush");
            boolean stands = !ground.equals("stone") && !ground.equals("sand");
            assertEquals(stands, s(w, AT).method_27852(block("broom_bush")), ground);
            if (stands) {
                set(w, GROUND, block("stone").method_9564());
                assertTrue(s(w, AT).method_26215(), ground);
            }
        }
        // heather_bush is 12/16 wide, centred, and 11/16 high, narrower than the three bushes
        // below, which are 14/16 wide and 15/16 high with no collision.
        assertEquals(new class_265(2 / 16.0, 0, 2 / 16.0, 14 / 16.0, 11 / 16.0, 14 / 16.0), outline(block("heather_bush").method_9564()));
        for (String id : List.of("broom_bush", "rhododendron_bush", "rhododendron_violet_bush")) {
            assertEquals(new class_265(1 / 16.0, 0, 1 / 16.0, 15 / 16.0, 15 / 16.0, 15 / 16.0), outline(block(id).method_9564()), id);
            assertTrue(collision(block(id).method_9564()).isEmpty(), id);
        }
    }

    @Test
    void floweringLilyFloatsOnStillWaterOnly() {
        class_3218 w = world("grass_block");
        // On grass, the lily click answers field_5811 and places nothing.
        assertEquals(class_1269.field_5811, place(w, GROUND, "flowering_lily_yellow"));
        assertTrue(s(w, AT).method_26215());
        w = world("water");
        place(w, GROUND, "flowering_lily_yellow");
        class_2680 lily = s(w, AT);
        // Placed by a player with default rotation, the lily faces field_11043; its outline is
        // 14/16 wide and 1.5/16 high.
        assertEquals(class_2350.field_11043, lily.method_11654(FloweringLilyBlock.FACING));
        assertEquals(new class_265(1 / 16.0, 0, 1 / 16.0, 15 / 16.0, 1.5 / 16, 15 / 16.0), outline(lily));
        set(w, GROUND, block("stone").method_9564());
        assertTrue(s(w, AT).method_26215());
    }
}
