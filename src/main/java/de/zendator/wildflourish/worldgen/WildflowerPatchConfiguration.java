/*
 * Carries the one flower id a WildflowerPatchFeature places, read by CODEC from the required
 * string field flower.
 */
package de.zendator.wildflourish.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_3037;

public record WildflowerPatchConfiguration(String flower) implements class_3037 {
    public static final Codec<WildflowerPatchConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
        Codec.STRING.fieldOf("flower").forGetter(WildflowerPatchConfiguration::flower)
    ).apply(instance, WildflowerPatchConfiguration::new));
}
