/*
 * Each bush stores its species id, which selects its settings in WildflourishConfig, and a fruit
 * item id, which selects its drop. Natural growth and bone meal both advance AGE by one.
 * Harvesting at BERRIES drops fruit and resets the bush to LEAVES. The bush survives only on
 * blocks in the berry_bush_plantable_on tag and disappears when its support below stops
 * qualifying.
 */
package de.zendator.wildflourish.content;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Berry shrub that grows through five age states and can be picked once it carries berries,
 * after which it falls back to the leaves stage.
 */
public class BerryBushBlock extends class_2248 implements class_2256 {
    /**
     * Key into WildflourishConfig.INSTANCE.berryBushes; a missing entry changes growth, harvest
     * and bone meal behaviour differently in each method.
     */
    private final String speciesId;
    /**
     * Path under the mod namespace, looked up in the item registry when berries are picked.
     */
    private final String fruitItemId;
    public static final class_2758 AGE = class_2758.method_11867("age", 0, 4);
    public static final int SEEDLING = 0;
    public static final int SMALL_BUSH = 1;
    public static final int LEAVES = 2;
    public static final int BLOSSOMS = 3;
    public static final int BERRIES = 4;

    /**
     * Coordinates are in sixteenths of a block, so the sprout is 6 wide and 6 tall and the mature
     * bush 12 wide and 14 tall.
     */
    private static final class_265 SPROUT_SHAPE = class_2248.method_9541(5.0, 0.0, 5.0, 11.0, 6.0, 11.0);
    private static final class_265 YOUNG_SHAPE = class_2248.method_9541(4.0, 0.0, 4.0, 12.0, 11.0, 12.0);
    private static final class_265 MATURE_SHAPE = class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 14.0, 14.0);
    /**
     * Blocks allowed under a bush, defined by a block tag under the mod namespace.
     */
    private static final class_6862<class_2248> PLANTABLE = class_6862.method_40092(class_7924.field_41254, Wildflourish.id("berry_bush_plantable_on"));

    public BerryBushBlock(String speciesId, String fruitItemId, class_4970.class_2251 settings) {
        super(settings.method_9640());
        this.speciesId = speciesId;
        this.fruitItemId = fruitItemId;
        // New bushes start as SEEDLING; BerryBushBlockItem overrides this for player placement.
        method_9590(field_10647.method_11664().method_11657(AGE, SEEDLING));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        int age = state.method_11654(AGE);
        // Ages LEAVES through BERRIES share the mature shape.
        return age == SEEDLING ? SPROUT_SHAPE : age == SMALL_BUSH ? YOUNG_SHAPE : MATURE_SHAPE;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Only the block directly below decides whether the bush can stay.
        return world.method_8320(pos.method_10074()).method_26164(PLANTABLE);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                  class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only a change from below is checked; a failed support check replaces the bush with
        // class_2246.field_10124's default state.
        return direction == class_2350.field_11033 && !method_9558(state, world, pos)
                ? class_2246.field_10124.method_9564()
                : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public boolean method_9542(class_2680 state) {
        // False once the bush carries berries, since AGE cannot go past 4.
        return state.method_11654(AGE) < BERRIES;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        var settings = WildflourishConfig.INSTANCE.berryBushes.get(speciesId);
        // Without a settings entry the bush never grows here; with growthChance 0 it never grows,
        // and at 1 it grows on every call.
        if (settings != null && random.method_43057() < settings.growthChance) {
            // No age check here, so this relies on the age being below BERRIES, which is the limit
            // method_9542 reports.
            world.method_8652(pos, state.method_11657(AGE, state.method_11654(AGE) + 1), 2);
        }
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only a bush with berries reacts; other ages pass the interaction on.
        if (state.method_11654(AGE) != BERRIES) {
            return class_1269.field_5811;
        }
        if (!world.field_9236) {
            var settings = WildflourishConfig.INSTANCE.berryBushes.get(speciesId);
            // Falls back to three fruit when the species has no settings entry.
            int count = settings == null ? 3 : settings.harvestCount;
            class_2248.method_9577(world, pos, new class_1799(class_7923.field_41178.method_10223(Wildflourish.id(fruitItemId)), count));
            // Dropping to LEAVES means two more growth steps, through BLOSSOMS, before the next
            // harvest.
            world.method_8652(pos, state.method_11657(AGE, LEAVES), 2);
            // Pitch varies between 0.85 and 1.15 so repeated picking does not sound identical.
            world.method_8396(null, pos, class_3417.field_17617, class_3419.field_15245, 1.0F,
                    0.85F + world.field_9229.method_43057() * 0.3F);
        }
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean client) {
        var settings = WildflourishConfig.INSTANCE.berryBushes.get(speciesId);
        // A missing settings entry allows bone meal, unlike random growth, which needs an entry.
        return state.method_11654(AGE) < BERRIES && (settings == null || settings.allowBoneMeal);
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        // Every bone meal use that passes method_9651 succeeds, with no random failure.
        return true;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        // Repeats the age bound so a stale state at BERRIES cannot be pushed past AGE's maximum.
        if (state.method_11654(AGE) < BERRIES) {
            world.method_8652(pos, state.method_11657(AGE, state.method_11654(AGE) + 1), 2);
        }
    }
}
