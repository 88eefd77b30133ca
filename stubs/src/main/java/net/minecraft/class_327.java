/*
 * Stand-in for Minecraft's TextRenderer: a handle passed to draw calls; no glyphs are measured.
 */
package net.minecraft;

public class class_327 {
}
