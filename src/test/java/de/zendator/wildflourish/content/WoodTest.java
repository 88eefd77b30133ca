/*
 * Right-clicks each tree's log and wood with one iron axe and expects the stripped block of the
 * same tree and part, with the axis kept and one damage point per strip. Other held items, and the
 * axe on an already stripped block, must leave both the block and the tool unchanged.
 */
package de.zendator.wildflourish.content;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** An axe strips each tree's log and wood. */
class WoodTest extends HostActionsBase {
    /**
     * Tree ids from the five catalogs; block ids are built as id plus "_log" or "_wood", and the
     * stripped forms as "stripped_" plus that.
     */
    static final List<String> TREES = List.of(TreeCatalog.TREE_ID, BlackKauriCatalog.TREE_ID,
        BrazilianPineCatalog.TREE_ID, IncenseCedarCatalog.TREE_ID, MurrayPineCatalog.TREE_ID);

    @Test
    void axeStripsEachLogAndWoodKeepingItsAxis() {
        class_3218 w = new class_3218();
        class_1657 player = player(w, stack("iron_axe"));
        class_2350.class_2351[] axes = class_2350.class_2351.values();
        int n = 0;
        for (String tree : TREES)
            for (String part : List.of("_log", "_wood")) {
                // Each block gets its own x, and the axis cycles through the three values, e.g.
                // the third block (n = 2) uses axes[2].
                class_2338 p = pos(n, 70, 0);
                class_2350.class_2351 axis = axes[n++ % 3];
                set(w, p, block(tree + part).method_9564().method_11657(class_2465.field_11459, axis));
                assertEquals(class_1269.field_21466, use(player, p));
                class_2680 s = w.method_8320(p);
                assertEquals(block("stripped_" + tree + part), s.method_26204());
                assertEquals(axis, s.method_11654(class_2465.field_11459));
                // One axe does every strip, so its damage equals the number of strips so far,
                // which is n after the increment.
                assertEquals(n, player.method_5998(class_1268.field_5808).getDamage());
            }
    }

    @Test
    void otherItemsAndStrippedBlocksPass() {
        class_3218 w = new class_3218();
        class_2338 p = pos(0, 70, 0);
        class_2680 log = block("scots_pine_log").method_9564();
        set(w, p, log);
        // garden_shears, a log item and air each leave the log as it was and take no damage.
        for (String held : List.of("garden_shears", "scots_pine_log", "air")) {
            class_1657 player = player(w, stack(held));
            use(player, p);
            assertEquals(log, w.method_8320(p), held);
            assertEquals(0, player.method_5998(class_1268.field_5808).getDamage());
        }
        class_2680 stripped = block("stripped_scots_pine_wood").method_9564();
        set(w, p, stripped);
        class_1657 axe = player(w, stack("iron_axe"));
        // An axe on an already stripped block answers field_5811, with no change and no damage.
        assertEquals(class_1269.field_5811, use(axe, p));
        assertEquals(stripped, w.method_8320(p));
        assertEquals(0, axe.method_5998(class_1268.field_5808).getDamage());
    }
}
