/*
 * Places a berry bush at the LEAVES stage rather than as a seedling, and adds botanical tooltip
 * lines for its shrub id.
 */
package de.zendator.wildflourish.content;

import java.util.List;

import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public final class BerryBushBlockItem extends class_1747 {
    private final String shrubId;

    public BerryBushBlockItem(class_2248 block, String shrubId, class_1792.class_1793 settings) {
        super(block, settings);
        this.shrubId = shrubId;
    }

    @Override
    protected class_2680 method_7707(class_1750 context) {
        class_2680 state = super.method_7707(context);
        // Player-placed bushes skip the SEEDLING and SMALL_BUSH stages; a null state from the
        // parent is passed through.
        return state == null ? null : state.method_11657(BerryBushBlock.AGE, BerryBushBlock.LEAVES);
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);
        // The parent's tooltip lines come first, and shrubId then selects the extra lines
        // appended.
        BotanicalTooltips.add(shrubId, tooltip);
    }
}
