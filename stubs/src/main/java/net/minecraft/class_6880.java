/*
 * Stand-in for Minecraft's RegistryEntry: a value with the key it is registered under.
 */
package net.minecraft;

import java.util.Optional;

public record class_6880<T>(T comp_349, class_5321<T> key) {
    public boolean method_40220(class_6862<T> tag) {
        return key != null && tag.contains(key.method_29177());
    }

    public boolean method_40225(class_5321<T> other) {
        return other.equals(key);
    }

    public Optional<class_5321<T>> method_40230() {
        return Optional.ofNullable(key);
    }
}
