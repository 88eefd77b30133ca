/*
 * Defines a shears item that adds two grey tooltip lines and gives AutumnVineBlock its own use
 * action. On use, it reads the clicked block and hands the world, position, context value and hand
 * to the vine's useGardenShears. Any other block, or a missing method_8036 value, falls through to
 * the normal shears behaviour.
 */
package de.zendator.wildflourish.content;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1820;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public final class GardenShearsItem extends class_1820 {
    public GardenShearsItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public void method_7851(
            class_1799 stack,
            class_1937 level,
            List<class_2561> tooltip,
            class_1836 tooltipFlag) {
        super.method_7851(stack, level, tooltip, tooltipFlag);

        // Both lines are translation keys, appended after whatever the superclass added, and both
        // use the same grey colour.
        tooltip.add(class_2561.method_43471("tooltip.wildflourish.garden_shears.1")
                .method_27694(style -> style.method_36139(0x7A7A7A)));
        tooltip.add(class_2561.method_43471("tooltip.wildflourish.garden_shears.2")
                .method_27694(style -> style.method_36139(0x7A7A7A)));
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_2680 state = context.method_8045().method_8320(context.method_8037());
        // The pattern match both checks the type and binds vine. When method_8036 returns null,
        // the vine branch is skipped and the inherited handling runs.
        if (state.method_26204() instanceof AutumnVineBlock vine && context.method_8036() != null) {
            return vine.useGardenShears(
                    context.method_8045(),
                    context.method_8037(),
                    context.method_8036(),
                    context.method_20287());
        }
        return super.method_7884(context);
    }
}
