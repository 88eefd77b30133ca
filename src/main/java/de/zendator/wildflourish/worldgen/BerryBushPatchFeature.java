/*
 * Feature for a single berry species. On each call it looks up that species' settings by id, rolls
 * the configured rarity, and hands the patch layout to ShrubPatchPlacement together with the
 * species' biome tag, block and size limits. A missing settings entry or disabled generation
 * returns false without touching the world.
 */
package de.zendator.wildflourish.worldgen;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;
import de.zendator.wildflourish.content.BerryBushBlock;

import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * One berry species' patches, placed into the {@code has_bush/<species>} biomes
 * for that species. Rarity and patch sizing come from the config.
 */
public final class BerryBushPatchFeature extends class_3031<class_3111> {
    private final String speciesId;
    /**
     * Biome tag built once from the species id; species blue would use has_bush/blue.
     */
    private final class_6862<class_1959> allowed;

    public BerryBushPatchFeature(String speciesId) {
        super(class_3111.field_24893);
        this.speciesId = speciesId;
        this.allowed = class_6862.method_40092(
                class_7924.field_41236, Wildflourish.id("has_bush/" + speciesId));
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        // Settings are read on every call, not cached, so a missing key is handled here as null.
        WildflourishConfig.BerryBushSettings settings = WildflourishConfig.INSTANCE.berryBushes.get(speciesId);
        if (settings == null || !settings.generate) {
            return false;
        }

        class_5819 random = context.method_33654();
        if (!WildflourishConfig.roll(random, settings.rarity, "berryBushes")) {
            return false;
        }

        // The block id is the species id plus _bush, so species blue uses blue_bush.
        class_2248 block = class_7923.field_41175.method_10223(Wildflourish.id(speciesId + "_bush"));
        // Each bush state comes from this factory, with AGE set to LEAVES plus 0, 1 or 2, drawn
        // from the random the factory is given.
        return ShrubPatchPlacement.place(
                context.method_33652(), context.method_33655(), random, allowed, block,
                settings.patchAttempts, settings.patchRadius, settings.maxBushes, settings.minY, settings.maxY,
                r -> block.method_9564().method_11657(BerryBushBlock.AGE, BerryBushBlock.LEAVES + r.method_43048(3)));
    }
}
