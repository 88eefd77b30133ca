/*
 * Stand-in for Minecraft's RegistryKeys: the keys of the registries the mod names.
 */
package net.minecraft;

/**
 * This holds only the eight keys the mod names, while Minecraft's RegistryKeys has many more.
 */
public final class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.ofRegistry(new class_2960("block"));
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry(new class_2960("item"));
    public static final class_5321<class_2378<class_1959>> field_41236 = class_5321.ofRegistry(new class_2960("worldgen/biome"));
    public static final class_5321<class_2378<class_2975<?, ?>>> field_41239 = class_5321.ofRegistry(new class_2960("worldgen/configured_feature"));
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.ofRegistry(new class_2960("worldgen/placed_feature"));
    public static final class_5321<class_2378<class_3611>> FLUID = class_5321.ofRegistry(new class_2960("fluid"));
    public static final class_5321<class_2378<class_3031<?>>> FEATURE = class_5321.ofRegistry(new class_2960("worldgen/feature"));
    public static final class_5321<class_2378<class_1761>> ITEM_GROUP = class_5321.ofRegistry(new class_2960("item_group"));

    private class_7924() {
    }
}
