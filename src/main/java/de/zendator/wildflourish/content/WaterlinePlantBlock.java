/*
 * A two-half plant whose lower half sits waterlogged in fluid on a riverbed block, while the upper
 * half stays dry directly above it. canGrowAt and isRiverbed decide where a lower half may exist,
 * and method_9605 places only the lower half. method_9558 checks each half against its own rule,
 * while method_9545 and method_9559 make a waterlogged half report and schedule fluid and become
 * class_2246.field_10382 when the parent update empties it.
 */
package de.zendator.wildflourish.content;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2756;
import net.minecraft.class_2769;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public final class WaterlinePlantBlock extends class_2320 {
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public WaterlinePlantBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default is an unwaterlogged lower half; placement is what sets WATERLOGGED to true.
        this.method_9590(this.method_9564().method_11657(field_10929, class_2756.field_12607).method_11657(WATERLOGGED, false));
    }

    /**
     * All four conditions must hold for the lower position. The fluid must be in the
     * class_3486.field_15517 tag with method_15771 true, the block above must pass method_26215 so
     * the upper half fits, and the block below must count as riverbed.
     */
    public static boolean canGrowAt(class_4538 level, class_2338 lower) {
        class_3610 fluid = level.method_8316(lower);
        return fluid.method_15767(class_3486.field_15517)
                && fluid.method_15771()
                && level.method_8320(lower.method_10084()).method_26215()
                && isRiverbed(level.method_8320(lower.method_10074()));
    }

    /**
     * Eight blocks are matched by identity and no tag is consulted, so adding a riverbed block
     * means editing this list.
     */
    private static boolean isRiverbed(class_2680 below) {
        return below.method_27852(class_2246.field_37576)
                || below.method_27852(class_2246.field_10460)
                || below.method_27852(class_2246.field_10566)
                || below.method_27852(class_2246.field_10219)
                || below.method_27852(class_2246.field_10255)
                || below.method_27852(class_2246.field_10102)
                || below.method_27852(class_2246.field_10534)
                || below.method_27852(class_2246.field_10253);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 lower = context.method_8037();
        // Returns a waterlogged lower-half state or null; null refuses the placement whenever
        // canGrowAt fails.
        return canGrowAt(context.method_8045(), lower) ? this.method_9564().method_11657(field_10929, class_2756.field_12607).method_11657(WATERLOGGED, true) : null;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // The upper half is valid only when it is not waterlogged and sits directly on a lower
        // half of this same block; it has no fluid or riverbed requirement.
        if (state.method_11654(field_10929) == class_2756.field_12609) {
            class_2680 below = level.method_8320(pos.method_10074());
            return !state.method_11654(WATERLOGGED) && below.method_27852(this) && below.method_11654(field_10929) == class_2756.field_12607;
        }
        // The lower half must be waterlogged, stand over a riverbed block and still hold the same
        // fluid. Unlike canGrowAt, it does not require the block above to pass method_26215.
        return state.method_11654(WATERLOGGED)
                && isRiverbed(level.method_8320(pos.method_10074()))
                && level.method_8316(pos).method_15767(class_3486.field_15517)
                && level.method_8316(pos).method_15771();
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged state reports the method_15729(false) state of class_3612.field_15910;
        // otherwise the parent decides.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            // Schedules a fluid tick at this position with the fluid's own delay from method_15789
            // on every neighbour update while waterlogged.
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        class_2680 updated = super.method_9559(state, direction, neighbor, level, pos, neighborPos);
        // When the parent's result passes method_26215 and this half was waterlogged, the default
        // state of class_2246.field_10382 is returned instead of that empty result.
        return state.method_11654(WATERLOGGED) && updated.method_26215() ? class_2246.field_10382.method_9564() : updated;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // WATERLOGGED is added after the parent's properties, and the constructor's default state
        // depends on it being present.
        super.method_9515(builder);
        builder.method_11667(WATERLOGGED);
    }
}
