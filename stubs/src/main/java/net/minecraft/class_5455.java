/*
 * Stand-in for Minecraft's DynamicRegistryManager: the data-driven registries of a world, made on first use.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return (class_2378<E>) registries.computeIfAbsent(key, k -> standin.DataRegistries.create((class_5321) k));
    }
}
