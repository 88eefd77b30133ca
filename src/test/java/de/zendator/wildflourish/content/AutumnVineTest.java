/*
 * Tests autumn vines and garden shears in a world made for each test, using HostActionsBase's
 * helpers to set blocks, make players and use items. Using shears on one vine sets or clears
 * TRIMMED on every autumn vine joined to it by faces, wears the shears once and sends a stopped or
 * resumed message; a trimmed vine does not grow downward. The helpers read TRIMMED, read the last
 * message's key, and tick a vine to see if it grows. Other tests cover what shears leave alone,
 * the fill's size cap, wear rules, and how a placed vine hangs from its wall.
 */
package de.zendator.wildflourish.content;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Garden shears on autumn vines: trimming the network, growth, wear and the player's message. */
class AutumnVineTest extends HostActionsBase {
    /**
     * Translation keys compared with the last message the player received.
     */
    static final String STOPPED = "message.wildflourish.autumn_vine_growth_stopped";
    static final String RESUMED = "message.wildflourish.autumn_vine_growth_resumed";

    static boolean trimmed(class_3218 w, class_2338 p) {
        return w.method_8320(p).method_11654(AutumnVineBlock.TRIMMED);
    }

    static String lastMessage(class_1657 p) {
        List<class_2561> m = p.getMessages();
        // The last message is read as a class_5250 so its translation key, not its rendered text,
        // is compared.
        return ((class_5250) m.get(m.size() - 1)).getKey();
    }

    /** The vine state v at p, on a stone wall to its west. */
    static void vine(class_3218 w, class_2338 p, class_2680 v) {
        set(w, p.method_10093(class_2350.field_11039), block("stone").method_9564());
        set(w, p, v.method_11657(class_2541.field_11696, true));
    }

    /** Random ticks until the vine hangs one lower, at most 200. */
    static boolean grows(class_3218 w, class_2338 p) {
        // A fixed seed; the loop stops as soon as the block below fills, so true means the vine
        // grew within 200 ticks.
        class_5819 random = class_5819.method_43049(7);
        for (int i = 0; i < 200 && w.method_8320(p.method_10074()).method_26215(); i++)
            standin.Actions.randomTick(w, p, random);
        return !w.method_8320(p.method_10074()).method_26215();
    }

    @Test
    void shearsStopAndResumeGrowthOfTheWholeVine() {
        class_3218 w = new class_3218();
        // A column of three plus one block beside the top, all joined by faces.
        List<class_2338> vine = List.of(pos(0, 70, 0), pos(0, 71, 0), pos(0, 72, 0), pos(0, 72, 1));
        vine.forEach(p -> vine(w, p, block("autumn_vine").method_9564()));
        class_1657 player = player(w, stack("garden_shears"));
        // Clicking the middle block trims all four and wears the shears once.
        assertEquals(class_1269.field_21466, use(player, pos(0, 71, 0)));
        vine.forEach(p -> assertTrue(trimmed(w, p), p.toString()));
        assertEquals(1, player.method_5998(class_1268.field_5808).getDamage());
        assertEquals(STOPPED, lastMessage(player));
        assertFalse(grows(w, pos(0, 70, 0)));

        // Clicking another block of the same vine clears TRIMMED on all four and wears the shears
        // again.
        use(player, pos(0, 72, 1));
        vine.forEach(p -> assertFalse(trimmed(w, p), p.toString()));
        assertEquals(2, player.method_5998(class_1268.field_5808).getDamage());
        assertEquals(RESUMED, lastMessage(player));
        assertTrue(grows(w, pos(0, 70, 0)));
    }

    @Test
    void floodFillFollowsFaceContactWithAutumnVinesOnlyUpToTheCap() {
        class_3218 w = new class_3218();
        class_2680 v = block("autumn_vine").method_9564();
        vine(w, pos(0, 70, 0), v);
        vine(w, pos(0, 70, 1), v.method_11657(AutumnVineBlock.TRIMMED, true)); // already trimmed: left as is
        vine(w, pos(0, 71, 1), v);
        vine(w, pos(1, 72, 1), v); // touches only at an edge
        // A vanilla vine in between ends the fill, so the autumn vine past it stays untrimmed.
        vine(w, pos(0, 70, 2), block("vine").method_9564());
        vine(w, pos(0, 70, 3), v); // behind a vanilla vine
        use(player(w, stack("garden_shears")), pos(0, 70, 0));
        // The fill runs through the already trimmed block to reach the one above it.
        assertTrue(trimmed(w, pos(0, 70, 0)) && trimmed(w, pos(0, 70, 1)) && trimmed(w, pos(0, 71, 1)));
        assertFalse(trimmed(w, pos(1, 72, 1)) || trimmed(w, pos(0, 70, 3)));

        class_3218 big = new class_3218();
        // 2050 vines in a row: the fill stops after 2048 blocks, so z = 2047 is trimmed and z =
        // 2048 is not.
        for (int z = 0; z < 2050; z++)
            vine(big, pos(0, 70, z), v);
        use(player(big, stack("garden_shears")), pos(0, 70, 0));
        assertTrue(trimmed(big, pos(0, 70, 2047)));
        assertFalse(trimmed(big, pos(0, 70, 2048)));
    }

    @Test
    void shearsWearOnlyWhenAVineChangedAndSneakingAlwaysResumes() {
        class_3218 w = new class_3218();
        class_2338 p = pos(0, 70, 0);
        vine(w, p, block("autumn_vine").method_9564());
        class_1657 player = player(w, stack("garden_shears"));
        player.setSneaking(true); // sneaking skips the block: the shears' own use reaches the vine
        // Nothing changed, so there is no wear, yet the player still gets the resumed message.
        assertEquals(class_1269.field_21466, use(player, p));
        assertFalse(trimmed(w, p));
        assertEquals(0, player.method_5998(class_1268.field_5808).getDamage());
        assertEquals(RESUMED, lastMessage(player));

        player.setSneaking(false);
        player.method_31549().field_7477 = true; // creative: no wear
        use(player, p);
        assertTrue(trimmed(w, p));
        assertEquals(0, player.method_5998(class_1268.field_5808).getDamage());
        player.method_31549().field_7477 = false;
        player.setSneaking(true);
        // After 191 more damage, the next wearing use breaks the shears, as the empty stack and
        // the broken-tool count show.
        player.method_5998(class_1268.field_5808).method_7956(191, player, u -> {});
        use(player, p);
        assertFalse(trimmed(w, p));
        assertTrue(player.method_5998(class_1268.field_5808).method_7960());
        assertEquals(1, player.getBrokenTools());
        // Three messages, one for each use of the shears in this test.
        assertEquals(3, player.getMessages().size());
    }

    @Test
    void otherItemsAndOtherBlocksPass() {
        class_3218 w = new class_3218();
        class_2338 p = pos(0, 70, 0);
        vine(w, p, block("autumn_vine").method_9564());
        set(w, p.method_10074(), block("stone").method_9564());
        // Neither an empty hand nor another tool acts on the vine, and neither sends a message.
        for (class_1799 held : List.of(class_1799.EMPTY, stack("iron_axe"))) {
            class_1657 player = player(w, held);
            assertEquals(class_1269.field_5811, use(player, p));
            assertFalse(trimmed(w, p));
            assertTrue(player.getMessages().isEmpty());
        }
        class_1657 shears = player(w, stack("garden_shears"));
        // Shears on stone pass without wear or a message.
        assertEquals(class_1269.field_5811, use(shears, p.method_10074()));
        assertEquals(0, shears.method_5998(class_1268.field_5808).getDamage());
        assertTrue(shears.getMessages().isEmpty());
    }

    @Test
    void vineHangsOnTheClickedWallAndGoesWithIt() {
        class_3218 w = new class_3218();
        class_2338 p = pos(0, 70, 0), wall = pos(1, 70, 0);
        set(w, p.method_10074(), block("stone").method_9564());
        class_1657 player = player(w, new class_1799(block("autumn_vine"), 2));
        assertEquals(class_1269.field_5814, use(player, p.method_10074())); // a floor holds no vine
        assertTrue(w.method_8320(p).method_26215());
        set(w, wall, block("stone").method_9564());
        // Clicking the wall's west face places a vine at p that sets field_11702 and not
        // field_11696, the side the vine helper uses for its wall.
        assertEquals(class_1269.field_21466, standin.Actions.use(player, class_1268.field_5808, wall, class_2350.field_11039));
        class_2680 placed = w.method_8320(p);
        assertTrue(placed.method_11654(class_2541.field_11702) && !placed.method_11654(class_2541.field_11696));
        assertEquals(1, player.method_5998(class_1268.field_5808).getCount());
        // A copy placed below, with only air beside it, survives by hanging from the vine above;
        // breaking the wall removes both.
        w.breakBlock(p.method_10074());
        set(w, p.method_10074(), placed); // hangs from the vine above
        assertTrue(placed.method_26184(w, p.method_10074()));
        w.breakBlock(wall);
        assertTrue(w.method_8320(p).method_26215() && w.method_8320(p.method_10074()).method_26215());
    }
}
