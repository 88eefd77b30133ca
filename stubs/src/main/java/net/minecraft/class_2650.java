/*
 * Stand-in for Minecraft's LargeTreeSaplingGenerator: four saplings of one kind in a square grow the
 * large tree from the square's north-west corner; otherwise the small tree grows, if there is one.
 */
package net.minecraft;

public abstract class class_2650 extends class_2647 {
    protected abstract class_5321<class_2975<?, ?>> method_11443(class_5819 random);

    @Override
    public boolean generate(class_3218 world, class_2794 generator, class_2338 pos, class_2680 state, class_5819 random) {
        for (int dx = 0; dx >= -1; dx--) {
            for (int dz = 0; dz >= -1; dz--) {
                class_2338 corner = pos.method_10069(dx, 0, dz);
                if (square(world, corner, state.method_26204()))
                    return generateLarge(world, generator, corner, state, random);
            }
        }
        return super.generate(world, generator, pos, state, random);
    }

    private static boolean square(class_3218 world, class_2338 corner, class_2248 sapling) {
        for (int x = 0; x < 2; x++)
            for (int z = 0; z < 2; z++)
                if (!world.method_8320(corner.method_10069(x, 0, z)).method_27852(sapling))
                    return false;
        return true;
    }

    private boolean generateLarge(class_3218 world, class_2794 generator, class_2338 corner, class_2680 state, class_5819 random) {
        class_2975<?, ?> feature = feature(world, method_11443(random));
        if (feature == null)
            return false;
        for (int x = 0; x < 2; x++)
            for (int z = 0; z < 2; z++)
                world.method_8652(corner.method_10069(x, 0, z), class_2246.field_10124.method_9564(), 4);
        if (feature.method_12862(world, generator, random, corner))
            return true;
        for (int x = 0; x < 2; x++)
            for (int z = 0; z < 2; z++)
                world.method_8652(corner.method_10069(x, 0, z), state, 4);
        return false;
    }
}
