/*
 * Stand-in for Minecraft's Random: a seeded java.util.Random behind the game's method names.
 */
package net.minecraft;

/**
 * This is a class here, where Minecraft's Random is an interface with several implementations.
 */
public class class_5819 {
    private final java.util.Random random;

    protected class_5819(long seed) {
        this.random = new java.util.Random(seed);
    }

    public static class_5819 method_43049(long seed) {
        return new class_5819(seed);
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public boolean method_43056() {
        return random.nextBoolean();
    }

    public float method_43057() {
        return random.nextFloat();
    }

    public double method_43058() {
        return random.nextDouble();
    }
}
