/*
 * Holds the size settings of a Brazilian pine and the codec that decodes them.
 */
package de.zendator.wildflourish.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_3037;

public record BrazilianPineTreeConfiguration(int baseHeight, int heightVariation, int crownRadius)
        implements class_3037 {
    /**
     * Decoding rejects base heights outside 9 to 36, variations outside 0 to 9 and crown radii
     * outside 2 to 9, so any decoded record stays within these bounds.
     */
    public static final Codec<BrazilianPineTreeConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.intRange(9, 36).fieldOf("base_height").forGetter(BrazilianPineTreeConfiguration::baseHeight),
            Codec.intRange(0, 9).fieldOf("height_variation").forGetter(BrazilianPineTreeConfiguration::heightVariation),
            Codec.intRange(2, 9).fieldOf("crown_radius").forGetter(BrazilianPineTreeConfiguration::crownRadius))
            .apply(instance, BrazilianPineTreeConfiguration::new));
}
