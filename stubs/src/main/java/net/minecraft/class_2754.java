/*
 * Stand-in for Minecraft's EnumProperty.
 */
package net.minecraft;

import java.util.List;

/**
 * Lacks Minecraft's StringIdentifiable bound and duplicate value-name check.
 */
public final class class_2754<T extends Enum<T>> extends class_2769<T> {
    private class_2754(String name, List<T> values) {
        super(name, values);
    }

    public static <T extends Enum<T>> class_2754<T> of(String name, Class<T> type) {
        return new class_2754<>(name, List.of(type.getEnumConstants()));
    }

    @SafeVarargs
    public static <T extends Enum<T>> class_2754<T> of(String name, T... values) {
        return new class_2754<>(name, List.of(values));
    }
}
