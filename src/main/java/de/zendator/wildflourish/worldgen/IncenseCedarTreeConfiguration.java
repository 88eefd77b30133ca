/*
 * Holds the size settings read by IncenseCedarTreeFeature, decoded from three required fields.
 */
package de.zendator.wildflourish.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_3037;

/** Feature-owned generation settings. */
public record IncenseCedarTreeConfiguration(int baseHeight, int heightVariation, int crownRadius) implements class_3037 {
    /**
     * Decoding rejects values outside these ranges: base_height 8..28, height_variation 0..10 and
     * crown_radius 1..3, so trunks stay at most 38 blocks tall.
     */
    public static final Codec<IncenseCedarTreeConfiguration> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.intRange(8, 28).fieldOf("base_height").forGetter(IncenseCedarTreeConfiguration::baseHeight),
            Codec.intRange(0, 10).fieldOf("height_variation").forGetter(IncenseCedarTreeConfiguration::heightVariation),
            Codec.intRange(1, 3).fieldOf("crown_radius").forGetter(IncenseCedarTreeConfiguration::crownRadius)
    ).apply(i, IncenseCedarTreeConfiguration::new));
}
