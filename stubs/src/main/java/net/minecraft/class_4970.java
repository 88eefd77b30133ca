/*
 * Stand-in for Minecraft's AbstractBlock: block settings and the block callbacks with their plain defaults.
 */
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 implements class_1935 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public class_2251 getSettings() {
        return settings;
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? method_9530(state, world, pos, context) : class_259.method_1073();
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    public boolean method_9616(class_2680 state, class_1750 context) {
        return state.method_45474() && (context.method_8041().method_7960() || context.method_8041().method_7909() != method_8389());
    }

    /** Block settings: light, collision, random ticks, opacity, model offset and what the stand-in world asks of a block. */
    public static class class_2251 {
        ToIntFunction<class_2680> luminance = state -> 0;
        boolean collidable = true;
        boolean randomTicks;
        boolean opaque = true;
        class_2250 offset = class_2250.NONE;
        boolean air;
        boolean replaceable;
        boolean solid = true;

        public static class_2251 create() {
            return new class_2251();
        }

        public static class_2251 method_9630(class_4970 block) {
            // Copies only the few fields this stub keeps, while Minecraft's copy also carries
            // hardness, sounds, map color and many other settings.
            class_2251 source = block.settings;
            class_2251 copy = new class_2251();
            copy.luminance = source.luminance;
            copy.collidable = source.collidable;
            copy.randomTicks = source.randomTicks;
            copy.opaque = source.opaque;
            copy.offset = source.offset;
            copy.air = source.air;
            copy.replaceable = source.replaceable;
            copy.solid = source.solid;
            return copy;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_9634() {
            collidable = false;
            opaque = false;
            return this;
        }

        public class_2251 method_9640() {
            randomTicks = true;
            return this;
        }

        public class_2251 method_22488() {
            opaque = false;
            return this;
        }

        public class_2251 method_49229(class_2250 offset) {
            this.offset = offset;
            return this;
        }

        /**
         * Minecraft's air() only marks the block as air, but this one also calls plant(), so it
         * also clears solidity, collision and opacity.
         */
        public class_2251 air() {
            air = true;
            return plant();
        }

        public class_2251 replaceable() {
            replaceable = true;
            return this;
        }

        /** Collides but offers no full face to stand or lean on. */
        public class_2251 nonSolid() {
            solid = false;
            return method_22488();
        }

        /** Not a solid block: plants, fluids, thin layers. */
        public class_2251 plant() {
            solid = false;
            return method_9634();
        }

        public int luminance(class_2680 state) {
            return luminance.applyAsInt(state);
        }

        public boolean ticksRandomly() {
            return randomTicks;
        }

        public boolean isOpaque() {
            return opaque;
        }

        public class_2250 offset() {
            return offset;
        }
    }

    public enum class_2250 {
        NONE,
        field_10656, // XZ
        XYZ
    }
}
