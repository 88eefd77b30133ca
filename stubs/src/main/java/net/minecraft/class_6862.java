/*
 * Stand-in for Minecraft's TagKey: a registry key and the tag's identifier; contents come from tag files.
 */
package net.minecraft;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /** Whether the entry with the given identifier is in this tag, as the loaded tag files say. */
    public boolean contains(class_2960 entry) {
        return standin.Tags.contains(this, entry);
    }
}
