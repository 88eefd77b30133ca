/*
 * Crop block with an extra boolean WILD property. Non-wild crops accept only field_10362 as soil,
 * while wild ones also accept four other blocks. method_9514 and method_9652 both route growth
 * through grow, which advances 1 to 3 stages, capped at method_9827. Using a crop for which
 * method_9825 holds drops the item named by id, with a one-in-four extra seed drop, and resets the
 * stage to 0 so the plant regrows in place. Items are resolved through registry field_41178 with
 * Wildflourish.id.
 */
package de.zendator.wildflourish.content;

import de.zendator.wildflourish.Wildflourish;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public final class FarmingCropBlock extends class_2302 {
    /**
     * This property is registered in method_9515 and defaulted to false, so every state of this
     * block carries it.
     */
    public static final class_2746 WILD = class_2746.method_11825("wild");
    /**
     * Base id such as "okra": the produce item is the id itself and the seed item is the id plus
     * "_seeds".
     */
    private final String id;

    public FarmingCropBlock(String id) {
        super(class_4970.class_2251.method_9630(class_2246.field_10293));
        this.id = id;
        // This relies on WILD already being registered by method_9515, and makes the default state
        // non-wild.
        method_9590(method_9564().method_11657(WILD, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // Calling super first keeps the inherited properties, including field_10835 used by grow,
        // before WILD is added.
        builder.method_11667(WILD);
    }

    protected class_1792 getSeedItem() {
        // The item is looked up by name on every call; id "okra" resolves wildflourish's
        // okra_seeds.
        return class_7923.field_41178.method_10223(Wildflourish.id(id + "_seeds"));
    }

    @Override
    protected boolean method_9695(class_2680 soil, class_1922 level, class_2338 pos) {
        // Only field_10362 counts here; the extra soils for wild crops are accepted in
        // method_9558.
        return soil.method_27852(class_2246.field_10362);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // A null from super passes through unchanged; otherwise WILD is forced to false, so a
        // placed crop is never wild.
        class_2680 state = super.method_9605(context);
        return state == null ? null : state.method_11657(WILD, false);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // wild crops may also stand on natural soil
        if (state.method_11654(WILD)) {
            // Looks at the block directly below pos.
            class_2680 soil = level.method_8320(pos.method_10074());
            if (soil.method_27852(class_2246.field_10219) || soil.method_27852(class_2246.field_10566)
                    || soil.method_27852(class_2246.field_10520) || soil.method_27852(class_2246.field_10253)) {
                return true;
            }
        }
        // Non-wild crops, and wild ones on other blocks, fall back to the inherited check.
        return super.method_9558(state, level, pos);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // When method_9825 is false, one call in 15 advances the crop through grow in place of the
        // inherited logic.
        if (!method_9825(state) && random.method_43048(15) == 0) {
            grow(level, pos, state, random);
        }
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        grow(level, pos, state, random);
    }

    private void grow(class_3218 level, class_2338 pos, class_2680 state, class_5819 random) {
        // Adds 1 plus method_43048(3) and clamps the result to method_9827; for example, stage 5
        // with a maximum of 7 and a roll of 2 gives min(7, 8) = 7.
        int nextAge = Math.min(method_9827(), method_9829(state) + 1 + random.method_43048(3));
        level.method_8652(pos, state.method_11657(field_10835, nextAge), 2);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player,
            class_1268 hand, class_3965 hit) {
        // Only a crop for which method_9825 holds reacts; otherwise field_5811 is returned and
        // nothing changes.
        if (!method_9825(state)) {
            return class_1269.field_5811;
        }
        if (!level.field_9236) {
            // The produce drop looks up the bare id, so "pineapple" drops wildflourish's pineapple
            // item.
            method_9577(level, pos, new class_1799(class_7923.field_41178.method_10223(Wildflourish.id(id))));
            // The extra seed drop happens when the level's random yields 0 out of 4.
            if (level.field_9229.method_43048(4) == 0) {
                method_9577(level, pos, new class_1799(getSeedItem()));
            }
            // The stage goes back to 0 while WILD and the other properties are kept, so the crop
            // restarts without being broken.
            level.method_8652(pos, state.method_11657(field_10835, 0), 2);
        }
        return class_1269.method_29236(level.field_9236);
    }

    @Override
    protected class_1935 method_9832() {
        // Returns the same seed item as the bonus drop: the id plus "_seeds".
        return getSeedItem();
    }
}
