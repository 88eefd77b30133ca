/*
 * Defines a plant block whose allowed floor and water state both depend on one Habitat value.
 * Placement first requires that the water at the target matches the habitat, ocean plants in water
 * and all others dry. It then defers to the survival check, which tests the floor block and the
 * fluid again. Waterlogged plants schedule water ticks when neighbours change, and they leave
 * water, not air, when they break. SOUL and ASH plants also emit particles on random display
 * ticks.
 */
package de.zendator.wildflourish.content;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * Subclasses can read habitat, since the field is protected. The WATERLOGGED property is
 * registered on every instance, whatever its habitat.
 */
public class HabitatPlantBlock extends class_2261 implements class_3737 {
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    protected final HabitatPlantCatalog.Habitat habitat;

    /**
     * Only an OCEAN plant gets a default state with WATERLOGGED true; every other habitat defaults
     * to dry.
     */
    public HabitatPlantBlock(HabitatPlantCatalog.Habitat habitat, class_4970.class_2251 properties) {
        super(properties);
        this.habitat = habitat;
        this.method_9590(this.method_9564()
                .method_11657(WATERLOGGED, habitat == HabitatPlantCatalog.Habitat.OCEAN));
    }

    /**
     * The switch has no default, so adding a constant to Habitat stops this switch compiling until
     * the new case is handled. The floor is only checked by exact block identity, so a block
     * counts only if it is named in its habitat's list.
     */
    @Override
    protected boolean method_9695(class_2680 floor, class_1922 levelReader, class_2338 pos) {
        return switch (habitat) {
            case OCEAN -> floor.method_27852(class_2246.field_10102) || floor.method_27852(class_2246.field_10255)
                    || floor.method_27852(class_2246.field_10460) || floor.method_27852(class_2246.field_10566)
                    || floor.method_27852(class_2246.field_37576) || floor.method_27852(class_2246.field_10340);
            case MYCELIUM -> floor.method_27852(class_2246.field_10402);
            case ARCTIC -> floor.method_27852(class_2246.field_10219) || floor.method_27852(class_2246.field_10566)
                    || floor.method_27852(class_2246.field_10253) || floor.method_27852(class_2246.field_10255)
                    || floor.method_27852(class_2246.field_10340)
                    || floor.method_27852(class_2246.field_10491);
            case DESERT -> floor.method_27852(class_2246.field_10102) || floor.method_27852(class_2246.field_10534)
                    || floor.method_27852(class_2246.field_10253) || floor.method_27852(class_2246.field_10415)
                    || floor.method_27852(class_2246.field_10219);
            // The CAVE and DEEP habitats share one floor list.
            case CAVE, DEEP -> floor.method_27852(class_2246.field_10340) || floor.method_27852(class_2246.field_28888)
                    || floor.method_27852(class_2246.field_27165) || floor.method_27852(class_2246.field_10460)
                    || floor.method_27852(class_2246.field_28681) || floor.method_27852(class_2246.field_28049)
                    || floor.method_27852(class_2246.field_37568) || floor.method_27852(class_2246.field_10566);
            case SOUL -> floor.method_27852(class_2246.field_10114) || floor.method_27852(class_2246.field_22090);
            case ASH -> floor.method_27852(class_2246.field_22091) || floor.method_27852(class_2246.field_29032)
                    || floor.method_27852(class_2246.field_23869) || floor.method_27852(class_2246.field_10515);
            case END -> floor.method_27852(class_2246.field_10471);
        };
    }

    /**
     * Returning null refuses the placement. Example: placing an OCEAN plant into air gives
     * waterlogged false against true, so it is rejected; placing a DESERT plant into water is
     * rejected the same way. A matching state is then also run through method_26184, which reaches
     * method_9558 below.
     */
    @Override
    public class_2680 method_9605(class_1750 context) {
        boolean waterlogged = context.method_8045().method_8316(context.method_8037()).method_15767(class_3486.field_15517);
        if ((habitat == HabitatPlantCatalog.Habitat.OCEAN) != waterlogged) {
            return null;
        }
        class_2680 state = this.method_9564().method_11657(WATERLOGGED, waterlogged);
        return state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }

    /**
     * Replaces the inherited survival rule completely, without calling super, so the floor list
     * and these fluid conditions are the only tests. Note that the floor check receives the
     * position below, not pos itself.
     */
    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        if (!method_9695(level.method_8320(pos.method_10074()), level, pos.method_10074())) {
            return false;
        }
        class_3610 fluid = level.method_8316(pos);
        // An ocean plant needs its state flag set and also water at its own position that passes
        // method_15771. Every other habitat fails if its state is waterlogged or if any water
        // fluid is present there.
        return habitat == HabitatPlantCatalog.Habitat.OCEAN
                ? state.method_11654(WATERLOGGED) && fluid.method_15767(class_3486.field_15517) && fluid.method_15771()
                : !state.method_11654(WATERLOGGED) && !fluid.method_15767(class_3486.field_15517);
    }

    /**
     * Runs the inherited display tick before the particle logic. With method_43048(5) the SOUL
     * branch fires on one value out of 0 to 4, about a fifth of calls. The ASH branch uses 4,
     * about a quarter of calls.
     */
    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        super.method_9496(state, level, pos, random);
        // The particle spawns inside the block: x and z run from 0.2 to 0.8 and y from 0.25 to 0.7
        // above the block origin. For example, a random value of 0.5 puts x at pos + 0.5. Sideways
        // drift stays within ±0.005, and upward speed runs from 0.015 to 0.035.
        if (habitat == HabitatPlantCatalog.Habitat.SOUL && random.method_43048(5) == 0) {
            level.method_8406(class_2398.field_23114,
                    pos.method_10263() + 0.2D + random.method_43058() * 0.6D,
                    pos.method_10264() + 0.25D + random.method_43058() * 0.45D,
                    pos.method_10260() + 0.2D + random.method_43058() * 0.6D,
                    (random.method_43058() - 0.5D) * 0.01D,
                    0.015D + random.method_43058() * 0.02D,
                    (random.method_43058() - 0.5D) * 0.01D);
        } else if (habitat == HabitatPlantCatalog.Habitat.ASH && random.method_43048(4) == 0) {
            // The ASH particle uses a tighter spread, 0.25 to 0.75 horizontally and 0.15 to 0.5
            // vertically, with sideways drift of ±0.004 and upward speed from 0.01 to 0.025.
            level.method_8406(class_2398.field_11251,
                    pos.method_10263() + 0.25D + random.method_43058() * 0.5D,
                    pos.method_10264() + 0.15D + random.method_43058() * 0.35D,
                    pos.method_10260() + 0.25D + random.method_43058() * 0.5D,
                    (random.method_43058() - 0.5D) * 0.008D,
                    0.01D + random.method_43058() * 0.015D,
                    (random.method_43058() - 0.5D) * 0.008D);
        }
    }

    /**
     * A waterlogged state reports the water fluid's method_15729(false) state, and a dry one
     * reports whatever the parent gives.
     */
    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED)
                ? class_3612.field_15910.method_15729(false)
                : super.method_9545(state);
    }

    @Override
    public class_2680 method_9559(
            class_2680 state,
            class_2350 direction,
            class_2680 neighbour,
            class_1936 level,
            class_2338 pos,
            class_2338 neighbourPos) {
        // The water tick is scheduled before the parent check, so the water is updated even if the
        // plant is about to be removed.
        if (state.method_11654(WATERLOGGED)) {
            level.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(level));
        }
        class_2680 updated = super.method_9559(state, direction, neighbour, level, pos, neighbourPos);
        // The check uses the pre-update state. If a waterlogged plant is reduced to air, such as
        // when its floor is gone, the cell becomes a water block instead of an empty space.
        return (state.method_11654(WATERLOGGED) && updated.method_26215()) ? class_2246.field_10382.method_9564() : updated;
    }

    /**
     * The WATERLOGGED property must be registered here, or the method_11657 call in the
     * constructor would fail for an unknown property. This method runs inside the superclass
     * constructor, before habitat is assigned, so it must not read habitat.
     */
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(WATERLOGGED);
    }
}
