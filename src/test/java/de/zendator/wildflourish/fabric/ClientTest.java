/*
 * Loads the mod through Launcher.load into a temporary config directory, then checks the client
 * registrations. Every block in a list built from the tree names and the content catalogs must map
 * to the layer from class_1921.method_23581(), and no other block may be in BlockRenderLayerMap.
 * Forest sandstone parts and flowering lilies must have block and item colour providers, and no
 * other providers may exist.
 */
package de.zendator.wildflourish.fabric;

import static org.junit.jupiter.api.Assertions.*;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.content.*;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

/** The client job: cutout layers for the plants and leaves, tints for lilies and forest sandstone. */
class ClientTest {
    @TempDir
    static Path config;

    static class_2248 block(String id) {
        return class_7923.field_41175.method_10223(Wildflourish.id(id));
    }

    @Test
    void cutoutLayersAndTints() {
        Launcher.load(config);
        // Starts with the two blocks that belong to no catalog; the list must name every layered
        // block, since the size check further down fails on any extra registration.
        List<String> cutout = new ArrayList<>(List.of("autumn_vine", "pine_needle_litter"));
        for (String tree : List.of("black_kauri", "murray_pine", "incense_cedar", "brazilian_pine", "scots_pine"))
            for (String part : List.of("_leaves", "_sapling", "_door", "_trapdoor")) cutout.add(tree + part);
        BerryBushCatalog.BUSHES.forEach(b -> cutout.add(b.blockId()));
        FloweringLilyCatalog.LILIES.forEach(l -> cutout.add(l.id()));
        RhododendronVariantCatalog.VARIANTS.forEach(v -> cutout.add(v.blockId()));
        OrnamentalShrubCatalog.SHRUBS.forEach(s -> cutout.add(s.blockId()));
        EffectPlantCatalog.PLANTS.forEach(p -> cutout.add(p.id()));
        // Crops and harvest plants are bare names, so the block id is built by suffix: a crop c
        // becomes c_crop.
        FarmingCatalog.CROPS.forEach(c -> cutout.add(c + "_crop"));
        HarvestPlantCatalog.PLANTS.forEach(p -> cutout.add(p + "_plant"));
        HabitatPlantCatalog.PLANTS.forEach(p -> cutout.add(p.id()));
        FlowerCatalog.FLOWERS.forEach(f -> cutout.add(f.id()));
        // assertSame compares identity, so each block must map to the very object method_23581()
        // returns; the id is the failure message.
        for (String id : cutout)
            assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.getBlockLayer(block(id)), id);
        // Equal counts plus every listed id mapping means the map holds exactly these blocks; a
        // duplicate id in the list would make the counts differ.
        assertEquals(cutout.size(), BlockRenderLayerMap.INSTANCE.blocks().size(), "only the named blocks");
        // Forest sandstone is tinted but must have no layer entry at all.
        assertNull(BlockRenderLayerMap.INSTANCE.getBlockLayer(block("forest_sandstone")));

        // Copied so that adding the lily ids leaves the catalog's own list untouched.
        List<String> tinted = new ArrayList<>(ForestSandstoneCatalog.PARTS);
        FloweringLilyCatalog.LILIES.forEach(l -> tinted.add(l.id()));
        for (String id : tinted) {
            // Picks the expected tint-0 value by whether the id contains lily, which relies on no
            // sandstone part id containing it.
            int color = id.contains("lily") ? 0x208030 : 0xBEC9D5;
            var onBlock = ColorProviderRegistry.BLOCK.get(block(id));
            var onItem = ColorProviderRegistry.ITEM.get(class_7923.field_41178.method_10223(Wildflourish.id(id)));
            // The null arguments mean the colour must come from the state and the tint index
            // alone; index 0 gives the per-id value, index 1 gives 0xFFFFFF.
            assertEquals(color, onBlock.getColor(block(id).method_9564(), null, null, 0), id);
            assertEquals(0xFFFFFF, onBlock.getColor(block(id).method_9564(), null, null, 1), id);
            assertEquals(color, onItem.getColor(new class_1799(block(id)), 0), id);
            assertEquals(0xFFFFFF, onItem.getColor(new class_1799(block(id)), 1), id);
        }
        // Provider counts must equal the tinted ids, so nothing else is coloured.
        assertEquals(tinted.size(), ColorProviderRegistry.BLOCK.all().size());
        assertEquals(tinted.size(), ColorProviderRegistry.ITEM.all().size());
    }
}
