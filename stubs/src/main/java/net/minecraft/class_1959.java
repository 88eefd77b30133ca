/*
 * Stand-in for Minecraft's Biome: a temperature, read from the biome's data file when it has one.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1959 {
    private static final Map<class_5321<class_1959>, class_6880<class_1959>> ENTRIES = new HashMap<>();
    private final float temperature;

    public class_1959(float temperature) {
        this.temperature = temperature;
    }

    public float getTemperature() {
        return temperature;
    }

    public boolean method_33599(class_2338 pos) {
        return temperature < 0.15F;
    }

    /** The registry entry for a biome key, its biome read from data/<ns>/worldgen/biome/<path>.json. */
    public static synchronized class_6880<class_1959> entry(class_5321<class_1959> key) {
        return ENTRIES.computeIfAbsent(key, k -> new class_6880<>(standin.DataRegistries.biome(k.method_29177()), k));
    }
}
