/*
 * Stand-in for Minecraft's StairsBlock: a plain block that remembers the block it is made from.
 */
package net.minecraft;

public class class_2510 extends class_2248 {
    private final class_2680 baseState;

    public class_2510(class_2680 baseState, class_4970.class_2251 settings) {
        super(settings);
        this.baseState = baseState;
    }

    public class_2680 getBaseState() {
        return baseState;
    }
}
