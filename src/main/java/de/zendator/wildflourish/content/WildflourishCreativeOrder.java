/*
 * Builds, once at class load, a fixed list of item path names by walking the content catalogs in a
 * set sequence and appending a few standalone ids between them. The sequence of the loops is the
 * sequence of the list, so moving a block of code reorders the result. Nothing removes duplicates
 * or checks that an id is registered.
 */
package de.zendator.wildflourish.content;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Ordered list of Wildflourish registry paths (no mod namespace).
 */
public final class WildflourishCreativeOrder {

    private WildflourishCreativeOrder() {
    }

    /**
     * Initialized from the catalogs' static lists, so those catalog classes are loaded first; the
     * list cannot be changed after class init.
     */
    public static final List<String> ITEMS = createOrder();

    private static List<String> createOrder() {
        List<String> ids = new ArrayList<>();

        for (FlowerCatalog.Flower flower : FlowerCatalog.FLOWERS) {
            ids.add(flower.id());
        }

        for (FloweringLilyCatalog.Lily lily : FloweringLilyCatalog.LILIES) {
            ids.add(lily.id());
        }

        // Each bush adds three entries, in the order block, then seeds, then fruit.
        for (BerryBushCatalog.BerryBush shrub : BerryBushCatalog.BUSHES) {
            ids.add(shrub.blockId());
            ids.add(shrub.seedsItemId());
            ids.add(shrub.fruitItemId());
        }

        // Rhododendron is skipped here; its variants are listed in the group below.
        for (OrnamentalShrubCatalog.Shrub shrub : OrnamentalShrubCatalog.SHRUBS) {
            // Putting the constant first keeps a null id from throwing, and only an exact match is
            // dropped.
            if (!"rhododendron".equals(shrub.id())) {
                ids.add(shrub.blockId());
            }
        }

        for (RhododendronVariantCatalog.Variant rhododendron : RhododendronVariantCatalog.VARIANTS) {
            ids.add(rhododendron.blockId());
        }

        for (String cropId : FarmingCatalog.CROPS) {
            // A crop id such as "oat" yields "oat_seeds" followed by "oat".
            ids.add(cropId + "_seeds");
            ids.add(cropId);
        }

        // Each plant id adds two entries, the "_plant" path before the "_harvest" path.
        for (String id : HarvestPlantCatalog.PLANTS) {
            ids.add(id + "_plant");
            ids.add(id + "_harvest");
        }

        for (HabitatPlantCatalog.Plant plant : HabitatPlantCatalog.PLANTS) {
            ids.add(plant.id());
        }

        ids.add("strawberry_cake");
        ids.add("berry_cake");

        ids.add("autumn_vine");

        ids.add("garden_shears");

        ids.add("pine_needle_litter");
        ids.add("forest_sand");

        ids.addAll(ForestSandstoneCatalog.PARTS);

        for (EffectPlantCatalog.EffectPlant plant : EffectPlantCatalog.PLANTS) {
            ids.add(plant.id());
        }

        ids.addAll(TreeCatalog.PARTS);
        ids.addAll(BrazilianPineCatalog.PARTS);
        ids.addAll(IncenseCedarCatalog.PARTS);
        ids.addAll(MurrayPineCatalog.PARTS);
        ids.addAll(BlackKauriCatalog.PARTS);

        // Callers that try to add to or remove from the returned list get an
        // UnsupportedOperationException.
        return Collections.unmodifiableList(ids);
    }
}
