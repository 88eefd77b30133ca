/*
 * Runs when TerraBlender initializes, loading the config and then adding the pine forest region
 * and its surface rules.
 */
package de.zendator.wildflourish.fabric;

import de.zendator.wildflourish.config.WildflourishConfig;
import de.zendator.wildflourish.worldgen.PineForestRegion;
import de.zendator.wildflourish.worldgen.PineForestSurfaceRules;

import net.fabricmc.loader.api.FabricLoader;

import terrablender.api.Regions;
import terrablender.api.TerraBlenderApi;

/**
 * TerraBlender entrypoint. Loads the configuration, then registers the pine forest region and
 * surface rules when enabled.
 */
public final class PineForestTerraBlender implements TerraBlenderApi {

    @Override
    public void onTerraBlenderInitialized() {
        // Must run before the check below, which reads the loaded INSTANCE.
        WildflourishConfig.load(FabricLoader.getInstance().getConfigDir());

        // Both the worldgen master switch and the biome flag must be true.
        if (WildflourishConfig.INSTANCE.worldgen.enabled
                && WildflourishConfig.INSTANCE.worldgen.pineForestBiome) {
            Regions.register(new PineForestRegion());
            PineForestSurfaceRules.register();
        }
    }
}
