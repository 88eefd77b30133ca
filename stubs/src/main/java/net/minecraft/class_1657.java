/*
 * Stand-in for Minecraft's PlayerEntity: hunger, abilities, an inventory and the messages it was sent.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    private final class_1702 hunger = new class_1702();
    private final class_1656 abilities = new class_1656();
    private final List<class_1799> inventory = new ArrayList<>();
    private final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world) {
        super(world);
    }

    public class_1702 method_7344() {
        return hunger;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7332(boolean ignoreHunger) {
        return abilities.field_7477 || ignoreHunger || hunger.getFoodLevel() < 20;
    }

    /** Holds 36 stacks; answers false when the inventory is full. */
    public boolean method_7270(class_1799 stack) {
        // Never merges the stack into matching ones or shrinks it, unlike Minecraft, whose
        // inventory fills partial stacks first.
        if (inventory.size() >= 36)
            return false;
        inventory.add(stack);
        return true;
    }

    public List<class_1799> getInventory() {
        return inventory;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    public List<class_2561> getMessages() {
        return messages;
    }
}
