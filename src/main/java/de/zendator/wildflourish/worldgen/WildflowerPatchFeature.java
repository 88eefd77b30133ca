/*
 * Places one patch of the configured flower after the config, FlowerSpawnBudget and
 * block-registration gates pass. Each attempt draws a column within patchRadius, finds its
 * surface, and may sink into thin snow. It then filters by Y band, biome tag and exclusions,
 * placement rules, soil and nearby water before setting a block. Waterline plants go one block
 * lower and are placed waterlogged, while two-block plants need a free block above.
 */
package de.zendator.wildflourish.worldgen;

import com.mojang.serialization.Codec;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;
import de.zendator.wildflourish.content.SandyFlowerBlock;
import de.zendator.wildflourish.content.SnowFlowerBlock;
import de.zendator.wildflourish.content.SnowTallPlantBlock;
import de.zendator.wildflourish.content.WaterlinePlantBlock;

import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3486;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/// Places a patch of one configured wildflower, honouring its config settings, biome tag and soil rules.
public final class WildflowerPatchFeature extends class_3031<WildflowerPatchConfiguration> {
    public WildflowerPatchFeature(Codec<WildflowerPatchConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<WildflowerPatchConfiguration> context) {
        String id = context.method_33656().flower();
        WildflourishConfig config = WildflourishConfig.INSTANCE;
        WildflourishConfig.FlowerSettings settings = config.flowers.get(id);
        // Each of these gates returns false before the world is read.
        if (!config.worldgen.allows("flowers") || settings == null || !settings.generate) return false;

        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        if (!FlowerSpawnBudget.isChosen(world, origin, id, config)) return false;
        class_5819 random = context.method_33654();
        class_2248 flower = class_7923.field_41175.method_10223(Wildflourish.id(id));
        // An id the registry does not resolve comes back as field_10124 and is treated as nothing
        // to place.
        if (flower == class_2246.field_10124) return false;

        // The tag path is has_flower/<id>, so each flower needs its own biome tag.
        class_6862<class_1959> biomes = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_flower/" + id));
        int spread = settings.patchRadius;
        int placed = 0;
        // The loop ends after patchAttempts tries or maxPlants placements, whichever comes first;
        // rejected spots still use up a try.
        for (int i = 0; i < settings.patchAttempts && placed < settings.maxPlants; i++) {
            int x = origin.method_10263() + random.method_43048(spread * 2 + 1) - spread;
            int z = origin.method_10260() + random.method_43048(spread * 2 + 1) - spread;
            boolean submerged = flower instanceof WaterlinePlantBlock;
            // Waterline plants aim one block below the heightmap value.
            int surfaceY = world.method_8624(class_2902.class_2903.field_13203, x, z) - (submerged ? 1 : 0);
            class_2338 position = new class_2338(x, surfaceY, z);
            // Snow handling applies only to SnowFlowerBlock and SnowTallPlantBlock flowers whose
            // settings enable allowThinSnow.
            boolean canUseSnowLayer = (flower instanceof SnowFlowerBlock || flower instanceof SnowTallPlantBlock)
                && settings.allowThinSnow;
            if (canUseSnowLayer && world.method_8320(position).method_26215()
                && SnowFlowerBlock.replaceableSnowLayers(world.method_8320(position.method_10074())) > 0) {
                position = position.method_10074();
                surfaceY = position.method_10264();
            }
            // Besides the configured band, the spot must lie above method_31607 and below
            // method_31600. class_2320 plants need one more block of headroom, so they are
            // rejected one block lower.
            if (surfaceY < settings.minY || surfaceY > settings.maxY || surfaceY <= world.method_31607()
                || surfaceY >= world.method_31600() - (flower instanceof class_2320 ? 1 : 0)) continue;

            class_6880<class_1959> biome = world.method_23753(position);
            if (!biome.method_40220(biomes) || biome.method_40230().map(key -> settings.excludedBiomes.contains(key.method_29177().toString())).orElse(false)) continue;

            class_2680 state;
            if (submerged) {
                // For waterline plants, canGrowAt alone decides; the air check and method_26184
                // are skipped.
                if (!WaterlinePlantBlock.canGrowAt(world, position)) continue;
                state = flower.method_9564().method_11657(WaterlinePlantBlock.WATERLOGGED, true);
            } else {
                class_2680 current = world.method_8320(position);
                int existingSnowLayers = canUseSnowLayer ? SnowFlowerBlock.replaceableSnowLayers(current) : 0;
                // A spot that is not air is usable only when it holds snow layers this flower may
                // replace.
                if (!current.method_26215() && existingSnowLayers == 0) continue;
                // Java binds && before ||, so the flower turns snowy either by absorbing existing
                // layers, or when both the method_8311 test and the biome's method_33599 test
                // pass.
                boolean contextualSnowFlower = canUseSnowLayer && (existingSnowLayers > 0
                    || world.method_8311(position) && world.method_23753(position).comp_349().method_33599(position));
                state = flower.method_9564();
                if (contextualSnowFlower) {
                    state = state.method_11657(SnowFlowerBlock.SNOWY, true)
                        .method_11657(SnowFlowerBlock.SNOW_LAYERS, existingSnowLayers > 0 ? existingSnowLayers : 1);
                }
                if (!state.method_26184(world, position)) continue;
            }
            // Sandy flowers test the block below against naturalSoilMode, whether or not
            // requireNaturalSoil is set.
            if (SandyFlowerBlock.supports(id) && !SandyFlowerBlock.matchesNaturalSoil(
                world.method_8320(position.method_10074()), settings.naturalSoilMode)) continue;
            if (!submerged && settings.requireNaturalSoil) {
                class_2680 soil = world.method_8320(position.method_10074());
                boolean preservesMoss = id.equals("reindeer_lichen");
                // Six soil blocks are always accepted. Snow-capable flowers accept three more, and
                // reindeer_lichen accepts field_10102, field_10534 and forest_sand; any other
                // block below rejects the spot.
                if (!soil.method_27852(class_2246.field_10219) && !soil.method_27852(class_2246.field_10566)
                    && !soil.method_27852(class_2246.field_10253) && !soil.method_27852(class_2246.field_10520)
                    && !soil.method_27852(class_2246.field_37576)
                    && !soil.method_27852(class_2246.field_28681)
                    && (!canUseSnowLayer || (!soil.method_27852(class_2246.field_10491)
                    && !soil.method_27852(class_2246.field_10255)
                    && !soil.method_27852(class_2246.field_10340)))
                    && (!preservesMoss || (!soil.method_27852(class_2246.field_10102)
                    && !soil.method_27852(class_2246.field_10534)
                    && !soil.method_27852(class_7923.field_41175.method_10223(Wildflourish.id("forest_sand")))))) continue;
            }
            // A nearbyWaterRadius of zero turns the water requirement off.
            if (!submerged && settings.nearbyWaterRadius > 0
                && !hasNearbyWater(world, position, settings.nearbyWaterRadius)) continue;
            if (flower instanceof class_2320) {
                // The block above must be air; method_10021 then places the two-block plant from
                // its lower position.
                if (!world.method_8320(position.method_10084()).method_26215()) continue;
                class_2320.method_10021(world, state, position, 2);
            } else world.method_8652(position, state, 2);
            placed++;
        }
        return placed > 0;
    }

    /**
     * Scans a disc of columns at the origin's level and returns true at the first column whose
     * fluid, or the fluid one block below, matches class_3486.field_15517. For example, radius 2
     * checks 13 columns.
     */
    private static boolean hasNearbyWater(class_5281 world, class_2338 origin, int radius) {
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                if (dx * dx + dz * dz > radius * radius) continue;
                class_2338 column = origin.method_10069(dx, 0, dz);
                if (world.method_8316(column).method_15767(class_3486.field_15517)
                    || world.method_8316(column.method_10074()).method_15767(class_3486.field_15517)) {
                    return true;
                }
            }
        }
        return false;
    }
}
