/*
 * Checks that each tooltip line of every item in the mod's namespace reads differently from its
 * translation key, and that the settings screen from the mod-menu factory shows translated button
 * labels. The comparison relies on each line being a class_5250 whose getKey gives its key.
 */
package de.zendator.wildflourish.content;

import static org.junit.jupiter.api.Assertions.*;

import de.zendator.wildflourish.Wildflourish;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import standin.Launcher;

/** The lines the mod shows read as English through the language files, not as their keys. */
class LanguageTest extends HostActionsBase {
    @Test
    void everyItemTooltipAndTheSettingsButtonsReadAsEnglish() {
        // Keeps only ids in the mod's namespace; the assertFalse stops the loop from passing on an
        // empty list.
        List<class_2960> ids = class_7923.field_41178.getIds().stream()
                .filter(id -> id.method_12836().equals(Wildflourish.MOD_ID)).toList();
        assertFalse(ids.isEmpty());
        for (class_2960 id : ids)
            for (class_2561 line : new class_1799(class_7923.field_41178.method_10223(id)).getTooltip(new class_3218()))
                assertNotEquals(((class_5250) line).getKey(), line.getString(), id.toString());

        // The screen is opened, its buttons are read, and it is closed again with null before the
        // labels are checked.
        class_310 client = class_310.method_1551();
        client.method_1507(Launcher.modMenu().getModConfigScreenFactory().create(null));
        List<class_4185> buttons = client.currentScreen().buttons();
        client.method_1507(null);
        // The first button must read "World generation: ON" and the last "Done".
        assertEquals("World generation: ON", buttons.get(0).getMessage().getString());
        assertEquals("Done", buttons.get(buttons.size() - 1).getMessage().getString());
    }
}
