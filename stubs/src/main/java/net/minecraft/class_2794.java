/*
 * Stand-in for Minecraft's ChunkGenerator: handed through to features; the stand-in world is already generated.
 */
package net.minecraft;

public class class_2794 {
}
