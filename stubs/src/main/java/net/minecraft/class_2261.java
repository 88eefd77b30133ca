/*
 * Stand-in for Minecraft's PlantBlock: stands on dirt-like ground (the dirt tag) or farmland and
 * breaks when that ground goes.
 */
package net.minecraft;

public class class_2261 extends class_2248 {
    private static final class_6862<class_2248> DIRT = class_6862.method_40092(class_7924.field_41254, new class_2960("dirt"));

    public class_2261(class_4970.class_2251 settings) {
        super(settings);
    }

    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_26164(DIRT) || floor.method_27852(class_2246.field_10362);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        return method_9695(world.method_8320(below), world, below);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564()
            : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }
}
