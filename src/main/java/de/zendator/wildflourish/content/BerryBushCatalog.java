/*
 * Lists the berry bushes as records and derives each bush's block, feature and placed-feature ids
 * by appending fixed suffixes to its base id.
 */
package de.zendator.wildflourish.content;

import java.util.List;

public final class BerryBushCatalog {
    private BerryBushCatalog() {
    }

    /**
     * Each derived id is the base id plus a suffix; for example, "blueberry" gives
     * "blueberry_bush", "blueberry_bush_patch" and "blueberry_bush_spawn".
     */
    public record BerryBush(String id, String fruitItemId, String seedsItemId) {
        public String blockId() {
            return id + "_bush";
        }

        public String featureId() {
            return id + "_bush_patch";
        }

        public String placedFeatureId() {
            return id + "_bush_spawn";
        }
    }

    /**
     * The list is immutable, and iteration follows the declaration order below.
     */
    public static final List<BerryBush> BUSHES = List.of(
            new BerryBush("blueberry", "blueberries", "blueberry_seeds"),
            new BerryBush("lingonberry", "lingonberries", "lingonberry_seeds"),
            new BerryBush("raspberry", "raspberries", "raspberry_seeds"),
            new BerryBush("blackberry", "blackberries", "blackberry_seeds")
    );
}
