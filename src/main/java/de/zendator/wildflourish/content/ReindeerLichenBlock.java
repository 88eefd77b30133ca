/*
 * A flower block that passes its effect and duration unchanged to the parent. It widens the
 * allowed ground to three vanilla blocks plus the mod's "forest_sand" block, in addition to the
 * parent's own soil rule.
 */
package de.zendator.wildflourish.content;

import de.zendator.wildflourish.Wildflourish;

import net.minecraft.class_1291;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2356;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/** A flower block that can also be placed on sand, forest sand and moss. */
public final class ReindeerLichenBlock extends class_2356
{
    public ReindeerLichenBlock(class_1291 effect, int effectDuration, class_4970.class_2251 settings)
    {
        super(effect, effectDuration, settings);
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos)
    {
        // forest_sand is looked up in the block registry by id on every check rather than stored
        // in a field. Any floor the parent accepts still passes through the final term.
        return floor.method_27852(class_2246.field_10102)
            || floor.method_27852(class_2246.field_10534)
            || floor.method_27852(class_7923.field_41175.method_10223(Wildflourish.id("forest_sand")))
            || floor.method_27852(class_2246.field_28681)
            || super.method_9695(floor, world, pos);
    }
}
