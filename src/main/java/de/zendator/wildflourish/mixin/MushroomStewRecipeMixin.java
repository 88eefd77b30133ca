/*
 * Intercepts the start of the shapeless recipe's match test so that mushroom stew also accepts
 * mushrooms from the mod's stew ingredient tag. The hook scans the grid once, counting bowls,
 * tagged mushrooms and filled slots. It decides the result itself only when some tagged mushroom
 * is neither vanilla variety; every other outcome returns without a value and leaves the vanilla
 * check in charge.
 */
package de.zendator.wildflourish.mixin;

import de.zendator.wildflourish.Wildflourish;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1867;
import net.minecraft.class_1937;
import net.minecraft.class_3955;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8566;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes mushroom stew craftable from one bowl and two mushrooms from the
 * mushroom_stew_ingredients tag when at least one of them is not a vanilla
 * brown or red mushroom. Otherwise the vanilla check runs unchanged.
 */
@Mixin(class_1867.class)
public abstract class MushroomStewRecipeMixin implements class_3955 {
    /**
     * Result stack of the recipe being matched. It is read only to limit the hook to the stew
     * recipe.
     */
    @Shadow
    @Final
    private class_1799 field_9050;

    @Inject(method = "matches", at = @At("HEAD"), cancellable = true)
    private void wildflourish$matchMushroomStew(class_8566 grid, class_1937 level, CallbackInfoReturnable<Boolean> cir) {
        // Every other shapeless recipe returns here untouched, so the hook never changes their
        // matching.
        if (!this.field_9050.method_31574(class_1802.field_8208)) {
            return;
        }

        int bowls = 0;
        int mushrooms = 0;
        int nonEmpty = 0;
        boolean hasOurMushroom = false;
        class_6862<class_1792> tag = class_6862.method_40092(
                class_7924.field_41197,
                Wildflourish.id("mushroom_stew_ingredients"));

        for (int i = 0; i < grid.method_5439(); i++) {
            class_1799 stack = grid.method_5438(i);
            if (stack.method_7960()) {
                continue;
            }
            nonEmpty++;
            // Bowls are tested before the tag, so a bowl is never counted as a mushroom.
            if (stack.method_31574(class_1802.field_8428)) {
                bowls++;
            } else if (!stack.method_31573(tag)) {
                // Any item that is neither a bowl nor tagged ends the scan without a result, and
                // the vanilla check handles the grid.
                return;
            } else {
                mushrooms++;
                // Vanilla brown and red mushrooms still count toward the two mushrooms, but on
                // their own they never set the flag.
                if (!stack.method_31574(class_1802.field_17517) && !stack.method_31574(class_1802.field_17516)) {
                    hasOurMushroom = true;
                }
            }
        }

        if (hasOurMushroom) {
            // The counts must be exact: a bowl plus two tagged mushrooms in three slots matches. A
            // second bowl makes nonEmpty 4, giving a false result that also overrides vanilla.
            cir.setReturnValue(nonEmpty == 3 && bowls == 1 && mushrooms == 2);
        }
    }
}
