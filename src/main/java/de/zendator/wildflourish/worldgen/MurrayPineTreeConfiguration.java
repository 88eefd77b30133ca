/*
 * Size settings for MurrayPineTreeFeature, read from three required fields.
 */
package de.zendator.wildflourish.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_3037;

/** Feature-owned generation settings. */
public record MurrayPineTreeConfiguration(int baseHeight, int heightVariation, int crownRadius) implements class_3037 {
    /**
     * Out-of-range values fail to decode: base_height 8..28, height_variation 0..10 and
     * crown_radius 1..3, which matches the cap of 3 in the tree feature's radius rule.
     */
    public static final Codec<MurrayPineTreeConfiguration> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.intRange(8, 28).fieldOf("base_height").forGetter(MurrayPineTreeConfiguration::baseHeight),
            Codec.intRange(0, 10).fieldOf("height_variation").forGetter(MurrayPineTreeConfiguration::heightVariation),
            Codec.intRange(1, 3).fieldOf("crown_radius").forGetter(MurrayPineTreeConfiguration::crownRadius)
    ).apply(i, MurrayPineTreeConfiguration::new));
}
