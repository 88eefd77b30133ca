/*
 * Stand-in for Minecraft's StructureWorldAccess: a world features generate into.
 */
package net.minecraft;

public interface class_5281 extends class_1936 {
    long method_8412();
}
