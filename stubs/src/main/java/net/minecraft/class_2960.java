/*
 * Stand-in for Minecraft's Identifier: a namespace and a path, "namespace:path".
 */
package net.minecraft;

import java.util.Objects;

public class class_2960 implements Comparable<class_2960> {
    private final String namespace;
    private final String path;

    public class_2960(String namespace, String path) {
        if (!valid(namespace, "[a-z0-9_.-]*") || !valid(path, "[a-z0-9_./-]*"))
            throw new IllegalArgumentException("Invalid identifier " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    public class_2960(String id) {
        // A leading colon leaves an empty namespace here, where Minecraft falls back to minecraft.
        this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')),
            id.indexOf(':') < 0 ? id : id.substring(id.indexOf(':') + 1));
    }

    private static boolean valid(String text, String pattern) {
        return text != null && text.matches(pattern);
    }

    /** Parses "namespace:path" (namespace defaults to minecraft); null when the text is no identifier. */
    public static class_2960 method_12829(String id) {
        try {
            return new class_2960(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String method_12832() {
        return path;
    }

    public String method_12836() {
        return namespace;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, path);
    }

    @Override
    public int compareTo(class_2960 o) {
        // Orders by the full text, namespace first, while Minecraft compares paths first.
        return toString().compareTo(o.toString());
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
