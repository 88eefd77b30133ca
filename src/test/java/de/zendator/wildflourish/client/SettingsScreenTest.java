/*
 * Drives the mod's settings screen, built by the factory from Launcher.modMenu(), by pressing its
 * buttons by index and reading the lines that a new drawing context records. Before each test,
 * open loads into a temporary directory and points the loader's config directory at its config
 * subfolder, where wildflourish.json is later looked for. After each test, reset restores that
 * directory, clears the client's world, hosting flag and screen, and reloads the config so edits
 * don't carry over. Buttons are addressed by position: 0 and 1 are the two global switches, then a
 * toggle and density pair per row, and the last three are previous, next and Done.
 */
package de.zendator.wildflourish.client;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import de.zendator.wildflourish.config.WildflourishConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_638;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The settings screen as Mod Menu opens it. Buttons: worldgen, pine forest, (toggle, density) per row, <, >, Done. */
class SettingsScreenTest {
    /**
     * One client object is shared by all tests, so the world, hosting flag and screen a test sets
     * on it are cleared again in reset.
     */
    static final class_310 CLIENT = class_310.method_1551();
    /**
     * An empty anonymous screen used only as the parent, so Done and Escape can be checked with
     * assertSame to return to this exact object.
     */
    final class_437 parent = new class_437(class_2561.method_43470("parent")) {};
    @TempDir
    Path dir;
    /**
     * Holds the config directory that load left, so reset can put it back.
     */
    Path launchDir;

    @BeforeEach
    void open() {
        // Loads first, then saves the config directory that load set before redirecting it to
        // dir/config.
        Launcher.load(dir);
        launchDir = FabricLoader.getInstance().getConfigDir();
        FabricLoader.getInstance().setConfigDir(dir.resolve("config"));
    }

    @AfterEach
    void reset() {
        FabricLoader.getInstance().setConfigDir(launchDir);
        CLIENT.field_1687 = null;
        CLIENT.setIntegratedServerRunning(false);
        CLIENT.method_1507(null);
        // Reloading from a folder no test writes to gives INSTANCE its defaults again.
        WildflourishConfig.load(dir.resolve("defaults"));
    }

    class_437 screen() {
        // Each call builds a new screen with parent as its parent, so it shows the config as it
        // stands at that moment.
        CLIENT.method_1507(Launcher.modMenu().getModConfigScreenFactory().create(parent));
        return CLIENT.currentScreen();
    }

    /**
     * A negative index counts from the end: with 7 buttons, -1 is index 6 (Done), -2 is 5 (next
     * page) and -3 is 4 (previous page).
     */
    static class_4185 button(class_437 s, int i) {
        List<class_4185> b = s.buttons();
        return b.get(i < 0 ? b.size() + i : i);
    }

    static String text(class_4185 b) {
        return b.getMessage().getString();
    }

    /**
     * The mouse is placed at (x, y) for the render; tests then match the recorded lines by their
     * "text " and "tooltip " prefixes.
     */
    static List<String> draw(class_437 s, int x, int y) {
        var ctx = new class_332();
        s.method_25394(ctx, x, y, 0);
        return ctx.lines();
    }

    static boolean drawn(class_437 s, String start, int x, int y) {
        return draw(s, x, y).stream().anyMatch(l -> l.startsWith(start));
    }

    static boolean drawn(class_437 s, String start) {
        return drawn(s, start, 0, 0);
    }

    @Test
    void doneWritesEveryEditToConfigAndFileThenReturns() throws Exception {
        class_437 s = screen();
        button(s, 0).press();
        button(s, 1).press();
        assertEquals("World generation: OFF", text(button(s, 0)));
        assertEquals("Pine forest biome: OFF", text(button(s, 1)));
        // On each of the four pages, every button between the two switches and the three
        // navigation buttons is pressed once: a toggle goes from ON to OFF and a density from 100%
        // to 150%.
        for (int page = 0; page < 4; page++) {
            for (int i = 2; i < s.buttons().size() - 3; i++) button(s, i).press();
            button(s, -2).press();
        }
        // The last next-page press stays on page 4, whose single row is checked here.
        assertEquals("End plants: OFF", text(button(s, 2)));
        assertEquals("150%", text(button(s, 3)));
        button(s, -1).press();
        assertSame(parent, CLIENT.currentScreen());
        // Done must have written the same values to INSTANCE and to the file in dir/config.
        var saved = WildflourishConfig.INSTANCE.worldgen;
        JsonObject file = JsonParser.parseString(Files.readString(dir.resolve("config/wildflourish.json")))
                .getAsJsonObject().getAsJsonObject("worldgen");
        assertFalse(saved.enabled || saved.pineForestBiome);
        assertFalse(file.get("enabled").getAsBoolean() || file.get("pineForestBiome").getAsBoolean());
        for (String g : WildflourishConfig.GROUPS) {
            assertFalse(saved.groups.get(g), g);
            assertEquals(1.5F, saved.density.get(g), g);
            assertFalse(file.getAsJsonObject("groups").get(g).getAsBoolean(), g);
            assertEquals(1.5F, file.getAsJsonObject("density").get(g).getAsFloat(), g);
        }
    }

    @Test
    void escapeDiscardsEdits() {
        class_437 s = screen();
        // Flips both switches and the first row's toggle, and steps its density once, before the
        // edits are thrown away.
        for (int i = 0; i < 4; i++) button(s, i).press();
        s.pressEscape();
        assertSame(parent, CLIENT.currentScreen());
        var kept = WildflourishConfig.INSTANCE.worldgen;
        assertTrue(kept.enabled && kept.pineForestBiome && kept.groups.get("flowers"));
        assertEquals(1.0F, kept.density.get("flowers"));
        // Escape writes nothing: the file is absent, not merely unchanged.
        assertFalse(Files.exists(dir.resolve("config/wildflourish.json")));
    }

    @Test
    void pagingShowsPageTextAndStopsAtFirstAndLastPage() {
        class_437 s = screen();
        assertTrue(drawn(s, "text Page 1 of 4 "));
        // Previous is inactive on page 1; after three next presses, next is inactive on page 4 and
        // previous is active.
        assertFalse(button(s, -3).field_22763);
        for (int i = 0; i < 3; i++) button(s, -2).press();
        assertTrue(drawn(s, "text Page 4 of 4 "));
        assertFalse(button(s, -2).field_22763);
        assertTrue(button(s, -3).field_22763);
        // Seven buttons means the two switches, one toggle and density pair, and the three
        // navigation buttons.
        assertEquals(7, s.buttons().size(), "one row on the last page");
        button(s, -3).press();
        assertTrue(drawn(s, "text Page 3 of 4 "));
        assertEquals("Mushroom plants: ON", text(button(s, 2)));
        // Index 10 is the fifth row's toggle (2 + 2·4), so page 3 holds at least five rows.
        assertEquals("Nether plants: ON", text(button(s, 10)));
    }

    @Test
    void densityTooltipOnlyOverACurrentDensityButton() {
        class_437 s = screen();
        class_4185 d = button(s, 3);
        int x = d.method_46426(), y = d.method_46427();
        // y + 19 is the lowest point still inside the button, as y + 20 is outside; the tooltip's
        // last part is the mouse position it was drawn at.
        List<String> lines = draw(s, x, y + 19);
        assertEquals("tooltip How often this group generates | 0%: never | 50%: half as often | 100%: the default"
                + " | 150%: half again as often | 200%: twice as often | Click to step to the next value"
                + " | Only new chunks are affected at " + x + "," + (y + 19), lines.get(lines.size() - 1));
        assertFalse(drawn(s, "tooltip", x + 97, y), "right edge is outside");
        assertFalse(drawn(s, "tooltip", x, y + 20), "bottom edge is outside");
        assertFalse(drawn(s, "tooltip", x - 1, y), "gap before the button");
        // On page 4 the same spot still gets the tooltip, but y + 25, which hit another density
        // button on page 1, does not, because page 4 has one row.
        for (int i = 0; i < 3; i++) button(s, -2).press();
        assertTrue(drawn(s, "tooltip", x, y));
        assertFalse(drawn(s, "tooltip", x, y + 25), "a row of an earlier page");
    }

    @Test
    void densityStepsRoundAndLeavesAnOddValueForHalf() {
        // 0.75 is not one of the values the button shows while stepping (0%, 50%, 100%, 150%,
        // 200%).
        WildflourishConfig.INSTANCE.worldgen.density.put("trees", 0.75F);
        class_437 s = screen();
        List<String> steps = new ArrayList<>();
        // Each label is recorded before its press: from 100% the first row's density rises by 50%
        // and wraps from 200% to 0%.
        for (int i = 0; i < 6; i++, button(s, 3).press()) steps.add(text(button(s, 3)));
        assertEquals(List.of("100%", "150%", "200%", "0%", "50%", "100%"), steps);
        // Button 5 is the second row's density and shows the stored 0.75 as 75%; one press sets it
        // to 50%.
        assertEquals("75%", text(button(s, 5)));
        button(s, 5).press();
        assertEquals("50%", text(button(s, 5)));
    }

    @Test
    void readOnlyOnAWorldThisClientDoesNotHost() {
        // A client world with no integrated server running counts as a world this client does not
        // host, so every setting button is inactive.
        CLIENT.field_1687 = new class_638();
        class_437 s = screen();
        for (int i = 0; i < s.buttons().size() - 3; i++) assertFalse(button(s, i).field_22763, "setting " + i);
        assertTrue(drawn(s, "text Read only: only the host"));
        // Paging still works, and the new page's rows are inactive too.
        button(s, -2).press();
        assertFalse(button(s, 2).field_22763, "next page stays read-only");
        button(s, -1).press();
        assertSame(parent, CLIENT.currentScreen());
        assertFalse(Files.exists(dir.resolve("config/wildflourish.json")), "read-only Done saves nothing");

        // With the integrated server running, the same world counts as hosted: settings are
        // active, the note changes and Done saves.
        CLIENT.setIntegratedServerRunning(true);
        s = screen();
        assertTrue(button(s, 0).field_22763 && button(s, 3).field_22763);
        assertTrue(drawn(s, "text Changes apply to newly generated chunks"));
        button(s, -1).press();
        assertTrue(Files.exists(dir.resolve("config/wildflourish.json")), "the host saves");
    }
}
