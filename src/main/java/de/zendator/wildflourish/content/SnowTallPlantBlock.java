/*
 * The tall counterpart of SnowFlowerBlock: it reuses that class's SNOWY and SNOW_LAYERS properties
 * and records the snow layers at the placement spot. Its ground check accepts
 * class_2246.field_10491 ahead of the parent rule. It has no per-id alpine or shore rules.
 */
package de.zendator.wildflourish.content;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2769;
import net.minecraft.class_4970;

public final class SnowTallPlantBlock extends class_2320 {
    public SnowTallPlantBlock(class_4970.class_2251 properties) {
        super(properties);
        // The same defaults as SnowFlowerBlock; they are valid only because method_9515 below
        // registers both properties for this block too.
        this.method_9590(this.method_9564().method_11657(SnowFlowerBlock.SNOWY, false).method_11657(SnowFlowerBlock.SNOW_LAYERS, 0));
    }

    @Override
    protected boolean method_9695(class_2680 ground, class_1922 level, class_2338 pos) {
        return ground.method_27852(class_2246.field_10491) || super.method_9695(ground, level, pos);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // Starts from the parent's state and keeps its null, so a refused placement stays refused
        // even when snow is present. Otherwise a count of 2 at the spot gives SNOWY true and
        // SNOW_LAYERS 2.
        class_2680 state = super.method_9605(context);
        int layers = SnowFlowerBlock.replaceableSnowLayers(context.method_8045().method_8320(context.method_8037()));
        return state == null ? null : state.method_11657(SnowFlowerBlock.SNOWY, layers > 0).method_11657(SnowFlowerBlock.SNOW_LAYERS, layers);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Each block builds its own state container, so the shared properties must be added here
        // as well as in SnowFlowerBlock.
        super.method_9515(builder);
        builder.method_11667(SnowFlowerBlock.SNOWY, SnowFlowerBlock.SNOW_LAYERS);
    }
}
