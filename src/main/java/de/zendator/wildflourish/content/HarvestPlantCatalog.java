/*
 * Lists the harvest plant ids and maps each one to a food component. A first switch fixes hunger
 * and saturation per id. A second switch adds one status effect, with a chance, for eight of the
 * thirteen ids. The builder is then built. An id that is missing from the first switch throws, so
 * PLANTS and the cases in food must be kept in step.
 */
package de.zendator.wildflourish.content;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_4174;

/** Content metadata for the Harvest Plant batch. */
public final class HarvestPlantCatalog
{
    private HarvestPlantCatalog()
    {
    }

    /**
     * Ids accepted by food; each one has a case in its first switch.
     */
    public static final List<String> PLANTS = List.of(
        "actaea_p", "alternanthera_f", "ambrosia_a", "apocynum_c",
        "daucus_c", "phytolacca_a", "plantago_m", "rubus_p", "saffron",
        "solanum_c", "solanum_d", "solanum_n", "tahitian_spinach");

    /**
     * Worked example: "actaea_p" gives hunger 4 and saturation modifier 1.2, plus an effect
     * lasting 500 ticks (25 seconds) at amplifier 3 with chance 1.0, so every bite applies it.
     */
    public static class_4174 food(String plantId)
    {
        var settings = switch (plantId)
        {
            case "actaea_p" -> new class_4174.class_4175().method_19238(4).method_19237(1.2f);
            case "alternanthera_f" -> new class_4174.class_4175().method_19238(7).method_19237(0.3f);
            case "ambrosia_a" -> new class_4174.class_4175().method_19238(3).method_19237(0.5f);
            case "apocynum_c" -> new class_4174.class_4175().method_19238(1).method_19237(2.0f);
            case "daucus_c" -> new class_4174.class_4175().method_19238(4).method_19237(1.1f);
            case "phytolacca_a" -> new class_4174.class_4175().method_19238(5).method_19237(1.0f);
            case "plantago_m" -> new class_4174.class_4175().method_19238(3).method_19237(0.4f);
            case "rubus_p" -> new class_4174.class_4175().method_19238(3).method_19237(0.5f);
            case "saffron" -> new class_4174.class_4175().method_19238(2).method_19237(0.2f);
            case "solanum_c" -> new class_4174.class_4175().method_19238(2).method_19237(0.5f);
            case "solanum_d" -> new class_4174.class_4175().method_19238(3).method_19237(0.6f);
            case "solanum_n" -> new class_4174.class_4175().method_19238(5).method_19237(1.1f);
            case "tahitian_spinach" -> new class_4174.class_4175().method_19238(4).method_19237(0.3f);
            // Unknown ids fail here, with the id as the exception message, before any effect is
            // added.
            default -> throw new IllegalArgumentException(plantId);
        };

        // The second switch adds to the builder made by the first; ids without a case, such as
        // "saffron", produce food with no effect.
        switch (plantId)
        {
            // The arguments are the effect, its duration in ticks and the amplifier (0 is level
            // I), followed by the chance from 0 to 1 that eating applies it.
            case "actaea_p" -> settings.method_19239(new class_1293(class_1294.field_5920, 500, 3), 1.0f);
            case "ambrosia_a" -> settings.method_19239(new class_1293(class_1294.field_5924, 200, 3), 0.06f);
            case "daucus_c" -> settings.method_19239(new class_1293(class_1294.field_5899, 200, 1), 0.24f);
            case "phytolacca_a" -> settings.method_19239(new class_1293(class_1294.field_5920, 160, 1), 0.89f);
            case "plantago_m" -> settings.method_19239(new class_1293(class_1294.field_5898, 160, 0), 0.45f);
            case "solanum_c" -> settings.method_19239(new class_1293(class_1294.field_5920, 900, 1), 0.9f);
            case "solanum_d" -> settings.method_19239(new class_1293(class_1294.field_5916, 200, 2), 0.9f);
            case "tahitian_spinach" -> settings.method_19239(new class_1293(class_1294.field_5910, 590, 2), 0.2f);
            default ->
            {
            }
        }

        return settings.method_19242();
    }
}
