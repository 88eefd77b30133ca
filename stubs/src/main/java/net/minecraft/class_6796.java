/*
 * Stand-in for Minecraft's PlacedFeature: the configured feature it places (placement modifiers are not modelled).
 */
package net.minecraft;

public record class_6796(class_2960 feature) {
}
