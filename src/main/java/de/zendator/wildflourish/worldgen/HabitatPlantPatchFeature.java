/*
 * Maps the plant's habitat to a density category and a base rarity, and rolls against them through
 * WildflourishConfig. Soul and ash habitats go to placeNether, end goes to placeEnd, and the rest
 * share one loop that picks the height by habitat. All paths place copies of one template state,
 * waterlogged only for ocean plants. Each path returns true only when at least one plant was
 * placed.
 */
package de.zendator.wildflourish.worldgen;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;
import de.zendator.wildflourish.content.EndArrowBloomBlock;
import de.zendator.wildflourish.content.HabitatPlantBlock;
import de.zendator.wildflourish.content.HabitatPlantCatalog;
import de.zendator.wildflourish.content.SnowFlowerBlock;

import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3486;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Rare, biome-restricted patch feature for one habitat plant; where it is placed depends on the plant's habitat. */
public final class HabitatPlantPatchFeature extends class_3031<class_3111> {
    private final HabitatPlantCatalog.Plant plant;
    private final class_6862<class_1959> allowed;

    public HabitatPlantPatchFeature(HabitatPlantCatalog.Plant plant) {
        super(class_3111.field_24893);
        this.plant = plant;
        // Each plant id has its own biome tag under has_habitat_plant/.
        allowed = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_habitat_plant/" + plant.id()));
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        // Neither switch has a default. Adding a habitat constant stops compiling until both
        // switches handle it.
        String category = switch (plant.habitat()) {
            case OCEAN -> "aquaticPlants";
            case CAVE, DEEP -> "cavePlants";
            case SOUL, ASH -> "netherPlants";
            case MYCELIUM -> "mushroomPlants";
            case END -> "endPlants";
            case ARCTIC -> "arcticPlants";
            case DESERT -> "desertPlants";
        };
        int rarity = switch (plant.habitat()) {
            case MYCELIUM -> 12;
            case CAVE -> 18;
            case OCEAN -> 18;
            case SOUL, ASH -> 10;
            // End plants are rarer (24 instead of 12) when the origin's biome matches the one
            // listed here.
            case END -> context.method_33652().method_23753(context.method_33655()).method_40225(class_1972.field_9411) ? 24 : 12;
            case ARCTIC -> 25;
            case DESERT -> 26;
            case DEEP -> 34;
        };
        class_5819 random = context.method_33654();
        if (!WildflourishConfig.roll(random, rarity, category)) return false;
        class_5281 level = context.method_33652();
        class_2248 block = class_7923.field_41175.method_10223(Wildflourish.id(plant.id()));
        // If the registry entry is not a HabitatPlantBlock, nothing is placed.
        if (!(block instanceof HabitatPlantBlock)) return false;
        class_2680 template = block.method_9564()
                .method_11657(HabitatPlantBlock.WATERLOGGED, plant.habitat() == HabitatPlantCatalog.Habitat.OCEAN);
        if (plant.habitat() == HabitatPlantCatalog.Habitat.SOUL
                || plant.habitat() == HabitatPlantCatalog.Habitat.ASH) {
            return placeNether(level, context.method_33655(), random, template);
        }
        if (plant.habitat() == HabitatPlantCatalog.Habitat.END) {
            return placeEnd(level, context.method_33655(), random, template);
        }
        // Ocean patches aim for three plants, all others for two, within at most 20 attempts.
        int target = plant.habitat() == HabitatPlantCatalog.Habitat.OCEAN ? 3 : 2;
        int generated = 0;

        for (int attempt = 0; attempt < 20 && generated < target; attempt++) {
            // Shared-loop offsets run from 0 to 15, unlike the −8..7 used by the nether and end
            // paths.
            int x = context.method_33655().method_10263() + random.method_43048(16);
            int z = context.method_33655().method_10260() + random.method_43048(16);
            int y = switch (plant.habitat()) {
                case OCEAN -> level.method_8624(class_2902.class_2903.field_13195, x, z);
                // Cave heights run from −20 to 44 and deep heights from −48 to −11. Ocean and the
                // remaining habitats read the column height instead.
                case CAVE -> -20 + random.method_43048(65);
                case DEEP -> -48 + random.method_43048(38);
                default -> level.method_8624(class_2902.class_2903.field_13203, x, z);
            };
            // This keeps the position and the block above it inside the level's height limits.
            if (y < level.method_31607() + 1 || y >= level.method_31600() - 1) continue;
            class_2338 pos = new class_2338(x, y, z);
            boolean arctic = plant.habitat() == HabitatPlantCatalog.Habitat.ARCTIC;
            // For arctic plants, if the chosen spot is air over snow layers, the target moves down
            // one block so the plant takes the snow's place.
            if (arctic && level.method_8320(pos).method_26215()
                    && SnowFlowerBlock.replaceableSnowLayers(level.method_8320(pos.method_10074())) > 0) pos = pos.method_10074();
            if (!level.method_23753(pos).method_40220(allowed)) continue;
            class_2680 existing = level.method_8320(pos);
            int snowCount = arctic ? SnowFlowerBlock.replaceableSnowLayers(existing) : 0;
            if (plant.habitat() == HabitatPlantCatalog.Habitat.OCEAN) {
                // Ocean spots need water at the position that passes the fluid check, with water
                // above as well.
                if (!level.method_8316(pos).method_15767(class_3486.field_15517)
                        || !level.method_8316(pos).method_15771()
                        || !level.method_8316(pos.method_10084()).method_15767(class_3486.field_15517)) continue;
            } else if ((!existing.method_26215() && snowCount == 0)
                    || ((plant.habitat() == HabitatPlantCatalog.Habitat.CAVE
                    || plant.habitat() == HabitatPlantCatalog.Habitat.DEEP)
                    && (level.method_8311(pos) || level.method_22339(pos) > 10))) continue;

            class_2680 state = template;
            if (arctic) {
                // The plant is snowy when it replaces snow, or when method_8311 and the biome's
                // method_33599 both hold. Layers copy the replaced count; otherwise a snowy plant
                // gets 1 and others 0. For example, replacing three layers gives snowy with 3
                // layers.
                boolean snowy = snowCount > 0
                        || level.method_8311(pos)
                        && level.method_23753(pos).comp_349().method_33599(pos);
                state = state.method_11657(SnowFlowerBlock.SNOWY, snowy)
                        .method_11657(SnowFlowerBlock.SNOW_LAYERS, snowCount > 0 ? snowCount : snowy ? 1 : 0);
            }
            if (state.method_26184(level, pos) && level.method_8652(pos, state, 2)) generated++;
        }
        return generated > 0;
    }

    private boolean placeNether(class_5281 level, class_2338 origin, class_5819 random, class_2680 template) {
        // Nether patches aim for 1 or 2 plants within 18 attempts.
        int target = 1 + random.method_43048(2);
        int generated = 0;
        // The scan runs from 120 down to 29, narrowed so it stays clear of the level's limits.
        int low = Math.max(29, level.method_31607() + 2);
        int high = Math.min(120, level.method_31600() - 3);
        for (int attempt = 0; attempt < 18 && generated < target; attempt++) {
            int x = origin.method_10263() + random.method_43048(16) - 8;
            int z = origin.method_10260() + random.method_43048(16) - 8;
            int selected = -1;
            int seen = 0;
            // Reservoir sampling: every valid height in the column is equally likely.
            for (int y = high; y >= low; y--) {
                class_2338 pos = new class_2338(x, y, z);
                // A valid height needs air at the spot and above it, a passing placement check,
                // and the plant's biome tag.
                if (!level.method_8320(pos).method_26215() || !level.method_8320(pos.method_10084()).method_26215()
                        || !template.method_26184(level, pos)
                        || !level.method_23753(pos).method_40220(allowed)) continue;
                seen++;
                // With three valid heights, the first is kept, then replaced with chance 1/2, then
                // the third with 1/3, leaving each at 1/3.
                if (random.method_43048(seen) == 0) selected = y;
            }
            if (selected < 0) continue;
            class_2338 pos = new class_2338(x, selected, z);
            if (level.method_8320(pos).method_26215()
                    && template.method_26184(level, pos)
                    && level.method_8652(pos, template, 2)) generated++;
        }
        return generated > 0;
    }

    private boolean placeEnd(class_5281 level, class_2338 origin, class_5819 random, class_2680 template) {
        // End patches aim for 2 or 3 plants within 26 attempts.
        int target = 2 + random.method_43048(2);
        int generated = 0;
        for (int attempt = 0; attempt < 26 && generated < target; attempt++) {
            int x = origin.method_10263() + random.method_43048(16) - 8;
            int z = origin.method_10260() + random.method_43048(16) - 8;
            int highest = level.method_8624(class_2902.class_2903.field_13203, x, z);
            int high = Math.min(highest, level.method_31600() - 2);
            // At most 19 heights below the column top are scanned, never below 40. For example, a
            // top of 70 scans 70 down to 52.
            int low = Math.max(40, high - 18);
            for (int y = high; y >= low; y--) {
                class_2338 pos = new class_2338(x, y, z);
                if (!level.method_8320(pos).method_26215() || !level.method_8320(pos.method_10084()).method_26215()) continue;
                if (!level.method_23753(pos).method_40220(allowed) || !template.method_26184(level, pos)) continue;
                // The highest valid spot in the column wins, and the break limits each column to
                // one plant.
                if (level.method_8652(pos, template, 2)) {
                    // EndArrowBloomBlock plants also get a method_39279 call on the level with the
                    // value 140 right after being placed.
                    if (template.method_26204() instanceof EndArrowBloomBlock) level.method_39279(pos, template.method_26204(), 140);
                    generated++;
                    break;
                }
            }
        }
        return generated > 0;
    }
}
