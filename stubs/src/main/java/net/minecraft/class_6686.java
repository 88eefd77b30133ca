/*
 * Stand-in for Minecraft's MaterialRules: surface rules and conditions as plain records, so the
 * rule tree can be read back.
 */
package net.minecraft;

import java.util.List;

public final class class_6686 {
    private class_6686() {}

    /** MaterialCondition */
    public sealed interface class_6693 permits Biome, NoiseThreshold, AboveY, Water, Surface, StoneDepth {}

    /** MaterialRule */
    public sealed interface class_6708 permits Block, Condition, Sequence {}

    public record Block(class_2680 state) implements class_6708 {}

    public record Condition(class_6693 condition, class_6708 rule) implements class_6708 {}

    public record Sequence(List<class_6708> rules) implements class_6708 {}

    public record Biome(List<class_5321<class_1959>> keys) implements class_6693 {}

    public record NoiseThreshold(class_5321<?> noise, double min, double max) implements class_6693 {}

    public record AboveY(class_5843 offset, int multiplier) implements class_6693 {}

    public record Water(int offset, int multiplier) implements class_6693 {}

    /** Above the preliminary surface. */
    public record Surface() implements class_6693 {}

    /** Stone depth measured from the floor (ceiling false) or ceiling, without surface depth added. */
    public record StoneDepth(int offset, boolean addSurfaceDepth, int secondaryDepthRange, boolean ceiling)
            implements class_6693 {}

    /** STONE_DEPTH_FLOOR */
    public static final class_6693 field_35222 = new StoneDepth(0, false, 0, false);

    /** block(state) */
    public static class_6708 method_39047(class_2680 state) {
        return new Block(state);
    }

    /** condition(condition, rule) */
    public static class_6708 method_39049(class_6693 condition, class_6708 rule) {
        return new Condition(condition, rule);
    }

    /** sequence(rules...) */
    public static class_6708 method_39050(class_6708... rules) {
        return new Sequence(List.of(rules));
    }

    /** aboveY(offset, surfaceDepthMultiplier) */
    public static class_6693 method_39051(class_5843 offset, int multiplier) {
        return new AboveY(offset, multiplier);
    }

    /** noiseThreshold(noise, min, max) */
    public static class_6693 method_39053(class_5321<?> noise, double min, double max) {
        return new NoiseThreshold(noise, min, max);
    }

    /** biome(keys...) */
    @SafeVarargs
    public static class_6693 method_39055(class_5321<class_1959>... keys) {
        return new Biome(List.of(keys));
    }

    /** surface() */
    public static class_6693 method_39473() {
        return new Surface();
    }

    /** water(offset, surfaceDepthMultiplier) */
    public static class_6693 method_39046(int offset, int multiplier) {
        return new Water(offset, multiplier);
    }
}
