/*
 * Generates autumn vine patches per chunk. After the config switch and a rarity roll, it samples
 * random columns inside the chunk and climbs up to ten blocks above the surface. At each empty,
 * biome-allowed spot it attaches a vine to the first tagged support block found, checking the
 * sides in a randomly rotated order. The roll and the limits read the biome at the chunk centre,
 * while each placement re-checks the biome at its own spot.
 */
package de.zendator.wildflourish.worldgen;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;

import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2541;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3481;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Places autumn vines against tagged support blocks in biomes tagged has_vine/autumn_vine,
 * a few blocks above the surface and within {@code minY} to {@code maxY}. Pine forests roll
 * more often and get more attempts and patches.
 */
public final class AutumnVinePatchFeature extends class_3031<class_3111> {
    /**
     * Biome tag that each individual vine position must belong to.
     */
    private static final class_6862<class_1959> ALLOWED = class_6862.method_40092(
            class_7924.field_41236, Wildflourish.id("has_vine/autumn_vine"));
    /**
     * Biome tag tested once at the chunk centre to select the pine forest limits.
     */
    private static final class_6862<class_1959> PINE_FOREST = class_6862.method_40092(
            class_7924.field_41236, Wildflourish.id("is_pine_forest"));
    /**
     * The four horizontal sides that face() handles. The side scan starts at a random index into
     * this array.
     */
    private static final class_2350[] SIDES = {
            class_2350.field_11043, class_2350.field_11035,
            class_2350.field_11034, class_2350.field_11039
    };

    public AutumnVinePatchFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        WildflourishConfig.VineSettings settings = WildflourishConfig.INSTANCE.autumnVine;
        if (!settings.generate) {
            return false;
        }

        class_5819 random = context.method_33654();
        class_5281 level = context.method_33652();
        // Snaps to the chunk's minimum corner and then moves to its centre column: x 37 gives 32 +
        // 8 = 40, and x -5 gives -16 + 8 = -8.
        int cx = (context.method_33655().method_10263() & ~15) + 8;
        int cz = (context.method_33655().method_10260() & ~15) + 8;
        int cy = level.method_8624(class_2902.class_2903.field_13203, cx, cz);
        boolean pine = level.method_23753(new class_2338(cx, cy, cz)).method_40220(PINE_FOREST);
        // A pine forest caps the rarity at 5, while other biomes use the config value as is. The
        // max(1, ...) on the next line keeps a zero or negative setting out of the roll.
        int rarity = pine ? Math.min(settings.rarity, 5) : settings.rarity;
        if (!WildflourishConfig.roll(random, Math.max(1, rarity), "vines")) {
            return false;
        }

        class_2248 block = class_7923.field_41175.method_10223(Wildflourish.id("autumn_vine"));
        // face() reads this class's side properties, so any other block registered under the id
        // skips generation.
        if (!(block instanceof class_2541)) {
            return false;
        }

        int placed = 0;
        // Pine forests raise the attempts to at least 26 and the patch cap to at least 3, and
        // never lower a larger config value.
        int attempts = pine ? Math.max(settings.patchAttempts, 26) : settings.patchAttempts;
        int maxPatches = pine ? Math.max(settings.maxPatches, 3) : settings.maxPatches;
        for (int i = 0; i < attempts && placed < maxPatches; i++) {
            int x = (context.method_33655().method_10263() & ~15) + random.method_43048(16);
            int z = (context.method_33655().method_10260() & ~15) + random.method_43048(16);
            int surface = level.method_8624(class_2902.class_2903.field_13203, x, z);

            // Only the ten blocks above the surface are scanned, clipped by maxY above and minY
            // below. With surface 60 and minY 65, only y 65 to 70 remain.
            for (int y = surface + 1; y <= Math.min(settings.maxY, surface + 10); y++) {
                if (y < settings.minY) {
                    continue;
                }
                class_2338 at = new class_2338(x, y, z);
                if (!level.method_8320(at).method_26215() || !level.method_23753(at).method_40220(ALLOWED)) {
                    continue;
                }

                // Starting at a random side and wrapping around keeps the first entry of SIDES
                // from always being tried first.
                int firstSide = random.method_43048(SIDES.length);
                for (int j = 0; j < SIDES.length; j++) {
                    class_2350 towardWall = SIDES[(firstSide + j) % SIDES.length];
                    class_2338 support = at.method_10093(towardWall);
                    class_2680 supportState = level.method_8320(support);
                    if (!supportState.method_26164(class_3481.field_15475)) {
                        continue;
                    }
                    class_2746 face = face(towardWall);
                    class_2680 state = block.method_9564().method_11657(face, true);
                    // A patch counts only if the vine with this face can survive at the spot and
                    // the block write succeeds.
                    if (state.method_26184(level, at) && level.method_8652(at, state, 2)) {
                        placed++;
                        class_2338 below = at.method_10074();
                        // The extra vine directly below is not counted toward maxPatches.
                        if (level.method_8320(below).method_26215() && state.method_26184(level, below)) {
                            level.method_8652(below, state, 2);
                        }
                        // Only one vine is placed per height. The scan then continues upward in
                        // the same column, so one column can hold several patches.
                        break;
                    }
                }
                if (placed > 0 && placed >= maxPatches) {
                    break;
                }
            }
        }
        return placed > 0;
    }

    /**
     * Maps a horizontal side to the matching boolean side property of the vine block. SIDES holds
     * exactly the four cases, so the default branch is not reached from this feature.
     */
    private static class_2746 face(class_2350 dir) {
        return switch (dir) {
            case field_11043 -> class_2541.field_11706;
            case field_11035 -> class_2541.field_11699;
            case field_11034 -> class_2541.field_11702;
            case field_11039 -> class_2541.field_11696;
            default -> throw new IllegalArgumentException("Only horizontal vine faces are supported");
        };
    }
}
