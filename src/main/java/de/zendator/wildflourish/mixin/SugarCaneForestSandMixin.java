/*
 * Runs before sugar cane's survival check and forces a true result when the block below is the
 * mod's forest sand and one of that sand's four horizontal neighbours holds water or is frosted
 * ice. In every other case it returns without a value, so the vanilla survival rules still decide.
 */
package de.zendator.wildflourish.mixin;

import de.zendator.wildflourish.Wildflourish;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2523;
import net.minecraft.class_2680;
import net.minecraft.class_3486;
import net.minecraft.class_4538;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Allows sugar cane to survive on forest sand when a horizontal neighbor of
 * that sand holds water or frosted ice.
 */
@Mixin(class_2523.class)
public abstract class SugarCaneForestSandMixin {
    @Inject(method = "canSurvive", at = @At("HEAD"), cancellable = true)
    private void wildflourish$forestSandSupport(
            class_2680 state, class_4538 level, class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        class_2338 ground = pos.method_10074();
        // The forest sand block is looked up by id on each call. Any other ground leaves the hook
        // without effect.
        if (!level.method_8320(ground).method_27852(class_7923.field_41175.method_10223(
                Wildflourish.id("forest_sand")))) {
            return;
        }

        for (class_2350 direction : class_2350.class_2353.field_11062) {
            class_2338 beside = ground.method_10093(direction);
            // Water is tested on the neighbour's fluid state through a fluid tag, and frosted ice
            // on its block state.
            if (level.method_8316(beside).method_15767(class_3486.field_15517)
                    || level.method_8320(beside).method_27852(class_2246.field_10110)) {
                cir.setReturnValue(true);
                return;
            }
        }
    }
}
