/*
 * class_1841-based block item that appends the botanical tooltip line for its plant id after the
 * superclass's own tooltip lines.
 */
package de.zendator.wildflourish.content;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1841;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2561;

public final class BotanicalPlaceOnWaterBlockItem extends class_1841 {
    private final String plantId;

    public BotanicalPlaceOnWaterBlockItem(class_2248 block, String plantId, class_1792.class_1793 settings) {
        super(block, settings);
        this.plantId = plantId;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);
        // The key is the fixed botanical prefix plus plantId; for example, "lily" would give
        // tooltip.wildflourish.botanical.lily, styled by BotanicalTooltips.
        BotanicalTooltips.add(plantId, tooltip);
    }
}
