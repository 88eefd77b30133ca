/*
 * Stand-in for Minecraft's FenceGateBlock: a plain block with its settings and wood type.
 */
package net.minecraft;

public class class_2349 extends class_2248 {
    private final class_4719 woodType;

    public class_2349(class_4970.class_2251 settings, class_4719 woodType) {
        super(settings);
        this.woodType = woodType;
    }

    public class_4719 getWoodType() {
        return woodType;
    }
}
