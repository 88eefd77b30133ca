/*
 * Stand-in for Minecraft's ItemStack: an item, a count, damage and custom potion effects.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    private final List<class_1293> customEffects = new ArrayList<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? class_1802.field_8162 : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public int getCount() {
        return count;
    }

    public void decrement(int amount) {
        count -= amount;
    }

    public int getDamage() {
        return damage;
    }

    /** Damages the stack (not in a creative player's hand); when it wears out, the callback runs and the stack is used up. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (item.getMaxDamage() <= 0 || entity instanceof class_1657 player && player.method_31549().field_7477)
            return;
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            breakCallback.accept(entity);
            count = 0;
            damage = 0;
        }
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.contains(class_7923.field_41178.method_10221(method_7909()));
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public List<class_1293> getCustomEffects() {
        return customEffects;
    }

    /** The lines a player reads when hovering the stack: its name, then what the item adds. */
    public List<class_2561> getTooltip(class_1937 world) {
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471(item.method_7876()));
        item.method_7851(this, world, lines, class_1836.field_41070);
        return lines;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
