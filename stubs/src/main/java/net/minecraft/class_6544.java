/*
 * Stand-in for Minecraft's MultiNoiseUtil: climate parameter ranges and the noise hypercube a
 * biome is placed at.
 */
package net.minecraft;

public final class class_6544 {
    private class_6544() {}

    /** createNoiseHypercube(temperature, humidity, continentalness, erosion, depth, weirdness, offset) */
    public static class_4762 method_38118(class_6546 temperature, class_6546 humidity, class_6546 continentalness,
            class_6546 erosion, class_6546 depth, class_6546 weirdness, float offset) {
        return new class_4762(temperature, humidity, continentalness, erosion, depth, weirdness, offset);
    }

    /** NoiseHypercube: one range per climate parameter plus an offset. */
    public record class_4762(class_6546 temperature, class_6546 humidity, class_6546 continentalness,
            class_6546 erosion, class_6546 depth, class_6546 weirdness, float offset) {}

    /** ParameterRange: min..max of one climate parameter. */
    public record class_6546(float min, float max) {
        public class_6546 {
            if (min > max) throw new IllegalArgumentException("min > max: " + min + " " + max);
        }

        /** of(min, max) */
        public static class_6546 method_38121(float min, float max) {
            return new class_6546(min, max);
        }
    }
}
