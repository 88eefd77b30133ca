/*
 * Stand-in for Minecraft's HungerManager: food level (0 to 20) and saturation.
 */
package net.minecraft;

/**
 * Unlike Minecraft's HungerManager, this stub has no exhaustion and no per-tick healing or
 * starving.
 */
public class class_1702 {
    private int foodLevel = 20;
    private float saturation = 5.0F;

    public void method_7585(int food, float saturationModifier) {
        foodLevel = Math.min(food + foodLevel, 20);
        saturation = Math.min(saturation + food * saturationModifier * 2.0F, foodLevel);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getSaturation() {
        return saturation;
    }
}
