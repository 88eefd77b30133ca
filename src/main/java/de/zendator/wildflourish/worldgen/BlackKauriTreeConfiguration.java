/*
 * Holds the size settings of a black kauri tree and the codec that reads them from data.
 */
package de.zendator.wildflourish.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_3037;

public record BlackKauriTreeConfiguration(int baseHeight, int heightVariation, int crownRadius) implements class_3037 {
    /**
     * Decoding fails outside base 10 to 28, variation 0 to 10 and crown radius 3 to 5, so the
     * rolled height never exceeds 38.
     */
    public static final Codec<BlackKauriTreeConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.intRange(10, 28).fieldOf("base_height").forGetter(BlackKauriTreeConfiguration::baseHeight),
            Codec.intRange(0, 10).fieldOf("height_variation").forGetter(BlackKauriTreeConfiguration::heightVariation),
            Codec.intRange(3, 5).fieldOf("crown_radius").forGetter(BlackKauriTreeConfiguration::crownRadius))
            .apply(instance, BlackKauriTreeConfiguration::new));
}
