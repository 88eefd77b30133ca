/*
 * Implements a floor covering of 1 to 4 layers that is always 1/16 block tall, has no collision
 * and needs a solid full top face below it. Placing the same item onto it raises AMOUNT by one, up
 * to 4: method_9616 allows the replacement and method_9605 computes the raised state. The litter
 * becomes air when its support is lost or when one of two particular blocks appears directly
 * above.
 */
package de.zendator.wildflourish.content;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/** A one-voxel, stackable floor litter layer of pine needles. */
public final class PineNeedleLitterBlock extends class_2248
{
    /**
     * The layer count from 1 to 4 lives only in the block state; the shape stays the same.
     */
    public static final class_2758 AMOUNT = class_2758.method_11867("amount", 1, 4);
    /**
     * A cuboid measured in pixels: the full 16 by 16 footprint, 1 pixel high.
     */
    private static final class_265 SHAPE = class_2248.method_9541(0d, 0d, 0d, 16d, 1d, 16d);

    public PineNeedleLitterBlock(class_4970.class_2251 settings)
    {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(AMOUNT, 1));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
    {
        builder.method_11667(AMOUNT);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world,
                                     class_2338 pos, class_3726 context)
    {
        return SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world,
                                     class_2338 pos, class_3726 context)
    {
        return class_259.method_1073();
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                     class_1936 world, class_2338 pos, class_2338 neighborPos)
    {
        // An update from below runs the survival check again; if the floor no longer has a solid
        // top face, the litter turns into air.
        if (direction == class_2350.field_11033 && !method_9558(state, world, pos))
        {
            return class_2246.field_10124.method_9564();
        }

        // The litter also clears itself when either of these two blocks appears directly above it.
        if (direction == class_2350.field_11036
            && (neighborState.method_27852(class_2246.field_10214)
                || neighborState.method_27852(class_2246.field_10313)))
        {
            return class_2246.field_10124.method_9564();
        }

        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos)
    {
        class_2680 floor = world.method_8320(pos.method_10074());
        // The floor's upward face, checked at the floor's own position, must be a full solid
        // square.
        return floor.method_26206(world, pos.method_10074(), class_2350.field_11036);
    }

    @Override
    public boolean method_9616(class_2680 state, class_1750 context)
    {
        // && binds tighter than ||, so the litter can be replaced when the held stack is this
        // block's item and AMOUNT is below 4, or whenever the default rule allows it.
        return context.method_8041().method_31574(method_8389()) && state.method_11654(AMOUNT) < 4
            || super.method_9616(state, context);
    }

    @Override
    public class_2680 method_9605(class_1750 context)
    {
        class_2680 existing = context.method_8045().method_8320(context.method_8037());
        // When the target already holds litter, the new state is its AMOUNT plus one, so 2 becomes
        // 3, and min keeps the value at 4. Otherwise a fresh single layer is placed.
        return existing.method_27852(this)
            ? existing.method_11657(AMOUNT, Math.min(4, existing.method_11654(AMOUNT) + 1))
            : method_9564();
    }
}
