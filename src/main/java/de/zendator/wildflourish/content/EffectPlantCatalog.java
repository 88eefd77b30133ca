/*
 * Lists the effect plants and derives each plant's patch and spawn ids by suffix; for example,
 * "sky_fern" gives "sky_fern_patch" and "sky_fern_spawn".
 */
package de.zendator.wildflourish.content;

import java.util.List;

public final class EffectPlantCatalog {
    private EffectPlantCatalog() {
    }

    public record EffectPlant(String id) {
        public String patchId() {
            return id + "_patch";
        }

        public String spawnId() {
            return id + "_spawn";
        }
    }

    /**
     * The list is immutable, and iteration follows the order written here.
     */
    public static final List<EffectPlant> PLANTS = List.of(
            new EffectPlant("swing_plant"),
            new EffectPlant("pearl_bloom"),
            new EffectPlant("sky_fern")
    );
}
