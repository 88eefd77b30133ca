/*
 * class_1765-based block item that BotanicalItems.flower picks for flowers whose tall flag is set,
 * adding one botanical tooltip line for its plant id.
 */
package de.zendator.wildflourish.content;

import java.util.List;

import net.minecraft.class_1765;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2561;

public final class BotanicalTallBlockItem extends class_1765 {
    private final String plantId;

    public BotanicalTallBlockItem(class_2248 block, String plantId, class_1792.class_1793 settings) {
        super(block, settings);
        this.plantId = plantId;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);
        // This runs after the superclass lines, so the botanical line comes last; plantId is the
        // flower id passed by BotanicalItems.flower.
        BotanicalTooltips.add(plantId, tooltip);
    }
}
