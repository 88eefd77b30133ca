/*
 * class_2647 grower that always returns one key in registry field_41239, built by Wildflourish.id
 * from BlackKauriCatalog.TREE_ID.
 */
package de.zendator.wildflourish.content;

import de.zendator.wildflourish.Wildflourish;

import net.minecraft.class_2647;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

public final class BlackKauriGrower extends class_2647 {
    @Override
    protected class_5321<class_2975<?, ?>> method_11430(class_5819 random, boolean hasFlowers) {
        // The method ignores both random and hasFlowers, so every call yields the same key.
        return class_5321.method_29179(class_7924.field_41239, Wildflourish.id(BlackKauriCatalog.TREE_ID));
    }
}
