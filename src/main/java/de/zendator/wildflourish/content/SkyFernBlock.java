/*
 * A plant that stands only on blocks in its own tag. When method_9548 receives a class_1309 on the
 * side where level.field_9236 is false, it applies two fixed effect instances. This happens only
 * if the "sky_fern" config entry exists and is enabled, and if EffectPlantCooldowns lets the
 * entity activate.
 */
package de.zendator.wildflourish.content;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class SkyFernBlock extends class_2261 {
    /**
     * The ground check consults only this tag and never the parent, so the set of accepted blocks
     * is defined entirely by tag data.
     */
    private static final class_6862<class_2248> SOIL = class_6862.method_40092(
            class_7924.field_41254,
            Wildflourish.id("plantable_on/sky_fern")
    );

    public SkyFernBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected boolean method_9695(class_2680 below, class_1922 level, class_2338 pos) {
        return below.method_26164(SOIL);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        if (level.field_9236 || !(entity instanceof class_1309 living)) return;
        WildflourishConfig.EffectPlantSettings settings = WildflourishConfig.INSTANCE.effectPlants.get("sky_fern");
        // A missing "sky_fern" entry counts as disabled. The config is checked before the
        // cooldown, so a disabled plant never reaches tryActivate.
        if (settings == null || !settings.effectEnabled) return;
        // The current game time and the configured cooldown are passed through unchanged; when
        // tryActivate returns false, nothing is applied.
        if (!EffectPlantCooldowns.tryActivate(entity, "sky_fern", level.method_8510(), settings.cooldownTicks)) return;
        // Both lengths, 90 and 320, and the amplifier 0 are hard-coded and do not depend on the
        // config entry.
        living.method_6092(new class_1293(class_1294.field_5902, 90, 0));
        living.method_6092(new class_1293(class_1294.field_5906, 320, 0));
    }
}
