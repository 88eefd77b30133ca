/*
 * Reads the tooltip of a stack built by HostActionsBase.stack, compares the translation keys of
 * its lines in order with an expected list, and checks the styling of some lines. The name line
 * comes first. In these cases flowers, saplings, the lily and the raspberry items add a botanical
 * line, while the door, the log and arctic_poppy add none.
 */
package de.zendator.wildflourish.content;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** What each item class adds to its tooltip after the name line. */
class TooltipTest extends HostActionsBase {
    /**
     * Casts each line to class_5250 so its key and style can be read; each call builds a new
     * world.
     */
    static List<class_5250> lines(String item) {
        return stack(item).getTooltip(new class_3218()).stream().map(t -> (class_5250) t).toList();
    }

    /**
     * The keys must match the expected list exactly, in order and in count.
     */
    static void assertKeys(String item, String... keys) {
        assertEquals(List.of(keys), lines(item).stream().map(class_5250::getKey).toList(), item);
    }

    @Test
    void aFlowerShowsItsNameAndItsBotanicalLine() {
        List<class_5250> lines = lines("edelweiss");
        assertKeys("edelweiss", "block.wildflourish.edelweiss", "tooltip.wildflourish.botanical.edelweiss");
        // The botanical line carries exactly the two formattings field_1080 and field_1056.
        assertEquals(Set.of(class_124.field_1080, class_124.field_1056), lines.get(1).getStyle().getFormattings());
    }

    @Test
    void eachItemClassAddsItsOwnLines() {
        String b = "tooltip.wildflourish.botanical.";
        assertKeys("foxglove", "block.wildflourish.foxglove", b + "foxglove");
        assertKeys("scots_pine_sapling", "block.wildflourish.scots_pine_sapling", b + "scots_pine_sapling");
        assertKeys("black_kauri_door", "block.wildflourish.black_kauri_door");
        assertKeys("murray_pine_log", "block.wildflourish.murray_pine_log");
        assertKeys("flowering_lily_white", "block.wildflourish.flowering_lily_white", b + "flowering_lily_white");
        assertKeys("raspberry_bush", "block.wildflourish.raspberry_bush", b + "raspberry_bush");
        // The seeds and the berries reuse raspberry_bush's botanical line rather than having their
        // own.
        assertKeys("raspberry_seeds", "item.wildflourish.raspberry_seeds", b + "raspberry_bush");
        assertKeys("raspberries", "item.wildflourish.raspberries", b + "raspberry_bush");
        assertKeys("arctic_poppy", "block.wildflourish.arctic_poppy");
        assertKeys("end_arrow_bloom", "block.wildflourish.end_arrow_bloom", "tooltip.wildflourish.end_arrow_bloom");
        // end_arrow_bloom's extra line has colour 0x9D8FB0; each of the two garden shears lines
        // has 0x7A7A7A.
        assertEquals(0x9D8FB0, lines("end_arrow_bloom").get(1).getStyle().getColor());
        assertKeys("garden_shears", "item.wildflourish.garden_shears",
            "tooltip.wildflourish.garden_shears.1", "tooltip.wildflourish.garden_shears.2");
        // subList(1, 3) picks the two lines after the name.
        for (class_5250 line : lines("garden_shears").subList(1, 3))
            assertEquals(0x7A7A7A, line.getStyle().getColor());
    }
}
