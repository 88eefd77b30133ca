/*
 * Stand-in for Minecraft's FlowableFluid (water): still and flowing states.
 */
package net.minecraft;

public class class_3609 extends class_3611 {
    private final class_3610 flowing = new class_3610(this, false);

    class_3609(String id, int tickRate) {
        super(id, tickRate);
    }

    public class_3610 method_15729(boolean falling) {
        return method_15785();
    }

    public class_3610 flowing() {
        return flowing;
    }
}
