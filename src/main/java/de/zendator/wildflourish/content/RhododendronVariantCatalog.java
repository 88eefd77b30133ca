/*
 * Lists the four rhododendron colour variants and derives each variant's block id and texture id
 * from its short id, so code iterating VARIANTS builds matching names.
 */
package de.zendator.wildflourish.content;

import java.util.List;

public final class RhododendronVariantCatalog {
    private RhododendronVariantCatalog() {
    }

    public record Variant(String id, String displayName) {
        /**
         * For id "light_pink" this gives "rhododendron_light_pink_bush", while textureId gives
         * "rhododendron_light_pink" without the suffix.
         */
        public String blockId() {
            return "rhododendron_" + id + "_bush";
        }

        public String textureId() {
            return "rhododendron_" + id;
        }
    }

    public static final List<Variant> VARIANTS = List.of(
            new Variant("magenta", "Magenta"),
            new Variant("light_pink", "Light Pink"),
            new Variant("white", "White"),
            new Variant("violet", "Violet")
    );
}
