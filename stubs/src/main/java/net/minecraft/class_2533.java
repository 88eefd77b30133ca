/*
 * Stand-in for Minecraft's TrapdoorBlock: a plain block with its settings and block set type.
 */
package net.minecraft;

public class class_2533 extends class_2248 {
    private final class_8177 blockSetType;

    public class_2533(class_4970.class_2251 settings, class_8177 blockSetType) {
        super(settings);
        this.blockSetType = blockSetType;
    }

    public class_8177 getBlockSetType() {
        return blockSetType;
    }
}
