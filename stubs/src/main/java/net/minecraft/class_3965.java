/*
 * Stand-in for Minecraft's BlockHitResult: the block and face a player aims at.
 */
package net.minecraft;

public record class_3965(class_2338 pos, class_2350 side) {
}
