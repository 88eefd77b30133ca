/*
 * Holds the mod's namespace and builds each class_2960 from that namespace plus a given path.
 */
package de.zendator.wildflourish;

import net.minecraft.class_2960;

public final class Wildflourish {
    public static final String MOD_ID = "wildflourish";

    private Wildflourish() {
    }

    public static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }
}
