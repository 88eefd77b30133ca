/*
 * Runs before the suspicious stew recipe's match test and sorts each non-empty slot into bowl,
 * small flower, vanilla mushroom or mushroom from the mod's stew tag. An unrecognised item ends
 * the hook with no result. A grid that uses only vanilla mushrooms also falls through, so vanilla
 * is overridden only when a tag-only mushroom is present.
 */
package de.zendator.wildflourish.mixin;

import de.zendator.wildflourish.Wildflourish;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1873;
import net.minecraft.class_1937;
import net.minecraft.class_3489;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8566;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Extends the suspicious-stew special recipe by accepting mushrooms from the
 * mushroom_stew_ingredients tag. Vanilla brown and red mushrooms still count.
 */
@Mixin(class_1873.class)
public abstract class SuspiciousStewRecipeMixin {
    /**
     * The full descriptor pins the two-argument matches overload taking a crafting container and a
     * level.
     */
    @Inject(
            method = "matches(Lnet/minecraft/world/inventory/CraftingContainer;Lnet/minecraft/world/level/Level;)Z",
            at = @At("HEAD"),
            cancellable = true)
    private void wildflourish$allowForestMushrooms(class_8566 grid, class_1937 level,
                                                   CallbackInfoReturnable<Boolean> cir) {
        int mushrooms = 0;
        int flowers = 0;
        int bowls = 0;
        boolean hasOurMushroom = false;

        for (int i = 0; i < grid.method_5439(); i++) {
            class_1799 stack = grid.method_5438(i);
            if (stack.method_7960()) {
                continue;
            }
            // The branch order gives each stack exactly one counter, so an item that is both a
            // small flower and tagged counts as a flower.
            if (stack.method_31574(class_1802.field_8428)) {
                bowls++;
            } else if (stack.method_31573(class_3489.field_15543)) {
                flowers++;
            } else if (stack.method_31574(class_1802.field_17517) || stack.method_31574(class_1802.field_17516)) {
                mushrooms++;
            } else if (stack.method_31573(class_6862.method_40092(
                    class_7924.field_41197,
                    Wildflourish.id("mushroom_stew_ingredients")))
                    && !stack.method_31574(class_1802.field_17517)
                    && !stack.method_31574(class_1802.field_17516)) {
                mushrooms++;
                hasOurMushroom = true;
            } else {
                // An item that fits no branch leaves the decision to the vanilla check.
                return;
            }
        }

        if (hasOurMushroom) {
            // Each non-empty stack raised exactly one counter, so this fixes the grid at four
            // items. For example, two bowls give false even with a valid flower and two mushrooms.
            cir.setReturnValue(bowls == 1 && flowers == 1 && mushrooms == 2);
        }
    }
}
