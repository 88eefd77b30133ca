/*
 * Stand-in for Minecraft's ServerWorld: the in-memory stand-in world on the server side.
 */
package net.minecraft;

public class class_3218 extends class_1937 implements class_5281 {
    private final long seed;

    public class_3218() {
        this(0L);
    }

    public class_3218(long seed) {
        super(false);
        this.seed = seed;
    }

    @Override
    public long method_8412() {
        return seed;
    }
}
