/*
 * Decides whether one configured effect plant gets a patch at this origin, then hands the actual
 * placement to ShrubPatchPlacement. Per-plant settings come from the shared WildflourishConfig
 * instance, and global densities scale the chance. The biome tag is specific to the plant id. The
 * state supplier returns the block's default state, except PearlBloomBlock gets a fixed stage.
 */
package de.zendator.wildflourish.worldgen;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;
import de.zendator.wildflourish.content.PearlBloomBlock;

import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5821;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Sparse patch feature for a single effect plant, gated by configured density and rarity. */
public final class EffectPlantPatchFeature extends class_3031<class_3111> {
    private final String id;
    private final class_6862<class_1959> biomes;

    public EffectPlantPatchFeature(String id) {
        super(class_3111.field_24893);
        this.id = id;
        // Each plant id gets its own biome tag under has_effect_plant/.
        biomes = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_effect_plant/" + id));
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        var settings = WildflourishConfig.INSTANCE.effectPlants.get(id);
        // A missing settings entry, or generate set to false, disables the feature for this id.
        if (settings == null || !settings.generate) return false;
        double density = WildflourishConfig.INSTANCE.worldgen.density("effectPlants");
        if (id.equals("pearl_bloom") || id.equals("sky_fern")) {
            density *= WildflourishConfig.INSTANCE.worldgen.density("endPlants");
        }
        // The chance is density / rarity, capped at 1, with rarity treated as at least 1. For
        // example, density 1.0 and rarity 8 pass 12.5% of the time, and density 0 or below never
        // passes.
        if (density <= 0.0D || context.method_33654().method_43058() >= Math.min(1.0D, density / Math.max(1, settings.rarity))) return false;

        class_2248 plant = class_7923.field_41175.method_10223(Wildflourish.id(id));
        return ShrubPatchPlacement.place(context.method_33652(), context.method_33655(), context.method_33654(), biomes, plant,
                settings.patchAttempts, settings.patchRadius, settings.maxPlants, settings.minY, settings.maxY,
                random -> {
                    class_2680 state = plant.method_9564();
                    if (plant instanceof PearlBloomBlock) {
                        // Pearl bloom is placed at stage 2 rather than its default stage.
                        state = state.method_11657(PearlBloomBlock.STAGE, 2);
                    }
                    return state;
                });
    }
}
