/*
 * Chooses which item class wraps a block: flowers by their tall flag, wood parts by id suffix.
 */
package de.zendator.wildflourish.content;

import net.minecraft.class_1747;
import net.minecraft.class_1765;
import net.minecraft.class_1792;
import net.minecraft.class_2248;

public final class BotanicalItems {
    private BotanicalItems() {
    }

    public static class_1792 flower(class_2248 block, FlowerCatalog.Flower flower) {
        // Tall flowers get the class_1765-based item and all others the class_1747-based one; both
        // add the flower id's tooltip.
        return flower.tall()
                ? new BotanicalTallBlockItem(block, flower.id(), new class_1792.class_1793())
                : new BotanicalBlockItem(block, flower.id(), new class_1792.class_1793());
    }

    public static class_1792 woodPart(class_2248 block, String id) {
        // The suffix checks run in order: a door gets a class_1765 without a tooltip, a sapling
        // gets a tooltip, and everything else gets a plain class_1747.
        if (id.endsWith("_door")) {
            return new class_1765(block, new class_1792.class_1793());
        }
        if (id.endsWith("_sapling")) {
            return new BotanicalBlockItem(block, id, new class_1792.class_1793());
        }
        return new class_1747(block, new class_1792.class_1793());
    }
}
