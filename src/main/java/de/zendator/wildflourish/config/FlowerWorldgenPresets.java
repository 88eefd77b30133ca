/*
 * Fills a flower's worldgen settings with a preset chosen by which habitat set contains its id.
 * Sets are checked in a fixed order and the first match wins, so an id listed in two sets only
 * gets the earlier preset. Ids in no set keep the values already in the settings object.
 * Sand-supported flowers get a soil override afterwards, whatever habitat matched.
 */
package de.zendator.wildflourish.config;

import de.zendator.wildflourish.content.SandyFlowerBlock;

import java.util.Set;

public final class FlowerWorldgenPresets {
    private FlowerWorldgenPresets() {
    }

    /**
     * Each set only selects a preset in apply; the ids must match the flower ids passed in
     * exactly.
     */
    private static final Set<String> MEADOW = Set.of(
            "garden_foxtail", "giant_ragweed", "perennial_sweet_pea", "star_of_persia",
            "scarlet_sage", "butterfly_pea", "harefoot_clover", "evening_primrose",
            "wild_marjoram", "vipers_bugloss", "bishop_flower", "tansy", "borage", "yellow_toadflax");
    private static final Set<String> FOREST = Set.of("royal_bellflower", "dames_rocket",
            "wild_garlic", "wood_violet", "magic_flower");
    private static final Set<String> ALPINE = Set.of("snow_aciphylla");
    private static final Set<String> WET = Set.of("american_bog_asphodel", "sticky_pluchea",
            "creeping_yellowcress", "bog_death_camas");
    private static final Set<String> DRY = Set.of("blacktack_phacelia", "clustered_broomrape",
            "canaigre", "coulters_jewelflower", "distant_scorpionweed", "san_angelo_yucca",
            "chocolate_daisy", "neglected_scorpionweed");
    private static final Set<String> SAVANNA = Set.of("albuca", "aloe", "alonsoa",
            "balkan_bears_breeches", "brachystelma", "bulbil_buglelily", "dyers_alkanet",
            "large_leaf_psoralea", "cataract_psoralea", "small_flowered_nemesia", "magarza",
            "march_lily", "subulate_crassula", "billy_buttons");
    private static final Set<String> JUNGLE = Set.of("aechmea", "asian_copperleaf",
            "ground_orchid", "torch_ginger", "heliconia", "peruvian_lily", "bird_of_paradise",
            "philippine_amesiella");
    private static final Set<String> COAST = Set.of("heart_delight", "little_cephalophyllum",
            "south_american_acaena");

    /**
     * Only the listed fields are written; for example "snow_aciphylla" gets rarity 26, minY 102
     * and maxPlants 3 and leaves nearbyWaterRadius untouched.
     */
    public static void apply(String id, WildflourishConfig.FlowerSettings s) {
        if (MEADOW.contains(id)) {
            s.rarity = 13;
            s.maxPlants = 6;
        } else if (FOREST.contains(id)) {
            s.rarity = 17;
            s.maxPlants = 5;
        } else if (ALPINE.contains(id)) {
            s.rarity = 26;
            s.minY = 102;
            s.maxPlants = 3;
            // Alpine plants also need natural soil and may spawn on thin snow, which no other
            // preset sets.
            s.requireNaturalSoil = true;
            s.allowThinSnow = true;
        } else if (WET.contains(id)) {
            s.rarity = 21;
            s.nearbyWaterRadius = 4;
            s.maxPlants = 5;
        } else if (DRY.contains(id)) {
            s.rarity = 26;
            s.maxPlants = 4;
        } else if (SAVANNA.contains(id)) {
            s.rarity = 24;
            s.maxPlants = 4;
        } else if (JUNGLE.contains(id)) {
            s.rarity = 24;
            s.maxPlants = 4;
        } else if (COAST.contains(id)) {
            s.rarity = 27;
            s.maxPlants = 4;
        }
        // Runs after the habitat branch, so it replaces the soil mode and clears
        // requireNaturalSoil even when a preset such as ALPINE had set it.
        if (SandyFlowerBlock.supports(id)) {
            s.naturalSoilMode = "sand_or_coarse_dirt";
            s.requireNaturalSoil = false;
        }
    }
}
