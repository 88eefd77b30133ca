/*
 * Stand-in for Minecraft's Registry: entries stored and looked up by identifier, in registration order.
 */
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // Checks only duplicate ids; Minecraft also rejects a duplicate entry.
        if (registry.entries.containsKey(id))
            throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.method_29177());
        registry.entries.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    /**
     * Unknown ids give null, unlike Minecraft's block registry, which gives air.
     */
    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 method_10221(T entry) {
        return ids.get(entry);
    }

    public class_5321<? extends class_2378<T>> getKey() {
        return key;
    }

    public Set<class_2960> getIds() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    public boolean containsId(class_2960 id) {
        return entries.containsKey(id);
    }
}
