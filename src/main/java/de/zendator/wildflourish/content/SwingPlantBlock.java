/*
 * A plant limited to blocks in its own tag that launches a class_1309 when method_9548 runs where
 * level.field_9236 is false. Like SkyFernBlock, it first needs an enabled "swing_plant" config
 * entry and then a successful cooldown activation. The push follows the entity's horizontal facing
 * with a random speed and a small upward component.
 */
package de.zendator.wildflourish.content;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class SwingPlantBlock extends class_2261 {
    /**
     * The ground check uses only this tag and never the parent rule.
     */
    private static final class_6862<class_2248> SOIL = class_6862.method_40092(
            class_7924.field_41254,
            Wildflourish.id("plantable_on/swing_plant")
    );

    public SwingPlantBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected boolean method_9695(class_2680 below, class_1922 level, class_2338 pos) {
        return below.method_26164(SOIL);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        if (level.field_9236 || !(entity instanceof class_1309 living)) return;
        WildflourishConfig.EffectPlantSettings settings = WildflourishConfig.INSTANCE.effectPlants.get("swing_plant");
        if (settings == null || !settings.effectEnabled) return;
        if (!EffectPlantCooldowns.tryActivate(entity, "swing_plant", level.method_8510(), settings.cooldownTicks)) return;

        // The look vector is flattened onto the horizontal plane by dropping its vertical part.
        class_243 facing = entity.method_5720();
        class_243 planar = new class_243(facing.field_1352, 0.0D, facing.field_1350);
        // Looking almost straight up or down leaves a near-zero flat vector, so the direction is
        // rebuilt from the yaw instead. A yaw of 0 gives (0, 0, 1) and a yaw of 90 gives (-1, 0,
        // 0).
        if (planar.method_1027() < 0.00001D) {
            double yaw = Math.toRadians(entity.method_36454());
            planar = new class_243(-Math.sin(yaw), 0.0D, Math.cos(yaw));
        }
        // Normalising makes speed alone set the horizontal magnitude.
        planar = planar.method_1029();
        // target lies in [7, 18) and speed is target / 9.35; for example, a target of 12.5 gives
        // about 1.34 along each unit of the direction.
        double target = 7.0D + level.field_9229.method_43058() * 11.0D;
        double speed = target / 9.35D;
        // The lift varies only between 0.75 and 0.80, so the upward part is nearly constant.
        double lift = 0.75D + level.field_9229.method_43058() * 0.05D;
        living.method_18800(planar.field_1352 * speed, lift, planar.field_1350 * speed);
        living.field_6017 = 0.0F;
        living.field_6007 = true;
        living.field_6037 = true;
    }
}
