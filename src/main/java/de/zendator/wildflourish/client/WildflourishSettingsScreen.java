/*
 * Lets the player edit worldgen settings on a paged screen: a master switch, a pine forest biome
 * switch, and an on/off toggle plus a density step for each id in WildflourishConfig.GROUPS. The
 * constructor copies current config values into local fields and maps, and the buttons change only
 * those copies. Done writes them back into WildflourishConfig.INSTANCE and saves to configDir
 * before returning to the parent screen. Paging changes page and calls method_41843, and
 * method_25426 refills densityButtons so the render pass can show a tooltip over the density
 * button under the mouse.
 */
package de.zendator.wildflourish.client;

import de.zendator.wildflourish.config.WildflourishConfig;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class WildflourishSettingsScreen extends class_437 {
    /**
     * Steps a density button cycles through in order, wrapping from 2.0 back to 0.0.
     */
    private static final float[] DENSITIES = {0.0F, 0.5F, 1.0F, 1.5F, 2.0F};
    /**
     * Number of group rows per page; five rows at 25 pixel spacing fit between the top switches
     * and the navigation row.
     */
    private static final int PAGE_SIZE = 5;

    private final class_437 parent;
    private final Path configDir;
    /**
     * Insertion order follows GROUPS, and both maps hold uncommitted edits until Done is pressed.
     */
    private final Map<String, Boolean> groups = new LinkedHashMap<>();
    private final Map<String, Float> densities = new LinkedHashMap<>();
    /**
     * Holds only the current page's density buttons, so the tooltip check in method_25394 covers
     * just what is on screen.
     */
    private final List<class_4185> densityButtons = new ArrayList<>();
    private boolean enabled;
    private boolean pineForest;
    private int page;
    /**
     * When false, every setting button is inactive and Done closes without saving.
     */
    private boolean editable;

    public WildflourishSettingsScreen(class_437 parent, Path configDir) {
        super(class_2561.method_43471("screen.wildflourish.config.title"));
        this.parent = parent;
        this.configDir = configDir;

        // Missing entries default to enabled and a density of 1.0, so groups absent from the
        // config still get a row with usable values.
        var worldgen = WildflourishConfig.INSTANCE.worldgen;
        this.enabled = worldgen.enabled;
        this.pineForest = worldgen.pineForestBiome;
        for (String id : WildflourishConfig.GROUPS) {
            groups.put(id, worldgen.groups.getOrDefault(id, true));
            densities.put(id, worldgen.density.getOrDefault(id, 1.0F));
        }
    }

    private static class_2561 option(String key, boolean value) {
        return class_2561.method_43471(key).method_27693(": ")
                .method_10852(class_2561.method_43471(value ? "options.on" : "options.off"));
    }

    private static String label(String id) {
        return "screen.wildflourish.group." + id;
    }

    @Override
    protected void method_25426() {
        // Cleared first because method_25426 runs again after each page change and would otherwise
        // keep buttons from earlier pages.
        densityButtons.clear();
        class_310 client = class_310.method_1551();
        // Editing is allowed when field_1687 is null or method_1496 returns true; otherwise the
        // screen is read-only.
        editable = client.field_1687 == null || client.method_1496();
        int left = field_22789 / 2 - 155;
        // Keeps the layout at least 23 pixels from the top on short windows; method_25394
        // recomputes the same value, so both formulas must stay in step.
        int top = Math.max(23, field_22790 / 2 - 100);

        class_4185 all = method_37063(class_4185.method_46430(option("screen.wildflourish.config.worldgen", enabled), button -> {
            enabled = !enabled;
            button.method_25355(option("screen.wildflourish.config.worldgen", enabled));
        }).method_46434(left, top, 154, 20).method_46431());
        all.field_22763 = editable;

        class_4185 biome = method_37063(class_4185.method_46430(option("screen.wildflourish.config.pine_forest", pineForest), button -> {
            pineForest = !pineForest;
            button.method_25355(option("screen.wildflourish.config.pine_forest", pineForest));
        }).method_46434(left + 158, top, 152, 20).method_46431());
        biome.field_22763 = editable;

        int start = page * PAGE_SIZE;
        // The last page may be partial: with 12 groups, page 2 runs from index 10 to min(15, 12),
        // showing two rows.
        int end = Math.min(start + PAGE_SIZE, WildflourishConfig.GROUPS.size());
        for (int i = start; i < end; i++) {
            String group = WildflourishConfig.GROUPS.get(i);
            // Rows sit 25 pixels apart starting 29 below top, so the fifth row lands at top + 129,
            // above the navigation row at top + 157.
            int y = top + 29 + (i - start) * 25;
            class_4185 toggle = method_37063(class_4185.method_46430(option(label(group), groups.get(group)), button -> {
                boolean next = !groups.get(group);
                groups.put(group, next);
                button.method_25355(option(label(group), next));
            }).method_46434(left, y, 209, 20).method_46431());
            toggle.field_22763 = editable;
            class_4185 amount = method_37063(class_4185.method_46430(multiplier(group), button -> {
                float current = densities.get(group);
                int index = 0;
                // Finds the current value by tolerance rather than equality because densities are
                // floats read from the config.
                for (int j = 0; j < DENSITIES.length; j++) {
                    if (Math.abs(DENSITIES[j] - current) < 0.01F) {
                        index = j;
                        break;
                    }
                }
                // A value not in DENSITIES, such as 0.75, leaves index at 0 and therefore advances
                // to 0.5.
                densities.put(group, DENSITIES[(index + 1) % DENSITIES.length]);
                button.method_25355(multiplier(group));
            }).method_46434(left + 213, y, 97, 20).method_46431());
            amount.field_22763 = editable;
            densityButtons.add(amount);
        }

        int navY = top + 157;
        class_4185 back = method_37063(class_4185.method_46430(class_2561.method_43470("<"), button -> {
            page = Math.max(0, page - 1);
            method_41843();
        }).method_46434(left, navY, 44, 20).method_46431());
        // Buttons are rebuilt on every page change, so their active state is recomputed from the
        // new page each time.
        back.field_22763 = page > 0;
        class_4185 forward = method_37063(class_4185.method_46430(class_2561.method_43470(">"), button -> {
            // Last page index is (size - 1) / PAGE_SIZE: 12 groups give 2, and an empty GROUPS
            // gives 0, so forward stays disabled.
            page = Math.min((WildflourishConfig.GROUPS.size() - 1) / PAGE_SIZE, page + 1);
            method_41843();
        }).method_46434(left + 266, navY, 44, 20).method_46431());
        forward.field_22763 = page < (WildflourishConfig.GROUPS.size() - 1) / PAGE_SIZE;
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), button -> {
            // In read-only mode Done only navigates back and discards the local edits.
            if (editable) {
                var config = WildflourishConfig.INSTANCE.worldgen;
                config.enabled = enabled;
                config.pineForestBiome = pineForest;
                // putAll overwrites only the keys listed in GROUPS; other entries already in the
                // config maps stay as they were.
                config.groups.putAll(groups);
                config.density.putAll(densities);
                WildflourishConfig.save(configDir);
            }
            // Done and method_25419 both return to the parent screen, but only Done writes the
            // config.
            if (field_22787 != null) {
                field_22787.method_1507(parent);
            }
        }).method_46434(left + 89, top + 183, 132, 20).method_46431());
    }

    private class_2561 multiplier(String group) {
        // Shown as a whole percent, for example 1.5 becomes "150%".
        return class_2561.method_43470(Math.round(densities.get(group) * 100.0F) + "%");
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context);
        int top = Math.max(23, field_22790 / 2 - 100);
        context.method_27534(field_22793, field_22785, field_22789 / 2, Math.max(7, top - 16), 0xFFFFFF);
        // Page numbers are shown one-based: page 0 of 12 groups reads as 1 of 3.
        class_2561 pageText = class_2561.method_43469("screen.wildflourish.config.page", page + 1, (WildflourishConfig.GROUPS.size() - 1) / PAGE_SIZE + 1);
        context.method_27534(field_22793, pageText, field_22789 / 2, top + 162, 0xCCCCCC);
        class_2561 hint = class_2561.method_43471(editable ? "screen.wildflourish.config.restart" : "screen.wildflourish.config.read_only");
        context.method_27534(field_22793, hint, field_22789 / 2, top + 207, 0xFFB777);
        // The tooltip is drawn after the widgets so it appears on top of them.
        super.method_25394(context, mouseX, mouseY, delta);
        for (class_4185 button : densityButtons) {
            // Hit test uses half-open edges, so the pixel just past a button's width or height
            // does not count.
            if (mouseX >= button.method_46426() && mouseX < button.method_46426() + button.method_25368()
                    && mouseY >= button.method_46427() && mouseY < button.method_46427() + button.method_25364()) {
                context.method_51434(field_22793, List.of(
                        class_2561.method_43471("screen.wildflourish.config.density.tooltip.1"),
                        class_2561.method_43471("screen.wildflourish.config.density.tooltip.2"),
                        class_2561.method_43471("screen.wildflourish.config.density.tooltip.3"),
                        class_2561.method_43471("screen.wildflourish.config.density.tooltip.4"),
                        class_2561.method_43471("screen.wildflourish.config.density.tooltip.5"),
                        class_2561.method_43471("screen.wildflourish.config.density.tooltip.6"),
                        class_2561.method_43471("screen.wildflourish.config.density.tooltip.7"),
                        class_2561.method_43471("screen.wildflourish.config.density.tooltip.8")
                ), mouseX, mouseY);
                // Only one tooltip is drawn even if button bounds touch.
                break;
            }
        }
    }

    @Override
    public void method_25419() {
        // Leaving by this path skips saving, so unsaved toggles and densities are dropped.
        if (field_22787 != null) {
            field_22787.method_1507(parent);
        }
    }
}
