/*
 * Stand-in for Minecraft's SaplingGenerator: picks a configured feature key and generates it from the
 * world's configured feature registry, replacing the sapling.
 */
package net.minecraft;

public abstract class class_2647 {
    protected abstract class_5321<class_2975<?, ?>> method_11430(class_5819 random, boolean hasFlowers);

    public boolean generate(class_3218 world, class_2794 generator, class_2338 pos, class_2680 state, class_5819 random) {
        class_5321<class_2975<?, ?>> key = method_11430(random, false);
        if (key == null)
            return false;
        class_2975<?, ?> feature = world.method_30349().<class_2975<?, ?>>method_30530(class_7924.field_41239).method_10223(key.method_29177());
        if (feature == null)
            return false;
        world.method_8652(pos, class_2246.field_10124.method_9564(), 4);
        if (feature.method_12862(world, generator, random, pos))
            return true;
        world.method_8652(pos, state, 4);
        return false;
    }
}
