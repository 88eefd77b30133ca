/*
 * Supplies Murray pine saplings with the fixed configured-feature key "murray_pine" in this mod's
 * namespace.
 */
package de.zendator.wildflourish.content;

import de.zendator.wildflourish.Wildflourish;

import net.minecraft.class_2647;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

/** Uses the configured Murray pine feature as a normal sapling grower. */
public final class MurrayPineGrower extends class_2647
{
    @Override
    protected class_5321<class_2975<?, ?>> method_11430(class_5819 random, boolean flowers)
    {
        // Neither the random source nor the flowers flag affects the result, so growth always
        // targets this single feature.
        return class_5321.method_29179(class_7924.field_41239, Wildflourish.id(MurrayPineCatalog.TREE_ID));
    }
}
