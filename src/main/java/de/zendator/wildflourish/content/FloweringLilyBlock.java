/*
 * A flowering lily pad: it rests on still water with nothing above the water, faces one of the four
 * horizontal directions, and is placed by BotanicalPlaceOnWaterBlockItem or FloweringLilyPatchFeature.
 */
package de.zendator.wildflourish.content;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3486;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class FloweringLilyBlock extends class_2261 {
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * A thin pad, one and a half sixteenths tall, like the lily pad it copies its settings from.
     */
    private static final class_265 SHAPE = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 1.5, 15.0);

    public FloweringLilyBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // The pad floats: the block below must hold still water and the pad's own place must be dry.
        return world.method_8316(pos).method_15767(class_3486.field_15517) && world.method_8316(pos).method_15771()
                && world.method_8316(pos.method_10084()).method_15769();
    }
}
