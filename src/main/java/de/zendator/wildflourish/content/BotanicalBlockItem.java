/*
 * Block-placing item that adds one botanical tooltip line keyed by its plant id; BotanicalItems
 * uses it for short flowers and for saplings.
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

public final class BotanicalBlockItem extends class_1747 {
    private final String plantId;

    public BotanicalBlockItem(class_2248 block, String plantId, class_1792.class_1793 settings) {
        super(block, settings);
        this.plantId = plantId;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);
        // plantId is used unchanged after the prefix, so the key is tooltip.wildflourish.botanical
        // followed by a dot and plantId, appended after the superclass lines.
        BotanicalTooltips.add(plantId, tooltip);
    }
}
