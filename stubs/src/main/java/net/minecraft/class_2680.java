/*
 * Stand-in for Minecraft's BlockState: a block with one value for each of its properties.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null)
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        if (!property.getValues().contains(value))
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return block.field_10647.state(changed);
    }

    public boolean contains(class_2769<?> property) {
        return values.containsKey(property);
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return tag.contains(class_7923.field_41175.method_10221(block));
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_26215() {
        return block.settings.air;
    }

    public boolean method_45474() {
        return block.settings.replaceable;
    }

    public boolean method_26184(class_4538 world, class_2338 pos) {
        return block.method_9558(this, world, pos);
    }

    /** Full solid cube on every side, as the stand-in has no partial faces. */
    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) {
        return block.settings.solid && block.settings.collidable;
    }

    public class_3610 getFluidState() {
        return block.method_9545(this);
    }

    @Override
    public String toString() {
        // Prints the block id and then the value map in braces, while Minecraft's BlockState
        // prints Block{id} followed by name=value pairs in square brackets.
        return class_7923.field_41175.method_10221(block) + (values.isEmpty() ? "" : values.toString());
    }
}
