/*
 * Models a harvestable plant with a single boolean ripeness property. Random ticks or bone meal
 * make it ripe. Using a ripe plant drops one item, looked up in the item registry as
 * "<plantId>_harvest", and sets it back to unripe. The tick, fertilizer and use callbacks only
 * ever change RIPE, so the block cycles between its two states in place.
 */
package de.zendator.wildflourish.content;

import de.zendator.wildflourish.Wildflourish;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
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

/** A two-stage harvest plant that can be picked once ripe. */
public final class HarvestPlantBlock extends class_2261 implements class_2256
{
    public static final class_2746 RIPE = class_2746.method_11825("ripe");
    /**
     * Prefix for the harvest item id; "saffron", for example, looks up the item "saffron_harvest"
     * in this mod's namespace.
     */
    private final String plantId;

    public HarvestPlantBlock(String plantId)
    {
        // Copies a vanilla block's settings and enables random ticks, which method_9514 needs in
        // order to ripen the plant.
        super(class_4970.class_2251.method_9630(class_2246.field_10449).method_9640());
        this.plantId = plantId;
        // New plants start unripe.
        method_9590(field_10647.method_11664().method_11657(RIPE, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
    {
        builder.method_11667(RIPE);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random)
    {
        // An unripe plant ripens with a 1 in 15 chance per random tick, because nextInt(15)
        // returns 0 to 14. Ripe plants still receive ticks but are left unchanged. Flag 2 sends
        // the new state to clients.
        if (!state.method_11654(RIPE) && random.method_43048(15) == 0)
            world.method_8652(pos, state.method_11657(RIPE, true), 2);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                     class_1268 hand, class_3965 hit)
    {
        if (!state.method_11654(RIPE))
            return class_1269.field_5811;

        // Only the server drops the item and resets the state; the client just reports success.
        if (!world.field_9236)
        {
            method_9577(world, pos, new class_1799(class_7923.field_41178.method_10223(
                    Wildflourish.id(plantId + "_harvest"))));
            world.method_8652(pos, state.method_11657(RIPE, false), 2);
        }

        // Yields the swinging success result on the client and the consuming result on the server.
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient)
    {
        // Bone meal is accepted only while unripe, and method_9650 always allows growth, so one
        // application always ripens the plant through method_9652.
        return !state.method_11654(RIPE);
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state)
    {
        return true;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state)
    {
        world.method_8652(pos, state.method_11657(RIPE, true), 2);
    }
}
