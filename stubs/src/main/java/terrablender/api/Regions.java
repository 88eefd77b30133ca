/*
 * Stand-in for TerraBlender's Regions: keeps the registered regions in order.
 */
package terrablender.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Regions {
    private static final List<Region> REGIONS = new ArrayList<>();

    private Regions() {}

    public static synchronized void register(Region region) {
        REGIONS.add(region);
    }

    /** The registered regions (read-only view). */
    public static List<Region> get() {
        return Collections.unmodifiableList(REGIONS);
    }

    /** Host side: forget all regions (a fresh game). */
    public static synchronized void clear() {
        REGIONS.clear();
    }
}
