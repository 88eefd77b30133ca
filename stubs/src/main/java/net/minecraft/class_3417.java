/*
 * Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
 */
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14600 = sound("entity.arrow.shoot");
    public static final class_3414 field_14675 = sound("item.axe.strip");
    public static final class_3414 field_14975 = sound("entity.sheep.shear");
    public static final class_3414 field_17617 = sound("block.sweet_berry_bush.pick_berries");
    public static final class_3414 field_28565 = sound("block.cave_vines.pick_berries");

    private class_3417() {
    }

    /**
     * Only builds the event, while Minecraft's SoundEvents also registers each one.
     */
    private static class_3414 sound(String id) {
        return new class_3414(new class_2960(id));
    }
}
