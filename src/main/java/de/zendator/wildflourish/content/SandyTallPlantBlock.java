/*
 * A plant block whose ground check accepts the same two fixed blocks as SandyFlowerBlock before
 * deferring to the parent. Unlike that class, it does not accept the forest_sand block.
 */
package de.zendator.wildflourish.content;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public final class SandyTallPlantBlock extends class_2320 {
    public SandyTallPlantBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected boolean method_9695(class_2680 ground, class_1922 world, class_2338 pos) {
        return ground.method_27852(class_2246.field_10102)
                || ground.method_27852(class_2246.field_10534)
                || super.method_9695(ground, world, pos);
    }
}
