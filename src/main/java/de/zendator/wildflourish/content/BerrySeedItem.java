/*
 * Block-placing item for a berry bush that takes its translation key from the seed id and appends
 * the bush's botanical tooltip line.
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

public class BerrySeedItem extends class_1747 {
    private final String bushId;
    /**
     * The two ids differ, for example "blueberry_seeds" versus "blueberry": seedId forms the
     * translation key and bushId picks the tooltip.
     */
    private final String seedId;

    public BerrySeedItem(class_2248 block, String bushId, String seedId, class_1792.class_1793 settings) {
        super(block, settings);
        this.bushId = bushId;
        this.seedId = seedId;
    }

    @Override
    public String method_7876() {
        // The key is fixed from seedId, so "raspberry_seeds" gives
        // item.wildflourish.raspberry_seeds.
        return "item.wildflourish." + seedId;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);
        // Appending "_bush" matches BerryBush.blockId, so a bushId of "blueberry" gives the
        // tooltip key tooltip.wildflourish.botanical.blueberry_bush.
        BotanicalTooltips.add(bushId + "_bush", tooltip);
    }
}
