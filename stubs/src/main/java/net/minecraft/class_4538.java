/*
 * Stand-in for Minecraft's WorldView: heightmaps, light, sky, biomes and the world's registries.
 */
package net.minecraft;

public interface class_4538 extends class_1922 {
    int method_8624(class_2902.class_2903 type, int x, int z);

    int method_22339(class_2338 pos);

    boolean method_8311(class_2338 pos);

    class_6880<class_1959> method_23753(class_2338 pos);

    class_5455 method_30349();
}
