/*
 * Gates Brazilian pine placement and then hands the build to a configured feature. Settings and
 * the rarity roll come first, then inclusive Y bounds, the has_tree/brazilian_pine biome tag,
 * excluded biome ids and one of five accepted soil blocks under the position. The tall or short
 * variant is then fetched from the configured feature registry, and its placement result becomes
 * this feature's result.
 */
package de.zendator.wildflourish.worldgen;

import com.mojang.serialization.Codec;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;

import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5821;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

/**
 * places a brazilian pine by looking up one of its configured features, after checking the
 * config, height range, biome tag, excluded biomes and the soil below.
 */
public final class BrazilianPinePatchFeature extends class_3031<class_3111> {
    public BrazilianPinePatchFeature(Codec<class_3111> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        WildflourishConfig.TreeSettings settings = WildflourishConfig.INSTANCE.trees.get("brazilian_pine");
        // Missing settings or disabled generation stop before the roll. max(1, ...) keeps a zero
        // or negative rarity usable.
        if (settings == null || !settings.generate
                || !WildflourishConfig.roll(context.method_33654(), Math.max(1, settings.rarity), "trees")) {
            return false;
        }
        class_5281 world = context.method_33652();
        class_2338 pos = context.method_33655();
        // Positions exactly at minY or maxY are still allowed.
        if (pos.method_10264() < settings.minY || pos.method_10264() > settings.maxY) {
            return false;
        }
        class_6880<class_1959> biome = world.method_23753(pos);
        if (!biome.method_40220(class_6862.method_40092(class_7924.field_41236,
                Wildflourish.id("has_tree/brazilian_pine")))) {
            return false;
        }
        // The biome key's namespace:path string is looked up in the exclusion list; a keyless
        // biome is never excluded.
        if (biome.method_40230().map(key -> settings.excludedBiomes.contains(key.method_29177().toString()))
                .orElse(false)) {
            return false;
        }
        class_2680 soil = world.method_8320(pos.method_10074());
        if (!soil.method_27852(class_2246.field_10219) && !soil.method_27852(class_2246.field_10566)
                && !soil.method_27852(class_2246.field_10520) && !soil.method_27852(class_2246.field_10253)
                && !soil.method_27852(class_2246.field_28685)) {
            return false;
        }
        // one in four trees uses the tall variant, the rest the short one.
        String selected = context.method_33654().method_43048(4) == 0 ? "brazilian_pine" : "brazilian_pine_short";
        // If the chosen id has no registry entry, the result is false; otherwise the configured
        // feature places the tree at pos with the context's generator and random.
        class_2975<?, ?> tree = world.method_30349().method_30530(class_7924.field_41239)
                .method_10223(Wildflourish.id(selected));
        return tree != null && tree.method_12862(world, context.method_33653(), context.method_33654(), pos);
    }
}
