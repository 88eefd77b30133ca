/*
 * Holds the four integer sizes that shape a generated Scots pine, decoded by CODEC.
 */
package de.zendator.wildflourish.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_3037;

public record ScotsPineTreeConfiguration(
        int baseHeight,
        int heightVariation,
        int crownRadius,
        int foliageHeight) implements class_3037 {
    /**
     * Each field is required and range-checked on decode: base height 6–26, variation 0–10, crown
     * radius 1–4, foliage height 3–12. Codec.intRange reports out-of-range values as decode errors
     * instead of clamping them.
     */
    public static final Codec<ScotsPineTreeConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.intRange(6, 26).fieldOf("base_height").forGetter(ScotsPineTreeConfiguration::baseHeight),
            Codec.intRange(0, 10).fieldOf("height_variation").forGetter(ScotsPineTreeConfiguration::heightVariation),
            Codec.intRange(1, 4).fieldOf("crown_radius").forGetter(ScotsPineTreeConfiguration::crownRadius),
            Codec.intRange(3, 12).fieldOf("foliage_height").forGetter(ScotsPineTreeConfiguration::foliageHeight)
    ).apply(instance, ScotsPineTreeConfiguration::new));
}
