/*
 * Grows a plant through stages 0 to 2 on random ticks. At stage 2 a player can pick one item,
 * which resets the plant to stage 0. Growth and harvesting both read the "pearl_bloom" entry of
 * WildflourishConfig.effectPlants on every call. A missing entry or a disabled effect stops growth
 * and makes use pass. Allowed soil comes from a block tag.
 */
package de.zendator.wildflourish.content;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** A three-stage plant that yields a pearl when harvested. */
public final class PearlBloomBlock extends class_2261
{
    /**
     * 2 is the harvestable stage; method_9542 and method_9534 both test against it.
     */
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 2);

    /**
     * The block below the plant must be in this tag, as checked by method_9695.
     */
    private static final class_6862<class_2248> SOIL = class_6862.method_40092(
        class_7924.field_41254, Wildflourish.id("plantable_on/pearl_bloom")
    );

    public PearlBloomBlock(class_4970.class_2251 settings)
    {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(STAGE, 0));
    }

    @Override
    protected boolean method_9695(class_2680 state, class_1922 world, class_2338 pos)
    {
        // The state passed here is the block beneath the plant, not the plant itself.
        return state.method_26164(SOIL);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
    {
        builder.method_11667(STAGE);
    }

    @Override
    public boolean method_9542(class_2680 state)
    {
        // Turns off random ticks once the plant is mature, so a grown plant takes no tick time
        // until it is harvested.
        return state.method_11654(STAGE) < 2;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random)
    {
        var settings = WildflourishConfig.INSTANCE.effectPlants.get("pearl_bloom");
        // growthChance is a per-tick probability against nextFloat in [0, 1). With 0.25, a stage
        // advances on about one random tick in four, so reaching stage 2 from 0 takes about eight
        // random ticks.
        if (state.method_11654(STAGE) < 2 && settings != null && settings.effectEnabled
            && random.method_43057() < settings.growthChance)
        {
            world.method_8652(pos, state.method_11657(STAGE, state.method_11654(STAGE) + 1), 2);
        }
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos,
                                     class_1657 player, class_1268 hand, class_3965 hit)
    {
        if (state.method_11654(STAGE) != 2)
            return class_1269.field_5811;

        // Read again here so that disabling the effect in the config also blocks harvesting of
        // plants that are already mature.
        var settings = WildflourishConfig.INSTANCE.effectPlants.get("pearl_bloom");
        if (settings == null || !settings.effectEnabled)
            return class_1269.field_5811;

        // The client only reports success; the item and the reset happen on the server.
        if (world.field_9236)
            return class_1269.field_5812;

        var stack = new class_1799(class_1802.field_8634);
        // If the inventory insert reports failure, the stack is dropped at the plant's position
        // instead.
        if (!player.method_7270(stack))
            method_9577(world, pos, stack);

        // Going back to stage 0 turns random ticks on again through method_9542.
        world.method_8652(pos, state.method_11657(STAGE, 0), 2);
        return class_1269.field_21466;
    }
}
