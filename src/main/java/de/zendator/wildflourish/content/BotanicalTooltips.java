/*
 * Appends one translatable tooltip line whose key is built from a plant id.
 */
package de.zendator.wildflourish.content;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;

public final class BotanicalTooltips {
    private BotanicalTooltips() {
    }

    public static void add(String id, List<class_2561> tooltip) {
        // The key is the fixed prefix plus id, so "raspberry_bush" gives
        // tooltip.wildflourish.botanical.raspberry_bush, styled with field_1080 and field_1056.
        tooltip.add(class_2561.method_43471("tooltip.wildflourish.botanical." + id)
                .method_27695(class_124.field_1080, class_124.field_1056));
    }
}
