/*
 * Stand-in for Minecraft's SaplingGenerator: picks a configured feature key and generates it from the
 * world's configured feature registry, replacing the sapling.
 */
package net.minecraft;

public abstract class class_2647 {
    protected abstract class_5321<class_2975<?, ?>> method_11430(class_5819 random, boolean hasFlowers);

    public boolean generate(class_3218 world, class_2794 generator, class_2338 pos, class_2680 state, class_5819 random) {
        class_2975<?, ?> feature = feature(world, method_11430(random, false));
        if (feature == null)
            return false;
        world.method_8652(pos, class_2246.field_10124.method_9564(), 4);
        if (feature.method_12862(world, generator, random, pos))
            return true;
        world.method_8652(pos, state, 4);
        return false;
    }

    /** The configured feature under the key in the world's registry; null for no key or no entry. */
    static class_2975<?, ?> feature(class_3218 world, class_5321<class_2975<?, ?>> key) {
        return key == null ? null
            : world.method_30349().<class_2975<?, ?>>method_30530(class_7924.field_41239).method_10223(key.method_29177());
    }
}
