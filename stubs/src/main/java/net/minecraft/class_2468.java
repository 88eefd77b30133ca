/*
 * Stand-in for Minecraft's SandBlock: sand with its dust colour (the stand-in has no falling blocks).
 */
package net.minecraft;

public class class_2468 extends class_2248 {
    private final int color;

    public class_2468(int color, class_4970.class_2251 settings) {
        super(settings);
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
