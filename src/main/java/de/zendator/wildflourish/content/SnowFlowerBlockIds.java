/*
 * Holds a fixed set of 25 flower ids and answers membership by exact, case-sensitive match.
 * "thrift" and "sea_rocket" are also in SandyFlowerBlock's set, so both checks can be true for
 * them.
 */
package de.zendator.wildflourish.content;

import java.util.Set;

public final class SnowFlowerBlockIds {
    private static final Set<String> IDS = Set.of(
            "alpine_anemone", "alpine_pasque_flower", "alpine_rock_jasmine", "alpine_soldanella",
            "alpine_stonecress", "candytuft", "clusius_gentian", "cowslip", "crocus",
            "dwarf_primrose", "edelweiss", "gentian", "globe_thistle", "harebell",
            "indian_false_hellebore", "mountain_arnica", "round_leaved_wintergreen",
            "sea_rocket", "snow_aciphylla", "snow_crocus", "snowdrop", "spring_snowflake",
            "thrift", "white_weldenia", "winter_aconite"
    );

    private SnowFlowerBlockIds() {
    }

    public static boolean supports(String id) {
        return IDS.contains(id);
    }
}
