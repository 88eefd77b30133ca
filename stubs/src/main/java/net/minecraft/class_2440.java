/*
 * Stand-in for Minecraft's PressurePlateBlock: a plain block with what activates it.
 */
package net.minecraft;

public class class_2440 extends class_2248 {
    private final class_2441 activationRule;
    private final class_8177 blockSetType;

    public class_2440(class_2441 activationRule, class_4970.class_2251 settings, class_8177 blockSetType) {
        super(settings);
        this.activationRule = activationRule;
        this.blockSetType = blockSetType;
    }

    public class_2441 getActivationRule() {
        return activationRule;
    }

    public enum class_2441 {
        field_11361, // everything
        MOBS
    }
}
