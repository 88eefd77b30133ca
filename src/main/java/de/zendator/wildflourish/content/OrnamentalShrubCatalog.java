/*
 * Lists the ornamental shrub names and derives three related ids from each one by adding suffixes.
 */
package de.zendator.wildflourish.content;

import java.util.List;

/** Metadata for the ornamental shrubs. */
public final class OrnamentalShrubCatalog
{
    private OrnamentalShrubCatalog()
    {
    }

    /**
     * For "heather": blockId is "heather_bush", patchId is "heather_bush_patch" and spawnId is
     * "heather_bush_spawn".
     */
    public record Shrub(String id)
    {
        public String blockId()
        {
            return id + "_bush";
        }

        public String patchId()
        {
            return blockId() + "_patch";
        }

        public String spawnId()
        {
            return blockId() + "_spawn";
        }
    }

    public static final List<Shrub> SHRUBS = List.of(
        new Shrub("rhododendron"), new Shrub("heather"), new Shrub("broom")
    );
}
