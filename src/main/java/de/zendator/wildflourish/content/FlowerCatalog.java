/*
 * Holds the fixed list of flowers the mod adds, each described by an ID string plus two flags:
 * tall and waterline. The list is built once, when the class initialises, and is read through the
 * public constant. The class has no behaviour of its own. Each entry is a small immutable record,
 * and most entries use a shortcut constructor that leaves the waterline flag false. The section
 * comments inside the list only group entries for readers; nothing in the code reads those groups.
 */
package de.zendator.wildflourish.content;

import java.util.List;

/**
 * Works only as a holder for the constant, so its members are static and the class is final.
 */
public final class FlowerCatalog {
    /**
     * Because the constructor is private, the class can never be instantiated; code reaches the
     * data only through FLOWERS.
     */
    private FlowerCatalog() {
    }

    /**
     * A flower this mod adds, by its block/item ID, with whether it is a tall plant and whether
     * it grows at the waterline.
     */
    public record Flower(String id, boolean tall, boolean waterline) {
        /**
         * Two-argument form for the common case: it chains to the canonical constructor with
         * waterline set to false. For example, new Flower("yarrow", false) produces id "yarrow",
         * tall false and waterline false. Only an entry that passes a third argument can have
         * waterline true. The record accepts waterline true with tall false, although every
         * waterline entry in this list is also tall. As a record, Flower compares by value: two
         * entries with the same id and flags are equal.
         */
        public Flower(String id, boolean tall) {
            // This call must come first in the constructor, because Java requires a non-canonical
            // record constructor to delegate to another constructor before anything else. No
            // validation happens here, so a null or blank id is accepted as given.
            this(id, tall, false);
        }
    }

    /**
     * List.of returns an unmodifiable list, so any attempt to add, remove or set an element throws
     * UnsupportedOperationException at runtime; to change the catalog, edit this literal. List.of
     * also throws NullPointerException for a null element, so every entry must be a real Flower.
     * Iteration follows declaration order, so anything that walks the list sees the entries in the
     * order written. Nothing here checks that IDs are unique; a repeated ID would appear twice.
     * Keep IDs lowercase, using only letters, digits and underscores, like every existing entry,
     * because Minecraft identifier paths reject uppercase characters.
     */
    public static final List<Flower> FLOWERS = List.of(
            // Plants - meadow herbs
            new Flower("yarrow", false),
            new Flower("agapanthus", false),
            new Flower("drumstick_allium", false),
            new Flower("begonia", false),
            new Flower("chrysanthemum", false),
            new Flower("hellebore", false),
            new Flower("hydrangea", false),
            new Flower("rudbeckia", false),
            new Flower("snapdragon", true),
            new Flower("violet", false),
            new Flower("gentian", false),
            new Flower("edelweiss", false),
            // Plants - dahlia varieties (tall)
            new Flower("dahlia_red_decorative", true),
            new Flower("dahlia_red_pompon", true),
            new Flower("dahlia_pink_decorative", true),
            new Flower("dahlia_pink_pompon", true),
            new Flower("dahlia_yellow_decorative", true),
            new Flower("dahlia_yellow_pompon", true),
            new Flower("dahlia_orange_decorative", true),
            new Flower("dahlia_orange_pompon", true),
            new Flower("dahlia_white_decorative", true),
            new Flower("dahlia_white_pompon", true),
            new Flower("dahlia_violet_decorative", true),
            new Flower("dahlia_violet_pompon", true),
            new Flower("chamomile", false),
            new Flower("red_clover", false),
            new Flower("white_clover", false),
            new Flower("harebell", false),
            new Flower("meadow_sage", false),
            new Flower("foxglove", true),
            // More European meadow flowers
            new Flower("corncockle", false),
            new Flower("gerbera", false),
            new Flower("star_of_bethlehem", false),
            new Flower("columbine", false),
            new Flower("forget_me_not", false),
            new Flower("lavender", false),
            new Flower("calendula", false),
            new Flower("wood_anemone", false),
            new Flower("purple_coneflower", false),
            new Flower("cowslip", false),
            new Flower("crocus", false),
            new Flower("cuckooflower", false),
            new Flower("hollyhock", true),
            new Flower("meadow_salsify", false),
            new Flower("brown_knapweed", false),
            new Flower("meadow_cranesbill", false),
            new Flower("maiden_pink", false),
            new Flower("liverleaf", false),
            new Flower("alpine_aster", false),
            new Flower("alpine_pasque_flower", false),
            new Flower("alpine_anemone", false),
            new Flower("spring_gentian", false),
            new Flower("silver_thistle", false),
            // Wetland flowers
            new Flower("purple_loosestrife", true),
            new Flower("yellow_flag_iris", true),
            new Flower("marsh_marigold", false),
            new Flower("cottongrass", false),
            new Flower("bog_asphodel", false),
            new Flower("bog_arum", false),
            new Flower("meadowsweet", true),
            new Flower("ragged_robin", false),
            new Flower("yellow_loosestrife", false),
            new Flower("flowering_rush", true),
            // Wetland plants growing at the waterline
            new Flower("cattail", true, true),
            new Flower("common_reed", true, true),
            new Flower("soft_rush", true, true),
            // Mountain/alpine flowers
            new Flower("snowdrop", false),
            new Flower("winter_aconite", false),
            new Flower("spring_snowflake", false),
            new Flower("snow_crocus", false),
            new Flower("alpine_soldanella", false),
            new Flower("dwarf_primrose", false),
            // Woodland flowers
            new Flower("woodruff", false),
            new Flower("wood_sorrel", false),
            new Flower("lungwort", false),
            new Flower("yellow_wood_star", false),
            new Flower("wood_speedwell", false),
            new Flower("giant_bellflower", true),
            new Flower("wood_cranesbill", false),
            new Flower("lesser_butterfly_orchid", true),
            new Flower("wood_cow_wheat", false),
            new Flower("wood_avens", false),
            new Flower("scarlet_pimpernel", false),
            // More wildflowers
            new Flower("yellow_rocket", false),
            new Flower("beardtongue", true),
            new Flower("winged_everlasting", false),
            new Flower("common_milkweed", true),
            new Flower("italian_bugloss", false),
            new Flower("flossflower", false),
            new Flower("summer_pheasants_eye", false),
            new Flower("yellow_corydalis", false),
            new Flower("australian_bugle", false),
            new Flower("barren_strawberry", false),
            new Flower("five_leaf_bittercress", false),
            new Flower("great_white_trillium", false),
            new Flower("spotted_bellflower", true),
            new Flower("alpine_calamint", false),
            new Flower("round_leaved_wintergreen", false),
            new Flower("wood_lousewort", false),
            new Flower("rock_speedwell", false),
            new Flower("pink_corydalis", false),
            // Field & meadow
            new Flower("chicory", false),
            new Flower("field_scabious", false),
            new Flower("devils_bit_scabious", false),
            new Flower("yellow_rattle", false),
            new Flower("bladder_campion", false),
            new Flower("soapwort", false),
            new Flower("common_centaury", false),
            new Flower("meadow_buttercup", false),
            new Flower("common_valerian", true),
            new Flower("purple_toadflax", true),
            new Flower("clusius_gentian", false),
            // High-mountain (alpine) flowers
            new Flower("fernleaf_yarrow", false),
            new Flower("alpine_rock_jasmine", false),
            new Flower("white_weldenia", false),
            new Flower("belladonna_larkspur", true),
            new Flower("alpine_stonecress", false),
            // Pacific Northwest
            new Flower("bigelow_monkeyflower", false),
            new Flower("blue_flax", false),
            new Flower("bristly_fiddleneck", false),
            new Flower("mountain_arnica", false),
            // Southeastern US
            new Flower("appalachian_astilbe", true),
            new Flower("ghost_orchid", false),
            new Flower("garlic_mustard", false),
            new Flower("orange_jewelweed", false),
            new Flower("indian_false_hellebore", true),
            // Southwestern US and Great Plains
            new Flower("arizona_poppy", false),
            new Flower("blazing_star", true),
            new Flower("fairy_lily", false),
            new Flower("orange_milkweed", false),
            new Flower("sand_verbena", false),
            new Flower("sand_thyme", false),
            new Flower("silver_hairgrass", false),
            new Flower("blanket_flower", false),
            // Garden flowers
            new Flower("globe_thistle", false),
            new Flower("sea_holly", false),
            new Flower("catmint", false),
            new Flower("pincushion_flower", false),
            new Flower("gaura", false),
            new Flower("candytuft", false),
            new Flower("sneezeweed", false),
            new Flower("jacobs_ladder", false),
            new Flower("globe_amaranth", false),
            new Flower("strawflower", false),
            new Flower("toad_lily", false),
            // American prairie and open country
            new Flower("anise_hyssop", true),
            new Flower("prairie_smoke", false),
            new Flower("mexican_hat", true),
            new Flower("california_fuchsia", false),
            new Flower("fringed_pink", false),
            new Flower("blazing_cup", false),
            new Flower("blue_lobelia", false),
            // Riparian and shaded wet soil
            new Flower("cardinal_flower", true),
            new Flower("garden_foxtail", true),
            new Flower("royal_bellflower", false),
            new Flower("giant_ragweed", true),
            new Flower("dames_rocket", false),
            // More naturalized plants
            new Flower("perennial_sweet_pea", true),
            new Flower("star_of_persia", false),
            new Flower("wild_garlic", false),
            new Flower("wood_violet", false),
            new Flower("magic_flower", false),
            new Flower("snow_aciphylla", false),
            new Flower("american_bog_asphodel", false),
            new Flower("sticky_pluchea", false),
            new Flower("creeping_yellowcress", false),
            new Flower("bog_death_camas", true),
            new Flower("blacktack_phacelia", false),
            new Flower("clustered_broomrape", false),
            new Flower("canaigre", false),
            new Flower("coulters_jewelflower", false),
            new Flower("distant_scorpionweed", false),
            new Flower("san_angelo_yucca", true),
            new Flower("chocolate_daisy", false),
            new Flower("neglected_scorpionweed", false),
            new Flower("albuca", false),
            new Flower("aloe", true),
            new Flower("alonsoa", true),
            new Flower("balkan_bears_breeches", true),
            new Flower("brachystelma", false),
            new Flower("bulbil_buglelily", true),
            new Flower("dyers_alkanet", false),
            new Flower("large_leaf_psoralea", false),
            new Flower("cataract_psoralea", false),
            new Flower("small_flowered_nemesia", false),
            new Flower("magarza", false),
            new Flower("march_lily", true),
            new Flower("subulate_crassula", false),
            new Flower("billy_buttons", false),
            new Flower("aechmea", true),
            new Flower("asian_copperleaf", false),
            new Flower("ground_orchid", false),
            new Flower("torch_ginger", true),
            new Flower("heliconia", true),
            new Flower("peruvian_lily", false),
            new Flower("bird_of_paradise", true),
            new Flower("philippine_amesiella", false),
            new Flower("heart_delight", true),
            new Flower("little_cephalophyllum", false),
            new Flower("south_american_acaena", false),
            new Flower("scarlet_sage", true),
            new Flower("butterfly_pea", false),
            new Flower("harefoot_clover", false),
            new Flower("evening_primrose", true),
            new Flower("wild_marjoram", false),
            new Flower("vipers_bugloss", true),
            new Flower("bishop_flower", false),
            new Flower("tansy", false),
            new Flower("borage", false),
            new Flower("yellow_toadflax", false),
            new Flower("sea_rocket", false),
            new Flower("thrift", false),
            new Flower("beach_pea", false),
            new Flower("reindeer_lichen", false),
            new Flower("pine_bolete", false),
            new Flower("bovine_bolete", false),
            new Flower("pinecone_collybia", false));
}
