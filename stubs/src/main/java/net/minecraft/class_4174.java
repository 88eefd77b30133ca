/*
 * Stand-in for Minecraft's FoodComponent: hunger, saturation and the effects eating may give.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Minecraft's FoodComponent, this keeps no meat, always-edible or snack flags, and its
 * builder has no setters for them, so only hunger, saturation and effects reach the built
 * component.
 */
public final class class_4174 {
    private final int hunger;
    private final float saturationModifier;
    private final List<Effect> effects;

    public record Effect(class_1293 effect, float chance) {
    }

    private class_4174(int hunger, float saturationModifier, List<Effect> effects) {
        this.hunger = hunger;
        this.saturationModifier = saturationModifier;
        this.effects = List.copyOf(effects);
    }

    public int getHunger() {
        return hunger;
    }

    public float getSaturationModifier() {
        return saturationModifier;
    }

    public List<Effect> getEffects() {
        return effects;
    }

    public static class class_4175 {
        private int hunger;
        private float saturationModifier;
        private final List<Effect> effects = new ArrayList<>();

        public class_4175 method_19238(int hunger) {
            this.hunger = hunger;
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4175 method_19239(class_1293 effect, float chance) {
            effects.add(new Effect(effect, chance));
            return this;
        }

        public class_4174 method_19242() {
            return new class_4174(hunger, saturationModifier, effects);
        }
    }
}
