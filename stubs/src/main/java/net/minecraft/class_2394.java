/*
 * Stand-in for Minecraft's ParticleEffect: a particle type id; the stand-in shows nothing.
 */
package net.minecraft;

public record class_2394(class_2960 id) {
}
