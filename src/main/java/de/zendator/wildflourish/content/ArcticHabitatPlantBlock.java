/*
 * Places an ARCTIC habitat plant that also records snow around it. It adds SnowFlowerBlock's SNOWY
 * and SNOW_LAYERS properties, which start without snow. On placement the snow layer count comes
 * from SnowFlowerBlock.replaceableSnowLayers, applied to the block being replaced.
 */
package de.zendator.wildflourish.content;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_4970;

public final class ArcticHabitatPlantBlock extends HabitatPlantBlock {
    public ArcticHabitatPlantBlock(class_4970.class_2251 settings) {
        super(HabitatPlantCatalog.Habitat.ARCTIC, settings);
        // The default state starts snow-free so plants created without a placement context show no
        // snow.
        method_9590(method_9564()
                .method_11657(SnowFlowerBlock.SNOWY, false)
                .method_11657(SnowFlowerBlock.SNOW_LAYERS, 0));
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2680 state = super.method_9605(ctx);
        int layers = SnowFlowerBlock.replaceableSnowLayers(ctx.method_8045().method_8320(ctx.method_8037()));
        // SNOWY is derived from the layer count, so zero layers means not snowy; a null from the
        // parent placement is passed through unchanged.
        return state == null ? null : state.method_11657(SnowFlowerBlock.SNOWY, layers > 0)
                .method_11657(SnowFlowerBlock.SNOW_LAYERS, layers);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Parent properties are registered first, so the state keeps HabitatPlantBlock's
        // properties along with the two snow ones.
        super.method_9515(builder);
        builder.method_11667(SnowFlowerBlock.SNOWY, SnowFlowerBlock.SNOW_LAYERS);
    }
}
