/*
 * Stand-in for Minecraft's ShapeContext: who asks for a shape; the stand-in's shapes do not depend on it.
 */
package net.minecraft;

public interface class_3726 {
    static class_3726 absent() {
        return new class_3726() {
        };
    }
}
