/*
 * Stand-in for Minecraft's LivingEntity: held stacks and status effects.
 */
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private int brokenTools;

    public class_1309(class_1937 world) {
        super(world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.EMPTY);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    /**
     * Always true, replacing any same-type effect; Minecraft can refuse effects and upgrades
     * existing ones instead.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.getEffectType(), effect);
        return true;
    }

    public Map<class_1291, class_1293> getStatusEffects() {
        return effects;
    }

    public void method_20236(class_1268 hand) {
        brokenTools++;
    }

    public int getBrokenTools() {
        return brokenTools;
    }
}
