/*
 * Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered under their ids, each
 * with the stand-in settings its behaviour needs. Water is a block whose fluid state is still water.
 */
package net.minecraft;

public final class class_2246 {
    /**
     * This tree source names no tree feature for any call, so the spruce sapling has none to grow,
     * unlike Minecraft's spruce sapling.
     */
    private static final class_2647 NO_TREE = new class_2647() {
        @Override
        protected class_5321<class_2975<?, ?>> method_11430(class_5819 random, boolean hasFlowers) {
            return null;
        }
    };
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.create().air().replaceable()));
    /**
     * A plain block with plant settings that only reports a still-water fluid state, where
     * Minecraft's water is a fluid block that flows.
     */
    public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.create().plant().replaceable()) {
        @Override
        public class_3610 method_9545(class_2680 state) {
            return class_3612.field_15910.method_15729(false);
        }
    });
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10474 = register("granite", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10508 = register("diorite", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10115 = register("andesite", new class_2248(class_4970.class_2251.create()));
    /**
     * A plain block marked for random ticks; unlike Minecraft's grass block, it does not spread or
     * revert to dirt.
     */
    public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.create().method_9640()));
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10520 = register("podzol", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_28685 = register("rooted_dirt", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10402 = register("mycelium", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10102 = register("sand", new class_2468(0xDBD3A0, class_4970.class_2251.create()));
    public static final class_2248 field_10534 = register("red_sand", new class_2468(0xA95821, class_4970.class_2251.create()));
    public static final class_2248 field_10255 = register("gravel", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10460 = register("clay", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_37576 = register("mud", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_28888 = register("deepslate", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_27165 = register("tuff", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_28049 = register("dripstone_block", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_37568 = register("sculk", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_28681 = register("moss_block", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10415 = register("terracotta", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10491 = register("snow_block", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10477 = register("snow", new class_2488(class_4970.class_2251.create().replaceable().method_9634().nonSolid()));
    public static final class_2248 field_10114 = register("soul_sand", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_22090 = register("soul_soil", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_22091 = register("basalt", new class_2465(class_4970.class_2251.create()));
    public static final class_2248 field_29032 = register("smooth_basalt", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_23869 = register("blackstone", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10515 = register("netherrack", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10471 = register("end_stone", new class_2248(class_4970.class_2251.create()));
    /**
     * A plain block, so it does not age or melt as Minecraft's frosted ice does.
     */
    public static final class_2248 field_10110 = register("frosted_ice", new class_2248(class_4970.class_2251.create().method_22488()));
    /**
     * A plain block with no moisture level and no reverting to dirt, unlike Minecraft's farmland.
     */
    public static final class_2248 field_10362 = register("farmland", new class_2248(class_4970.class_2251.create().nonSolid()));
    public static final class_2248 field_10293 = register("wheat", new class_2302(class_4970.class_2251.create().plant().method_9640()));
    public static final class_2248 field_10183 = register("cake", new class_2272(class_4970.class_2251.create().nonSolid()));
    public static final class_2248 field_10449 = register("poppy", new class_2356(class_1294.field_5924, 5, class_4970.class_2251.create().plant()));
    /**
     * Unlike Minecraft's rose bush, this tall plant does not take bone meal.
     */
    public static final class_2248 field_10430 = register("rose_bush", new class_2320(class_4970.class_2251.create().plant()));
    public static final class_2248 field_10214 = register("tall_grass", new class_2320(class_4970.class_2251.create().plant().replaceable()));
    public static final class_2248 field_10313 = register("large_fern", new class_2320(class_4970.class_2251.create().plant().replaceable()));
    /**
     * A ground plant that needs no water, unlike Minecraft's seagrass, which grows only
     * underwater.
     */
    public static final class_2248 field_10376 = register("seagrass", new class_2261(class_4970.class_2251.create().plant().replaceable()));
    /**
     * A plain block, so it needs no water beneath it as Minecraft's lily pad does.
     */
    public static final class_2248 field_10588 = register("lily_pad", new class_2248(class_4970.class_2251.create().nonSolid()));
    public static final class_2248 field_10597 = register("vine", new class_2541(class_4970.class_2251.create().plant().replaceable().method_9640()));
    public static final class_2248 field_28678 = register("azalea", new class_2248(class_4970.class_2251.create().nonSolid()));
    public static final class_2248 field_28679 = register("flowering_azalea", new class_2248(class_4970.class_2251.create().nonSolid()));
    public static final class_2248 field_42750 = register("pink_petals", new class_2248(class_4970.class_2251.create().plant()));
    public static final class_2248 field_9975 = register("spruce_planks", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10037 = register("spruce_log", new class_2465(class_4970.class_2251.create()));
    public static final class_2248 field_10155 = register("spruce_wood", new class_2465(class_4970.class_2251.create()));
    public static final class_2248 field_10436 = register("stripped_spruce_log", new class_2465(class_4970.class_2251.create()));
    public static final class_2248 field_10569 = register("spruce_stairs", new class_2510(field_9975.method_9564(), class_4970.class_2251.create()));
    public static final class_2248 field_10071 = register("spruce_slab", new class_2482(class_4970.class_2251.create()));
    public static final class_2248 field_10020 = register("spruce_fence", new class_2354(class_4970.class_2251.create()));
    public static final class_2248 field_10291 = register("spruce_fence_gate", new class_2349(class_4970.class_2251.create(), class_4719.field_21677));
    public static final class_2248 field_10521 = register("spruce_door", new class_2323(class_4970.class_2251.create().nonSolid(), class_8177.field_42824));
    public static final class_2248 field_10323 = register("spruce_trapdoor", new class_2533(class_4970.class_2251.create().nonSolid(), class_8177.field_42824));
    public static final class_2248 field_10332 = register("spruce_pressure_plate", new class_2440(class_2440.class_2441.field_11361, class_4970.class_2251.create().method_9634().nonSolid(), class_8177.field_42824));
    public static final class_2248 field_10066 = register("spruce_button", new class_2269(class_4970.class_2251.create().method_9634().nonSolid(), class_8177.field_42824, 30, true));
    public static final class_2248 field_9988 = register("spruce_leaves", new class_2397(class_4970.class_2251.create().method_22488().method_9640()));
    public static final class_2248 field_10217 = register("spruce_sapling", new class_2473(NO_TREE, class_4970.class_2251.create().plant().method_9640()));
    public static final class_2248 field_9979 = register("sandstone", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10142 = register("sandstone_stairs", new class_2510(field_9979.method_9564(), class_4970.class_2251.create()));
    public static final class_2248 field_10007 = register("sandstone_slab", new class_2482(class_4970.class_2251.create()));
    public static final class_2248 field_10630 = register("sandstone_wall", new class_2544(class_4970.class_2251.create()));
    public static final class_2248 field_10467 = register("smooth_sandstone", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_10549 = register("smooth_sandstone_stairs", new class_2510(field_10467.method_9564(), class_4970.class_2251.create()));
    public static final class_2248 field_10262 = register("smooth_sandstone_slab", new class_2482(class_4970.class_2251.create()));
    public static final class_2248 field_10361 = register("cut_sandstone", new class_2248(class_4970.class_2251.create()));
    public static final class_2248 field_18890 = register("cut_sandstone_slab", new class_2482(class_4970.class_2251.create()));
    public static final class_2248 field_10292 = register("chiseled_sandstone", new class_2248(class_4970.class_2251.create()));

    private class_2246() {
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
    }
}
