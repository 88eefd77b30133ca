/*
 * Plain item that appends a botanical tooltip line chosen by the shrub id given at construction.
 */
package de.zendator.wildflourish.content;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public final class BotanicalBerryItem extends class_1792 {
    private final String shrubId;

    public BotanicalBerryItem(String shrubId, class_1792.class_1793 settings) {
        super(settings);
        this.shrubId = shrubId;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);
        // This runs after the superclass lines, so the botanical line comes last. shrubId is used
        // as given, unlike BerrySeedItem, which appends "_bush".
        BotanicalTooltips.add(shrubId, tooltip);
    }
}
