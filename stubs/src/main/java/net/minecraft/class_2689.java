/*
 * Stand-in for Minecraft's StateManager: the properties a block declares and its states, one object per
 * combination of values, so states compare with ==.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_2689<O, S> {
    private final class_2248 owner;
    private final List<class_2769<?>> properties;
    private final Map<Map<class_2769<?>, Comparable<?>>, class_2680> states = new HashMap<>();
    private final class_2680 defaultState;

    private class_2689(class_2248 owner, List<class_2769<?>> properties) {
        this.owner = owner;
        this.properties = properties;
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (class_2769<?> property : properties)
            values.put(property, property.getValues().get(0));
        defaultState = state(values);
    }

    @SuppressWarnings("unchecked")
    public S method_11664() {
        return (S) defaultState;
    }

    public List<class_2769<?>> getProperties() {
        return properties;
    }

    class_2680 state(Map<class_2769<?>, Comparable<?>> values) {
        // Builds each state on first request, where Minecraft makes every combination up front.
        return states.computeIfAbsent(values, v -> new class_2680(owner, v));
    }

    public static final class class_2690<O, S> {
        private final class_2248 owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(class_2248 owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            for (class_2769<?> property : added) {
                // Only a repeated name is refused here, while Minecraft's builder also rejects bad
                // names and properties with fewer than two values.
                if (properties.stream().anyMatch(p -> p.getName().equals(property.getName())))
                    throw new IllegalArgumentException(owner + " has property " + property.getName() + " twice");
                properties.add(property);
            }
            return this;
        }

        public class_2689<O, S> build() {
            return new class_2689<>(owner, List.copyOf(properties));
        }
    }
}
