/*
 * Places a patch of one ornamental shrub species when its config entry exists, is enabled and
 * passes its rarity roll. Layout is delegated to ShrubPatchPlacement, which gets the species'
 * has_shrub biome tag, the <species>_bush block, and the config's patch limits and Y range. A
 * callback supplies the block state for each shrub.
 */
package de.zendator.wildflourish.worldgen;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;
import de.zendator.wildflourish.content.RhododendronVariantCatalog;

import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class OrnamentalShrubPatchFeature extends class_3031<class_3111> {
    private final String species;
    private final class_6862<class_1959> allowed;

    public OrnamentalShrubPatchFeature(String species) {
        super(class_3111.field_24893);
        this.species = species;
        allowed = class_6862.method_40092(class_7924.field_41236, Wildflourish.id("has_shrub/" + species));
    }

    public boolean method_13151(class_5821<class_3111> context) {
        WildflourishConfig.OrnamentalShrubSettings settings = WildflourishConfig.INSTANCE.ornamentalShrubs.get(species);
        if (settings == null || !settings.generate) return false;
        class_5819 random = context.method_33654();
        // Unlike the tree features, rarity is passed here unclamped.
        if (!WildflourishConfig.roll(random, settings.rarity, "ornamentalShrubs")) return false;
        class_2248 block = class_7923.field_41175.method_10223(Wildflourish.id(species + "_bush"));
        return ShrubPatchPlacement.place(context.method_33652(), context.method_33655(), random, allowed, block,
                settings.patchAttempts, settings.patchRadius, settings.maxShrubs, settings.minY, settings.maxY,
                rng -> {
                    if ("rhododendron".equals(species)) {
                        RhododendronVariantCatalog.Variant variant = RhododendronVariantCatalog.VARIANTS
                                .get(rng.method_43048(RhododendronVariantCatalog.VARIANTS.size()));
                        return class_7923.field_41175.method_10223(Wildflourish.id(variant.blockId())).method_9564();
                    }
                    return block.method_9564();
                });
    }
}
