/*
 * Tracks, per entity and per plant id, the game time of the last accepted activation, and refuses
 * a new one until the delay has passed.
 */
package de.zendator.wildflourish.content;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1297;

final class EffectPlantCooldowns {
    /**
     * Keys are held weakly, so an entity's record disappears once nothing else references that
     * entity.
     */
    private static final Map<class_1297, Map<String, Long>> LAST_CONTACT = new WeakHashMap<>();

    private EffectPlantCooldowns() {
    }

    static boolean tryActivate(class_1297 entity, String id, long gameTime, int delayTicks) {
        Map<String, Long> previous = LAST_CONTACT.computeIfAbsent(entity, unused -> new HashMap<>());
        Long last = previous.get(id);
        // A call is refused only when last ≤ gameTime < last + delayTicks. With last 100 and delay
        // 20, time 110 is refused and 120 passes; a time below last also passes.
        if (last != null && gameTime >= last && gameTime - last < delayTicks) {
            return false;
        }
        // Only accepted calls store a new time, so refused contacts never extend the wait.
        previous.put(id, gameTime);
        return true;
    }
}
