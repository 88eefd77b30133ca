/*
 * Turns a short id into a class_5321 key under class_7924.field_41245 in the mod's namespace, by
 * way of Wildflourish.id.
 */
package de.zendator.wildflourish.worldgen;

import de.zendator.wildflourish.Wildflourish;

import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public final class WildflourishWorldgen {
    private WildflourishWorldgen() {}

    public static class_5321<class_6796> placedKey(String id) {
        return class_5321.method_29179(class_7924.field_41245, Wildflourish.id(id));
    }
}
