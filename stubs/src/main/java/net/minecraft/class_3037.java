/*
 * Stand-in for Minecraft's FeatureConfig marker.
 */
package net.minecraft;

public interface class_3037 {
}
