/*
 * Stand-in for Minecraft's BiomeKeys: the biome keys the project names, under minecraft:<name>.
 */
package net.minecraft;

public final class class_1972 {
    private class_1972() {}

    /** Flower-rich biomes that get denser flower patches. */
    public static final class_5321<class_1959> field_34471 = key("meadow");
    public static final class_5321<class_1959> field_34472 = key("flower_forest");
    /** The main End island. */
    public static final class_5321<class_1959> field_9411 = key("the_end");

    private static class_5321<class_1959> key(String name) {
        return class_5321.method_29179(class_7924.field_41236, new class_2960(name));
    }
}
