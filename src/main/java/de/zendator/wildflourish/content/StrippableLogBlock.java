/*
 * A block that, when used while holding a class_1743 item, replaces itself with the block
 * registered under strippedId. It copies the field_11459 value into the new state, plays a sound
 * and damages the held stack by one. Any other item, or an id that resolves to
 * class_2246.field_10124, passes without change.
 */
package de.zendator.wildflourish.content;

import de.zendator.wildflourish.Wildflourish;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class StrippableLogBlock extends class_2465 {
    /**
     * A path under the mod namespace, resolved through the registry on every use, so the target
     * only has to be registered before a player interacts; TreeCatalog supplies the stripped log
     * and stripped wood ids.
     */
    private final String strippedId;

    public StrippableLogBlock(String strippedId, class_4970.class_2251 properties) {
        super(properties);
        this.strippedId = strippedId;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!(player.method_5998(hand).method_7909() instanceof class_1743)) return class_1269.field_5811;
        class_2248 target = class_7923.field_41175.method_10223(Wildflourish.id(strippedId));
        // A result equal to class_2246.field_10124 is treated as unresolved, and the code passes
        // rather than placing it.
        if (target == class_2246.field_10124) return class_1269.field_5811;
        if (!world.field_9236) {
            // The target's default state must have field_11459 for this copy to work;
            // TreeCatalog's stripped parts are built as class_2465, which provides it.
            world.method_8652(pos, target.method_9564().method_11657(field_11459, state.method_11654(field_11459)), 11);
            world.method_8396(null, pos, class_3417.field_14675, class_3419.field_15245, 1.0F, 1.0F);
            player.method_5998(hand).method_7956(1, player, owner -> owner.method_20236(hand));
        }
        // Both sides return the same outcome; only the branch where field_9236 is false changes
        // the world, the sound and the item.
        return class_1269.method_29236(world.field_9236);
    }
}
