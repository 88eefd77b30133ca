/*
 * Stand-in for Minecraft's Element: what a screen keeps as a child.
 */
package net.minecraft;

public interface class_364 {
}
