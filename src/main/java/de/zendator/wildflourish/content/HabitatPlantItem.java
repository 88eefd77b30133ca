/*
 * Defines a block item that adds one coloured tooltip line, and only when it was built with
 * shootsArrows true. Otherwise its tooltip is exactly the superclass one.
 */
package de.zendator.wildflourish.content;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2561;

public final class HabitatPlantItem extends class_1747 {
    private final boolean shootsArrows;

    public HabitatPlantItem(class_2248 block, boolean shootsArrows, class_1792.class_1793 properties) {
        super(block, properties);
        this.shootsArrows = shootsArrows;
    }

    @Override
    public void method_7851(
            class_1799 stack,
            class_1937 level,
            List<class_2561> tooltip,
            class_1836 tooltipFlag) {
        super.method_7851(stack, level, tooltip, tooltipFlag);
        // The flag is fixed when the item is constructed, so every stack of this item shows the
        // same tooltip.
        if (shootsArrows) {
            tooltip.add(class_2561.method_43471("tooltip.wildflourish.end_arrow_bloom")
                    .method_27694(style -> style.method_36139(0x9D8FB0)));
        }
    }
}
