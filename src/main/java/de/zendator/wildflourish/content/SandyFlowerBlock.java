/*
 * A flower block whose ground check accepts two fixed class_2246 blocks and the mod's forest_sand
 * block in addition to whatever the parent accepts. The constructor hands its effect and duration
 * straight to the parent. Two static helpers serve other code: matchesNaturalSoil filters a ground
 * state by a mode string, and supports tells whether a flower id belongs to this block type's
 * fixed set.
 */
package de.zendator.wildflourish.content;

import de.zendator.wildflourish.Wildflourish;

import java.util.Set;

import net.minecraft.class_1291;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2356;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class SandyFlowerBlock extends class_2356 {
    /**
     * Membership is tested only through supports, by exact string match; "sea_rocket" and "thrift"
     * also appear in SnowFlowerBlockIds.
     */
    private static final Set<String> SAND_FLOWERS = Set.of(
            "arizona_poppy",
            "sand_verbena",
            "sand_thyme",
            "silver_hairgrass",
            "sea_holly",
            "sea_rocket",
            "thrift",
            "beach_pea",
            "blacktack_phacelia",
            "canaigre",
            "distant_scorpionweed",
            "san_angelo_yucca",
            "chocolate_daisy",
            "neglected_scorpionweed",
            "strawflower",
            "bristly_fiddleneck",
            "california_fuchsia",
            "mexican_hat",
            "prairie_smoke"
    );

    public SandyFlowerBlock(class_1291 effect, int duration, class_4970.class_2251 properties) {
        super(effect, duration, properties);
    }

    @Override
    protected boolean method_9695(class_2680 ground, class_1922 level, class_2338 pos) {
        // forest_sand is looked up in the registry on every call, and the parent check comes last,
        // so any ground the parent accepts stays valid too.
        return ground.method_27852(class_2246.field_10102)
                || ground.method_27852(class_2246.field_10534)
                || ground.method_27852(class_7923.field_41175.method_10223(Wildflourish.id("forest_sand")))
                || super.method_9695(ground, level, pos);
    }

    /**
     * Unlike the override above, this never falls back to the parent check. "sand_only" accepts
     * the same three blocks the override lists, and "sand_or_coarse_dirt" adds
     * class_2246.field_10253. Any other mode, null included (equals on the literal returns false
     * for it), reaches the final true, so an unknown mode filters nothing.
     */
    public static boolean matchesNaturalSoil(class_2680 ground, String mode) {
        if ("sand_only".equals(mode)) {
            return ground.method_27852(class_2246.field_10102) ||
                    ground.method_27852(class_2246.field_10534) ||
                    ground.method_27852(class_7923.field_41175.method_10223(Wildflourish.id("forest_sand")));
        }
        if ("sand_or_coarse_dirt".equals(mode)) {
            return ground.method_27852(class_2246.field_10102) ||
                    ground.method_27852(class_2246.field_10534) ||
                    ground.method_27852(class_2246.field_10253) ||
                    ground.method_27852(class_7923.field_41175.method_10223(Wildflourish.id("forest_sand")));
        }
        return true;
    }

    public static boolean supports(String id) {
        return SAND_FLOWERS.contains(id);
    }
}
