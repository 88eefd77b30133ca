/*
 * Lists the habitat plants and turns each one into its block. createBlock starts from one vanilla
 * property set, sets a per-ID value through method_9631, and picks a subclass by habitat. Derived
 * patch and spawn IDs come from the plant ID.
 */
package de.zendator.wildflourish.content;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

public final class HabitatPlantCatalog {
    private HabitatPlantCatalog() {
    }

    public enum Habitat {
        OCEAN,
        MYCELIUM,
        ARCTIC,
        DESERT,
        CAVE,
        DEEP,
        SOUL,
        ASH,
        END
    }

    public record Plant(String id, Habitat habitat) {
        /**
         * For example, "sea_lettuce" gives "sea_lettuce_habitat_patch", and spawnId gives
         * "sea_lettuce_habitat_spawn".
         */
        public String patchId() {
            return id + "_habitat_patch";
        }

        public String spawnId() {
            return id + "_habitat_spawn";
        }
    }

    /**
     * Creates a new block on each call. END and ARCTIC plants get dedicated subclasses, and every
     * other habitat gets the base HabitatPlantBlock with its habitat passed in.
     */
    public static class_2248 createBlock(Plant plant) {
        class_4970.class_2251 props = class_4970.class_2251.method_9630(class_2246.field_10449)
                .method_22488()
                .method_9631(state -> switch (plant.id()) {
                    case "cave_orchid" -> 3;
                    case "soul_blossom" -> 6;
                    case "echo_fern" -> 2;
                    case "drip_moss" -> 4;
                    case "end_arrow_bloom" -> 2;
                    default -> 0;
                });
        if (plant.habitat() == Habitat.END) {
            return new EndArrowBloomBlock(props);
        }
        if (plant.habitat() == Habitat.ARCTIC) {
            return new ArcticHabitatPlantBlock(props);
        }
        return new HabitatPlantBlock(plant.habitat(), props);
    }

    public static final List<Plant> PLANTS = List.of(
            new Plant("sea_lettuce", Habitat.OCEAN),
            new Plant("bladderwrack", Habitat.OCEAN),
            new Plant("red_algae", Habitat.OCEAN),
            new Plant("inkcap", Habitat.MYCELIUM),
            new Plant("mycelium_moss", Habitat.MYCELIUM),
            new Plant("arctic_poppy", Habitat.ARCTIC),
            new Plant("purple_saxifrage", Habitat.ARCTIC),
            new Plant("desert_lily", Habitat.DESERT),
            new Plant("desert_bluebell", Habitat.DESERT),
            new Plant("drip_moss", Habitat.CAVE),
            new Plant("cave_orchid", Habitat.CAVE),
            new Plant("echo_fern", Habitat.DEEP),
            new Plant("soul_blossom", Habitat.SOUL),
            new Plant("ash_grass", Habitat.ASH),
            new Plant("end_arrow_bloom", Habitat.END));
}
