/*
 * Stand-in for Minecraft's TallBlockItem: a block item for two-block-tall blocks, which needs the space above.
 */
package net.minecraft;

public class class_1765 extends class_1747 {
    public class_1765(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    protected class_2680 method_7707(class_1750 context) {
        class_2338 above = context.method_8037().method_10084();
        return context.method_8045().method_8320(above).method_45474() ? super.method_7707(context) : null;
    }
}
