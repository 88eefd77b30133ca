/*
 * A flower block with two extra state properties, a snowy flag and a snow layer count from 0 to 7.
 * At placement these record the snow found at the target spot. Its ground check widens the
 * parent's rule per registry id: alpine ids may also sit on two rock-type blocks, and the two
 * shore ids on the sand blocks. replaceableSnowLayers is also used by SnowTallPlantBlock.
 */
package de.zendator.wildflourish.content;

import de.zendator.wildflourish.Wildflourish;

import net.minecraft.class_1294;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2356;
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class SnowFlowerBlock extends class_2356 {
    public static final class_2746 SNOWY = class_2746.method_11825("snowy");
    /**
     * 0 means no snow; 1 to 7 is exactly the range replaceableSnowLayers can return, so its result
     * always fits this property.
     */
    public static final class_2758 SNOW_LAYERS = class_2758.method_11867("snow_layers", 0, 7);

    /**
     * Returns the layer value only for class_2246.field_10477 with 1 to 7 layers. For example, 3
     * layers gives 3, while any other block or any value outside 1 to 7 gives 0.
     */
    public static int replaceableSnowLayers(class_2680 state) {
        if (!state.method_27852(class_2246.field_10477)) return 0;
        int layers = state.method_11654(class_2488.field_11518);
        return layers >= 1 && layers <= 7 ? layers : 0;
    }

    public SnowFlowerBlock(class_4970.class_2251 properties) {
        // The parent receives a fixed effect with duration 8.
        super(class_1294.field_5922, 8, properties);
        // Both new properties are set here; this works only because method_9515 below adds them to
        // the state container.
        this.method_9590(this.method_9564().method_11657(SNOWY, false).method_11657(SNOW_LAYERS, 0));
    }

    /**
     * True only for that same block with exactly one layer; unlike replaceableSnowLayers, it
     * returns no count.
     */
    public static boolean isThinSnow(class_2680 state) {
        return state.method_27852(class_2246.field_10477) && state.method_11654(class_2488.field_11518) == 1;
    }

    @Override
    protected boolean method_9695(class_2680 ground, class_1922 level, class_2338 pos) {
        // Reads this block's own registry path on each call, so the rules below depend on the id
        // the instance was registered under.
        String id = class_7923.field_41175.method_10221(this).method_12832();
        boolean shore = id.equals("sea_rocket") || id.equals("thrift");
        // Alpine means any id starting with "alpine_" or one of the seven ids listed.
        boolean alpine = id.startsWith("alpine_") || id.equals("edelweiss") || id.equals("mountain_arnica")
                || id.equals("snow_aciphylla") || id.equals("white_weldenia") || id.equals("gentian")
                || id.equals("clusius_gentian") || id.equals("dwarf_primrose");
        // class_2246.field_10491 is accepted for every id, and the parent check is the last
        // fallback. For example, "thrift" on forest_sand passes through the shore rule, while
        // "crocus" on forest_sand passes only if the parent allows it.
        return ground.method_27852(class_2246.field_10491)
                || (alpine && (ground.method_27852(class_2246.field_10340) || ground.method_27852(class_2246.field_10255)))
                || (shore && (ground.method_27852(class_2246.field_10102) || ground.method_27852(class_2246.field_10534)
                || ground.method_27852(class_7923.field_41175.method_10223(Wildflourish.id("forest_sand")))))
                || super.method_9695(ground, level, pos);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2338 pos = context.method_8037();
        // Reads the block currently at the target position. A 3-layer snow block there yields
        // SNOWY true and SNOW_LAYERS 3; anything else yields false and 0. Unlike the tall variant,
        // this never consults the parent's placement state.
        int layers = replaceableSnowLayers(context.method_8045().method_8320(pos));
        return this.method_9564().method_11657(SNOWY, layers > 0).method_11657(SNOW_LAYERS, layers);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The parent properties come first and then both new ones; without this line, the defaults
        // set in the constructor would refer to properties the state lacks.
        super.method_9515(builder);
        builder.method_11667(SNOWY, SNOW_LAYERS);
    }
}
