/*
 * Stand-in for TerraBlender's SurfaceRuleManager: keeps each namespace's surface rule tree per category.
 */
package terrablender.api;

import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_6686;

public final class SurfaceRuleManager {
    private static final Map<RuleCategory, Map<String, class_6686.class_6708>> RULES = new EnumMap<>(RuleCategory.class);

    private SurfaceRuleManager() {}

    public enum RuleCategory {
        OVERWORLD
    }

    public static synchronized void addSurfaceRules(RuleCategory category, String namespace, class_6686.class_6708 rules) {
        RULES.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(namespace, rules);
    }

    /** Rule trees of a category by namespace (read-only view). */
    public static synchronized Map<String, class_6686.class_6708> getRules(RuleCategory category) {
        return Collections.unmodifiableMap(RULES.getOrDefault(category, Map.of()));
    }

    /** Host side: forget all rules (a fresh game). */
    public static synchronized void clear() {
        RULES.clear();
    }
}
