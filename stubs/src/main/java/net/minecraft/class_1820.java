/*
 * Stand-in for Minecraft's ShearsItem.
 */
package net.minecraft;

public class class_1820 extends class_1792 {
    public class_1820(class_1792.class_1793 settings) {
        super(settings);
    }
}
