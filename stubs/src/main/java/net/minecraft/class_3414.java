/*
 * Stand-in for Minecraft's SoundEvent: a sound id; the stand-in plays nothing.
 */
package net.minecraft;

public record class_3414(class_2960 id) {
}
