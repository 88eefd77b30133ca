/*
 * Stand-in for TerraBlender's ParameterUtils: the depth values a biome can be placed at.
 */
package terrablender.api;

import net.minecraft.class_6544;

public final class ParameterUtils {
    private ParameterUtils() {}

    /** Depth 0 is the surface itself, 1 the floor just below it. */
    public enum Depth {
        SURFACE(0.0F), FLOOR(1.0F);

        private final class_6544.class_6546 parameter;

        Depth(float value) {
            this.parameter = class_6544.class_6546.method_38121(value, value);
        }

        public class_6544.class_6546 parameter() {
            return parameter;
        }
    }
}
