/*
 * Stand-in for Minecraft's Fluid: empty or water, with its tick rate and its still state.
 */
package net.minecraft;

public class class_3611 {
    private final String id;
    private final int tickRate;
    private final class_3610 still;

    class_3611(String id, int tickRate) {
        this.id = id;
        this.tickRate = tickRate;
        this.still = new class_3610(this, true);
    }

    public class_2960 getId() {
        return new class_2960(id);
    }

    public int method_15789(class_4538 world) {
        return tickRate;
    }

    public class_3610 method_15785() {
        return still;
    }
}
