/*
 * Stand-in for Minecraft's BlockView: read access to blocks and fluids, with the world's height limits.
 */
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    class_3610 method_8316(class_2338 pos);

    int method_31607();

    int method_31600();
}
