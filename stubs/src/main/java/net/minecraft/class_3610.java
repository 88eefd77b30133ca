/*
 * Stand-in for Minecraft's FluidState: a fluid, still or flowing.
 */
package net.minecraft;

/**
 * Unlike Minecraft's FluidState, this holds no level or other properties: a state is only its
 * fluid and a still flag.
 */
public final class class_3610 {
    private final class_3611 fluid;
    private final boolean still;

    class_3610(class_3611 fluid, boolean still) {
        this.fluid = fluid;
        this.still = still;
    }

    public class_3611 getFluid() {
        return fluid;
    }

    public boolean method_15769() {
        return fluid == class_3612.field_15906;
    }

    public boolean method_15767(class_6862<class_3611> tag) {
        return !method_15769() && tag.contains(fluid.getId());
    }

    public boolean method_15771() {
        return still && !method_15769();
    }
}
