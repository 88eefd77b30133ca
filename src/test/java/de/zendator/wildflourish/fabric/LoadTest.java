/*
 * Loads the mod once through Launcher.load and checks that its content reached the registries.
 * Expected block ids come from fixed names, every PARTS list and every catalog entry, and item ids
 * come from the same names with suffixes or from ids the catalogs supply. Every block except the
 * _crop ones is also expected as an item of the same id. Then a fixed list of feature ids plus the
 * catalogs' patch ids is checked in the feature registry, and the creative tab's title key, icon
 * and exact item order.
 */
package de.zendator.wildflourish.fabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.content.BerryBushCatalog;
import de.zendator.wildflourish.content.BlackKauriCatalog;
import de.zendator.wildflourish.content.BrazilianPineCatalog;
import de.zendator.wildflourish.content.EffectPlantCatalog;
import de.zendator.wildflourish.content.FarmingCatalog;
import de.zendator.wildflourish.content.FlowerCatalog;
import de.zendator.wildflourish.content.FloweringLilyCatalog;
import de.zendator.wildflourish.content.ForestSandstoneCatalog;
import de.zendator.wildflourish.content.HabitatPlantCatalog;
import de.zendator.wildflourish.content.HarvestPlantCatalog;
import de.zendator.wildflourish.content.IncenseCedarCatalog;
import de.zendator.wildflourish.content.MurrayPineCatalog;
import de.zendator.wildflourish.content.OrnamentalShrubCatalog;
import de.zendator.wildflourish.content.RhododendronVariantCatalog;
import de.zendator.wildflourish.content.TreeCatalog;
import de.zendator.wildflourish.content.WildflourishCreativeOrder;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The load job: the launcher calls the mod's entrypoints and everything lands in the registries. */
class LoadTest {
    @TempDir
    static Path config;

    @Test
    void registersEveryCatalogEntryFeatureAndTheCreativeTab() {
        Launcher.load(config);

        // Blocks outside any catalog; items starts with the ids that are items only, and block ids
        // are appended to it later.
        List<String> blocks = new ArrayList<>(List.of("forest_sand", "pine_needle_litter", "strawberry_cake", "berry_cake", "autumn_vine"));
        List<String> items = new ArrayList<>(List.of("garden_shears"));
        for (List<String> parts : List.of(TreeCatalog.PARTS, BlackKauriCatalog.PARTS, BrazilianPineCatalog.PARTS,
                IncenseCedarCatalog.PARTS, MurrayPineCatalog.PARTS, ForestSandstoneCatalog.PARTS))
            blocks.addAll(parts);
        FlowerCatalog.FLOWERS.forEach(f -> blocks.add(f.id()));
        FloweringLilyCatalog.LILIES.forEach(l -> blocks.add(l.id()));
        HabitatPlantCatalog.PLANTS.forEach(p -> blocks.add(p.id()));
        EffectPlantCatalog.PLANTS.forEach(p -> blocks.add(p.id()));
        RhododendronVariantCatalog.VARIANTS.forEach(v -> blocks.add(v.blockId()));
        OrnamentalShrubCatalog.SHRUBS.forEach(s -> blocks.add(s.blockId()));
        // A harvest plant p needs two registrations, block p_plant and item p_harvest.
        HarvestPlantCatalog.PLANTS.forEach(p -> {
            blocks.add(p + "_plant");
            items.add(p + "_harvest");
        });
        // A crop c needs block c_crop and the items c_seeds and c itself.
        FarmingCatalog.CROPS.forEach(c -> {
            blocks.add(c + "_crop");
            items.addAll(List.of(c + "_seeds", c));
        });
        // Bushes supply their own seed and fruit item ids instead of following a suffix pattern.
        BerryBushCatalog.BUSHES.forEach(b -> {
            blocks.add(b.blockId());
            items.addAll(List.of(b.seedsItemId(), b.fruitItemId()));
        });
        // Each block must exist, and every block but the _crop ones is added to items so its block
        // item is checked too.
        for (String id : blocks) {
            assertTrue(class_7923.field_41175.containsId(Wildflourish.id(id)), "block " + id);
            if (!id.endsWith("_crop"))
                items.add(id);
        }
        // Must come after the block loop, which appends the block ids this loop checks.
        for (String id : items)
            assertTrue(class_7923.field_41178.containsId(Wildflourish.id(id)), "item " + id);

        // Feature ids with no catalog behind them; the patch and feature ids the catalogs supply
        // are added below.
        List<String> features = new ArrayList<>(List.of("wild_strawberry_patch", "wild_pineapple_patch", "wild_okra_patch",
            "wild_amaranth_patch", "flowering_lily_patch", "flower_patch", "autumn_vine_patch", "scots_pine_tree",
            "pine_forest_trees", "pine_forest_sand_clearings", "pine_forest_heather_colonies", "tree_patch",
            "brazilian_pine_patch", "brazilian_pine_tree", "incense_cedar_patch", "incense_cedar_tree", "murray_pine_patch",
            "murray_pine_tree", "black_kauri_patch", "black_kauri_tree"));
        // Harvest plants build their patch id by suffix, while the other catalogs return patchId
        // or featureId themselves.
        HarvestPlantCatalog.PLANTS.forEach(p -> features.add(p + "_patch"));
        HabitatPlantCatalog.PLANTS.forEach(p -> features.add(p.patchId()));
        BerryBushCatalog.BUSHES.forEach(b -> features.add(b.featureId()));
        OrnamentalShrubCatalog.SHRUBS.forEach(s -> features.add(s.patchId()));
        EffectPlantCatalog.PLANTS.forEach(p -> features.add(p.patchId()));
        for (String id : features)
            assertTrue(class_7923.field_41144.containsId(Wildflourish.id(id)), "feature " + id);

        class_1761 tab = class_7923.field_44687.method_10223(Wildflourish.id("wildflourish"));
        // The cast to class_5250 is what gives access to getKey, so a display name of another type
        // fails here with a ClassCastException.
        assertEquals("itemGroup.wildflourish.main", ((net.minecraft.class_5250) tab.getDisplayName()).getKey());
        // Maps the icon's item back to its registry id, which must be the edelweiss id.
        assertEquals(Wildflourish.id("edelweiss"), class_7923.field_41178.method_10221(tab.getIcon().method_7909()));
        // Each displayed stack becomes the short name of its item id without namespace, the form
        // used in WildflourishCreativeOrder.ITEMS; list equality checks content and order, so a
        // missing, extra or moved stack fails.
        List<String> shown = tab.getDisplayStacks().stream()
            .map((class_1799 stack) -> class_7923.field_41178.method_10221(stack.method_7909()).method_12832()).toList();
        assertEquals(WildflourishCreativeOrder.ITEMS, shown);
    }
}
