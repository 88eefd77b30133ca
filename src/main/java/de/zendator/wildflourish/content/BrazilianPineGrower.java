/*
 * class_2650 grower that returns the brazilian_pine key from method_11443 and null from
 * method_11430.
 */
package de.zendator.wildflourish.content;

import de.zendator.wildflourish.Wildflourish;

import net.minecraft.class_2650;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

public final class BrazilianPineGrower extends class_2650 {
    @Override
    protected class_5321<class_2975<?, ?>> method_11443(class_5819 random) {
        // The method ignores random and always returns the key in registry field_41239 built by
        // Wildflourish.id from BrazilianPineCatalog.TREE_ID.
        return class_5321.method_29179(class_7924.field_41239, Wildflourish.id(BrazilianPineCatalog.TREE_ID));
    }

    @Override
    protected class_5321<class_2975<?, ?>> method_11430(class_5819 random, boolean hasFlowers) {
        return null;
    }
}
