/*
 * Names the farm crops and builds each crop's food properties from its id.
 */
package de.zendator.wildflourish.content;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_4174;

public final class FarmingCatalog {
    private FarmingCatalog() {
    }

    /**
     * Every id here has a case in food; an id missing from that switch makes food throw.
     */
    public static final List<String> CROPS = List.of("pineapple", "okra", "amaranth", "strawberry");

    public static class_4174 food(String id) {
        class_4174.class_4175 builder = new class_4174.class_4175();
        switch (id) {
            case "pineapple" -> builder.method_19238(9).method_19237(0.6F)
                    .method_19239(new class_1293(class_1294.field_5907, 400, 5), 0.01F);
            case "okra" -> builder.method_19238(3).method_19237(1.3F);
            case "amaranth" -> builder.method_19238(5).method_19237(0.3F);
            case "strawberry" -> builder.method_19238(2).method_19237(0.3F);
            // The exception message is just the unknown id.
            default -> throw new IllegalArgumentException(id);
        }
        return builder.method_19242();
    }
}
