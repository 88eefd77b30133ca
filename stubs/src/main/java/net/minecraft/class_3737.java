/*
 * Stand-in for Minecraft's Waterloggable marker.
 */
package net.minecraft;

public interface class_3737 {
}
