/*
 * Stand-in for Minecraft's PotionUtil: custom potion effects kept on a stack.
 */
package net.minecraft;

import java.util.Collection;

public final class class_1844 {
    private class_1844() {
    }

    public static class_1799 method_8056(class_1799 stack, Collection<class_1293> effects) {
        stack.getCustomEffects().addAll(effects);
        return stack;
    }
}
