/*
 * Implements a decorative shrub whose outline shape is given per instance, with no collision and a
 * SNOWY property taken from SnowFlowerBlock. Placement sets SNOWY from the state being replaced.
 * Both placement and survival require the block below to be in the mod's
 * "ornamental_shrub_plantable_on" block tag. Losing that support turns the shrub into air on the
 * next update from below.
 */
package de.zendator.wildflourish.content;

import de.zendator.wildflourish.Wildflourish;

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
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** A low decorative shrub with a given outline shape and no collision. */
public final class OrnamentalShrubBlock extends class_2248
{
    /**
     * Block tag listing the blocks the shrub may stand on; changing the tag data changes survival
     * without touching code.
     */
    private static final class_6862<class_2248> PLANTABLE = class_6862.method_40092(
        class_7924.field_41254, Wildflourish.id("ornamental_shrub_plantable_on"));

    /**
     * Used only as the outline, so the shrub can be targeted while entities pass through it.
     */
    private final class_265 shape;

    public OrnamentalShrubBlock(class_4970.class_2251 settings, class_265 shape)
    {
        super(settings);
        this.shape = shape;
        // The default state is not snowy; method_9605 decides the value when the shrub is placed.
        method_9590(method_9564().method_11657(SnowFlowerBlock.SNOWY, false));
    }

    @Override
    public class_2680 method_9605(class_1750 context)
    {
        class_1936 world = context.method_8045();
        class_2338 pos = context.method_8037();
        // The block currently at the target position is the one being replaced, so placing into
        // thin snow (as judged by SnowFlowerBlock.isThinSnow) gives a snowy shrub.
        return method_9564().method_11657(
            SnowFlowerBlock.SNOWY, SnowFlowerBlock.isThinSnow(world.method_8320(pos)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
    {
        // Calls super before adding SNOWY, which keeps any properties the parent declares.
        super.method_9515(builder);
        builder.method_11667(SnowFlowerBlock.SNOWY);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context)
    {
        return shape;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context)
    {
        return class_259.method_1073();
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos)
    {
        return world.method_8320(pos.method_10074()).method_26164(PLANTABLE);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighbor,
                                     class_1936 world, class_2338 pos, class_2338 neighborPos)
    {
        // Only an update from below can break the shrub; updates from other directions fall
        // through to the parent behavior.
        return direction == class_2350.field_11033 && !method_9558(state, world, pos)
            ? class_2246.field_10124.method_9564()
            : super.method_9559(state, direction, neighbor, world, pos, neighborPos);
    }
}
