/*
 * Registers an overworld TerraBlender region of weight 2. The region maps the pine_forest biome
 * onto one box of climate parameters, added once for the surface depth slot and once for the floor
 * depth slot. It also holds the biome key that the worldgen features and surface rules test
 * positions against.
 */
package de.zendator.wildflourish.worldgen;

import com.mojang.datafixers.util.Pair;

import de.zendator.wildflourish.Wildflourish;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_6544;
import net.minecraft.class_7924;

import terrablender.api.ParameterUtils;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.VanillaParameterOverlayBuilder;

public final class PineForestRegion extends Region {

    /**
     * Shared biome key: each feature and the surface rule compares positions against this key.
     */
    public static final class_5321<class_1959> PINE_FOREST = class_5321.method_29179(
            class_7924.field_41236,
            Wildflourish.id("pine_forest")
    );

    public PineForestRegion() {
        super(Wildflourish.id("pine_forest_region"), RegionType.OVERWORLD, 2);
    }

    @Override
    public void addBiomes(
            class_2378<class_1959> registry,
            Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper
    ) {
        // Each range is a min..max span on one climate axis. Together the five spans, plus the
        // depth chosen below, form the box the biome claims.
        class_6544.class_6546 temperature = class_6544.class_6546.method_38121(-0.45F, 0.30F);
        class_6544.class_6546 humidity = class_6544.class_6546.method_38121(-0.10F, 0.65F);
        class_6544.class_6546 continentalness = class_6544.class_6546.method_38121(0.34F, 0.61F);
        class_6544.class_6546 erosion = class_6544.class_6546.method_38121(0.17F, 0.72F);
        class_6544.class_6546 weirdness = class_6544.class_6546.method_38121(-0.65F, 0.65F);

        VanillaParameterOverlayBuilder builder = new VanillaParameterOverlayBuilder();

        // The same box is added once per depth, so the biome is offered at both the surface and
        // the floor depth parameter.
        for (ParameterUtils.Depth depth : List.of(
                ParameterUtils.Depth.SURFACE,
                ParameterUtils.Depth.FLOOR
        )) {
            builder.add(
                    class_6544.method_38118(
                            temperature,
                            humidity,
                            continentalness,
                            erosion,
                            depth.parameter(),
                            weirdness,
                            0.0F
                    ),
                    PINE_FOREST
            );
        }

        // build() yields the collected pairs, and each pair is handed to the mapper in turn.
        builder.build().forEach(mapper);
    }
}
