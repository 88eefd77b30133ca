/*
 * Builds and holds the mod's world-generation settings: per-group switches and densities, plus
 * per-species generation values for flowers, trees, berry bushes, ornamental shrubs, effect plants
 * and one vine. createDefaults produces the complete built-in set. load rebuilds from those
 * defaults on every call. It copies validated worldgen values from wildflourish.json, merges
 * per-species field overrides from wildflourish-species.json (or writes an empty skeleton of that
 * file) and clamps the species values. It then publishes the result through INSTANCE and calls
 * save, which rewrites only the worldgen block. roll reads INSTANCE on every call and turns a
 * species rarity and its group's density into one yes/no generation decision.
 */
package de.zendator.wildflourish.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import de.zendator.wildflourish.content.FlowerCatalog;
import de.zendator.wildflourish.content.SnowFlowerBlockIds;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_5819;

/**
 * One object bundles every setting. The keys of the species maps, set by createDefaults, are the
 * only ids the species file can override.
 */
public final class WildflourishConfig {
  /**
   * Pretty printing makes the written JSON files indented and multi-line. The same instance also
   * does the merge round trip, so its settings affect merging as well as file output.
   */
  private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

  /**
   * Gson skips transient fields by default, so serializing a whole config would emit only
   * worldgen. Species values reach disk only through the species file, never through save.
   */
  public transient Map<String, FlowerSettings> flowers = new LinkedHashMap<>();
  public transient Map<String, TreeSettings> trees = new LinkedHashMap<>();
  public transient Map<String, BerryBushSettings> berryBushes = new LinkedHashMap<>();
  public transient Map<String, OrnamentalShrubSettings> ornamentalShrubs = new LinkedHashMap<>();
  public transient Map<String, EffectPlantSettings> effectPlants = new LinkedHashMap<>();
  /**
   * A single settings object rather than a map. It is replaced as a whole when the species file
   * has an "autumnVine" object.
   */
  public transient VineSettings autumnVine = new VineSettings();
  public WorldgenSettings worldgen = new WorldgenSettings();
  /**
   * Fixes which group names WorldgenSettings seeds and which group keys load accepts from the
   * file. This field must stay above INSTANCE: static initializers run in textual order, and
   * createDefaults constructs a WorldgenSettings that iterates this list. If INSTANCE came first,
   * the list would still be null and class initialization would fail with a NullPointerException.
   */
  public static final List<String> GROUPS = List.of(
      "flowers",
      "trees",
      "berryBushes",
      "ornamentalShrubs",
      "vines",
      "farmingPlants",
      "harvestPlants",
      "effectPlants",
      "floweringLilyPads",
      "aquaticPlants",
      "mushroomPlants",
      "arcticPlants",
      "desertPlants",
      "cavePlants",
      "netherPlants",
      "endPlants");

  /**	Saved worldgen multipliers; always contains every Wildflourish group. */
	public static final class WorldgenSettings {
    /**
     * Master switch: when false, allows returns false for every group, so density() is 0 and roll
     * never succeeds.
     */
    public boolean enabled = true;
    public boolean pineForestBiome = true;
		/**
		 * load keeps this between 0 and 1 and ignores NaN or infinite file values, which leaves
		 * 0.28.
		 */
		public float flowerPatchChance = 0.28F;
    /**
     * Only an explicit TRUE enables a group in allows. A missing key or null value counts as
     * disabled.
     */
    public Map<String, Boolean> groups = new LinkedHashMap<>();
    /**
     * Per-group multiplier that load keeps between 0 and 2. A value of 0 disables the group just
     * like a false switch.
     */
    public Map<String, Float> density = new LinkedHashMap<>();

    /**
     * Gson builds parsed instances through this constructor, so they start with every group true
     * and 1.0. A "groups" or "density" object in the JSON replaces the whole map, though, so
     * groups left out of the file are absent from the parsed instance. load therefore copies
     * values group by group.
     */
    public WorldgenSettings() {
      for (String group : GROUPS) {
        this.groups.put(group, true);
        this.density.put(group, 1.0F);
      }
    }

    /**
     * All three conditions must hold. For example, enabled true, groups "flowers"=true and density
     * "flowers"=0.0 still returns false. A name not in the maps fails the TRUE check even though a
     * missing density would default to 1.0.
     */
    public boolean allows(String group) {
      return this.enabled && Boolean.TRUE.equals(this.groups.get(group))
          && this.density.getOrDefault(group, 1.0F) > 0.0F;
    }

    /**
     * Gives 0 for any disallowed group even if a positive density is stored. For example,
     * enabled=false with density 1.5 yields 0.0.
     */
    public float density(String group) {
      return this.allows(group) ? this.density.getOrDefault(group, 1.0F) : 0.0F;
    }
  }

  /** Scales a single rarity roll by the group's density. */
  public static boolean roll(class_5819 random, int rarity, String group) {
    // Reads INSTANCE on every call, so a config swapped in by load takes effect on the next roll
    // without any locking.
    float density = INSTANCE.worldgen.density(group);
    // Success chance is min(1, density / max(1, rarity)). For rarity 12 at density 1.0 that is
    // 1/12, about 0.083. At density 2.0 it is 1/6. Rarity 1 at density 2.0 caps at 1. Rarity 0 or
    // below is treated as 1. The density check short-circuits, so method_43058 is not called when
    // the group is off.
    return density > 0.0F && random.method_43058() < Math.min(1.0, density / Math.max(1, rarity));
  }

	/**
	 * Initialized with defaults, so roll works before any load. load replaces the reference in one
	 * volatile write, so unsynchronized readers see either the whole old config or the whole new
	 * one.
	 */
	public static volatile WildflourishConfig INSTANCE = createDefaults();

  /**
   * After sanitizeSpecies: rarity 1..1000, patchAttempts 1..128, patchRadius 1..12, maxPlants
   * 1..32, cooldownTicks 0..1200 and growthChance 0..1. A non-finite growthChance is reset to
   * 0.14.
   */
  public static final class EffectPlantSettings {
    public boolean generate = true;
    public int rarity = 32;
    public int patchAttempts = 10;
    public int patchRadius = 4;
    public int maxPlants = 2;
    public int minY = 40;
    public int maxY = 180;
		public boolean effectEnabled = true;
    public int cooldownTicks = 80;
    public float growthChance = 0.14F;
  }

  /**
   * After sanitizeSpecies: patchAttempts 1..64 and maxPatches 1..8, both lower caps than the other
   * species types. There is no patch radius here.
   */
  public static final class VineSettings {
    public boolean generate = true;
    public int rarity = 32;
    public int patchAttempts = 12;
    public int maxPatches = 2;
    public int minY = 62;
    public int maxY = 180;
  }

  /**
   * sanitizeSpecies limits maxShrubs to 1..32 and patchRadius to 1..12, alongside the shared
   * rarity and Y bounds.
   */
  public static final class OrnamentalShrubSettings {
    public boolean generate = true;
    public int rarity = 38;
    public int patchAttempts = 12;
    public int patchRadius = 4;
    public int maxShrubs = 2;
    public int minY = 64;
    public int maxY = 200;
  }

  /**
   * sanitizeSpecies resets a non-finite growthChance to 0.17 before clamping it to 0..1, and keeps
   * harvestCount within 1..64 and maxBushes within 1..32.
   */
  public static final class BerryBushSettings {
    public boolean generate = true;
    public int rarity = 15;
    public int patchAttempts = 16;
    public int patchRadius = 5;
    public int maxBushes = 3;
    public int minY = 60;
    public int maxY = 190;
    public float growthChance = 0.17F;
    public boolean allowBoneMeal = true;
    public int harvestCount = 3;
  }

  /**
   * sanitizeSpecies touches only rarity, the Y range and excludedBiomes here.
   */
  public static final class TreeSettings {
    public boolean generate = true;
    public int rarity = 12;
    public int minY = 61;
    public int maxY = 220;
    public List<String> excludedBiomes = new ArrayList<>();
	}

  /**
   * After sanitizeSpecies: maxPlants 1..64, patchRadius 1..12 and nearbyWaterRadius 0..8. Y stays
   * within -64..320.
   */
  public static final class FlowerSettings {
    public boolean generate = true;
    public int rarity = 12;
    public int patchAttempts = 24;
    public int patchRadius = 6;
    public int maxPlants = 6;
    public int minY = -64;
    public int maxY = 320;
    public boolean requireNaturalSoil = false;
		public boolean allowThinSnow = false;
		public int nearbyWaterRadius = 0;
		/**
		 * Only "sand_only", "sand_or_coarse_dirt" and "any_supported" survive sanitizeSpecies.
		 * Null or any other string becomes "any_supported".
		 */
		public String naturalSoilMode = "any_supported";
    /**
     * sanitizeSpecies passes this through validBiomes, which drops nulls, duplicates and entries
     * that class_2960.method_12829 rejects.
     */
    public List<String> excludedBiomes = new ArrayList<>();
	}

  /**
   * Every call returns a fresh, fully populated config with no shared objects, so load can change
   * it freely before publishing it.
   */
  private static WildflourishConfig createDefaults() {
    WildflourishConfig result = new WildflourishConfig();
    // Each entry starts from the class field defaults and changes only the listed fields. For
    // example, swing_plant keeps patchAttempts 10, patchRadius 4 and maxPlants 2.
    EffectPlantSettings swing = new EffectPlantSettings();
    swing.rarity = 35;
    swing.minY = 62;
    swing.maxY = 190;
    swing.cooldownTicks = 45;
    result.effectPlants.put("swing_plant", swing);
    EffectPlantSettings pearl = new EffectPlantSettings();
    pearl.rarity = 26;
    pearl.patchAttempts = 28;
    pearl.patchRadius = 5;
    pearl.maxPlants = 4;
    pearl.maxY = 110;
    pearl.cooldownTicks = 0;
    pearl.growthChance = 0.14F;
    result.effectPlants.put("pearl_bloom", pearl);
    EffectPlantSettings fern = new EffectPlantSettings();
    fern.rarity = 20;
    fern.patchAttempts = 28;
    fern.patchRadius = 5;
    fern.maxPlants = 4;
    fern.maxY = 110;
    fern.cooldownTicks = 140;
    result.effectPlants.put("sky_fern", fern);
    OrnamentalShrubSettings rhodo = new OrnamentalShrubSettings();
    rhodo.rarity = 13;
    rhodo.maxShrubs = 2;
    rhodo.patchAttempts = 18;
    result.ornamentalShrubs.put("rhododendron", rhodo);
    OrnamentalShrubSettings heather = new OrnamentalShrubSettings();
    heather.rarity = 6;
    heather.maxShrubs = 5;
    heather.patchAttempts = 24;
    result.ornamentalShrubs.put("heather", heather);
    OrnamentalShrubSettings broom = new OrnamentalShrubSettings();
    broom.rarity = 31;
    broom.maxShrubs = 2;
    result.ornamentalShrubs.put("broom", broom);
    // Blueberry keeps every BerryBushSettings default: rarity 15, 16 attempts, radius 5 and up to
    // 3 bushes.
    result.berryBushes.put("blueberry", new BerryBushSettings());
    BerryBushSettings lingonberry = new BerryBushSettings();
    lingonberry.rarity = 25;
    lingonberry.patchAttempts = 12;
    lingonberry.maxBushes = 3;
    result.berryBushes.put("lingonberry", lingonberry);
    BerryBushSettings raspberry = new BerryBushSettings();
    raspberry.rarity = 20;
    raspberry.patchAttempts = 14;
    raspberry.maxBushes = 3;
    result.berryBushes.put("raspberry", raspberry);
    BerryBushSettings blackberry = new BerryBushSettings();
    blackberry.rarity = 28;
    blackberry.patchAttempts = 14;
    blackberry.maxBushes = 3;
    result.berryBushes.put("blackberry", blackberry);
    // Trees set only rarity and sometimes the Y range. scots_pine keeps minY 61 and maxY 220.
    TreeSettings scots = new TreeSettings();
    scots.rarity = 10;
    result.trees.put("scots_pine", scots);
    TreeSettings araucaria = new TreeSettings();
    araucaria.rarity = 22;
    araucaria.minY = 72;
    araucaria.maxY = 205;
    result.trees.put("brazilian_pine", araucaria);
    TreeSettings cedar = new TreeSettings();
    cedar.rarity = 18;
    cedar.minY = 65;
    cedar.maxY = 210;
    result.trees.put("incense_cedar", cedar);
    TreeSettings murray = new TreeSettings();
    murray.rarity = 16;
    murray.minY = 65;
    murray.maxY = 215;
    result.trees.put("murray_pine", murray);
    TreeSettings kauri = new TreeSettings();
    kauri.rarity = 26;
    kauri.minY = 65;
    kauri.maxY = 190;
    result.trees.put("black_kauri", kauri);
    // One FlowerSettings per catalog entry, keyed by id, so the set of catalog ids decides which
    // flower ids the species file may override.
    for (FlowerCatalog.Flower flower : FlowerCatalog.FLOWERS) {
      FlowerSettings values = new FlowerSettings();
			// An id with no case keeps the class defaults: rarity 12, 24 attempts, radius 6, 6
			// plants and Y -64..320.
			switch (flower.id()) {
				case "yarrow" -> {
					values.rarity = 5;
					values.patchAttempts = 28;
					values.patchRadius = 7;
					values.maxPlants = 8;
				}
				case "agapanthus" -> {
					values.rarity = 13;
					values.patchAttempts = 26;
					values.patchRadius = 5;
					values.maxPlants = 6;
				}
        case "drumstick_allium" -> {
          values.rarity = 8;
          values.patchAttempts = 20;
          values.patchRadius = 5;
          values.maxPlants = 6;
				}
				case "begonia" -> {
					values.rarity = 14;
					values.patchAttempts = 24;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "chrysanthemum" -> {
					values.rarity = 10;
					values.patchAttempts = 24;
					values.patchRadius = 5;
					values.maxPlants = 6;
				}
				case "hellebore" -> {
					values.rarity = 14;
					values.patchAttempts = 26;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "hydrangea" -> {
					values.rarity = 16;
					values.patchAttempts = 24;
					values.patchRadius = 4;
					values.maxPlants = 4;
				}
				case "rudbeckia" -> {
					values.rarity = 7;
					values.patchAttempts = 28;
					values.patchRadius = 6;
					values.maxPlants = 8;
				}
				case "snapdragon" -> {
					values.rarity = 11;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "violet" -> {
					values.rarity = 7;
					values.patchAttempts = 30;
					values.patchRadius = 6;
					values.maxPlants = 9;
				}
				// A minY override with no maxY leaves the upper bound at 320, so gentian's range
				// is 105..320.
				case "gentian" -> {
					values.rarity = 15;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.minY = 105;
					values.requireNaturalSoil = true;
				}
				case "edelweiss" -> {
					values.rarity = 26;
					values.patchAttempts = 17;
					values.patchRadius = 4;
					values.maxPlants = 3;
					values.minY = 125;
					values.requireNaturalSoil = true;
				}
				// Each dahlia colour comes in two forms: decorative at rarity 45 and pompon at
				// rarity 70. At density 1 those give roll chances of about 0.022 and 0.014.
				case "dahlia_red_decorative" -> {
					values.rarity = 45;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "dahlia_red_pompon" -> {
					values.rarity = 70;
					values.patchAttempts = 17;
					values.patchRadius = 5;
					values.maxPlants = 4;
				}
				case "dahlia_pink_decorative" -> {
					values.rarity = 45;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "dahlia_pink_pompon" -> {
					values.rarity = 70;
					values.patchAttempts = 17;
					values.patchRadius = 5;
					values.maxPlants = 4;
				}
				case "dahlia_yellow_decorative" -> {
					values.rarity = 45;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "dahlia_yellow_pompon" -> {
					values.rarity = 70;
					values.patchAttempts = 17;
					values.patchRadius = 5;
					values.maxPlants = 4;
				}
				case "dahlia_orange_decorative" -> {
					values.rarity = 45;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "dahlia_orange_pompon" -> {
					values.rarity = 70;
					values.patchAttempts = 17;
					values.patchRadius = 5;
					values.maxPlants = 4;
				}
				case "dahlia_white_decorative" -> {
					values.rarity = 45;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "dahlia_white_pompon" -> {
					values.rarity = 70;
					values.patchAttempts = 17;
					values.patchRadius = 5;
					values.maxPlants = 4;
				}
				case "dahlia_violet_decorative" -> {
					values.rarity = 45;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "dahlia_violet_pompon" -> {
					values.rarity = 70;
					values.patchAttempts = 17;
					values.patchRadius = 5;
					values.maxPlants = 4;
				}
				case "chamomile" -> {
					values.rarity = 7;
					values.patchAttempts = 26;
					values.patchRadius = 7;
					values.maxPlants = 7;
				}
				case "red_clover" -> {
					values.rarity = 6;
					values.patchAttempts = 26;
					values.patchRadius = 7;
					values.maxPlants = 8;
				}
				case "white_clover" -> {
					values.rarity = 6;
					values.patchAttempts = 26;
					values.patchRadius = 7;
					values.maxPlants = 8;
				}
				case "harebell" -> {
					values.rarity = 12;
					values.patchAttempts = 26;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "meadow_sage" -> {
					values.rarity = 12;
					values.patchAttempts = 26;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "foxglove" -> {
					values.rarity = 17;
					values.patchAttempts = 26;
					values.patchRadius = 5;
					values.maxPlants = 4;
				}
				case "corncockle" -> {
					values.rarity = 13;
					values.patchAttempts = 26;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "gerbera" -> {
					values.rarity = 18;
					values.patchAttempts = 26;
					values.patchRadius = 4;
					values.maxPlants = 4;
				}
				case "star_of_bethlehem" -> {
					values.rarity = 15;
					values.patchAttempts = 26;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "columbine" -> {
					values.rarity = 17;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "forget_me_not" -> {
					values.rarity = 9;
					values.patchAttempts = 28;
					values.patchRadius = 6;
					values.maxPlants = 8;
				}
				case "lavender" -> {
					values.rarity = 14;
					values.patchAttempts = 26;
					values.patchRadius = 6;
					values.maxPlants = 6;
				}
				case "calendula" -> {
					values.rarity = 11;
					values.patchAttempts = 24;
					values.patchRadius = 5;
					values.maxPlants = 6;
				}
				case "wood_anemone" -> {
					values.rarity = 10;
					values.patchAttempts = 27;
					values.patchRadius = 6;
					values.maxPlants = 7;
				}
				case "purple_coneflower" -> {
					values.rarity = 20;
					values.patchAttempts = 23;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				// These cases set allowThinSnow explicitly. Ids accepted by
				// SnowFlowerBlockIds.supports get it forced on later anyway.
				case "cowslip" -> {
					values.allowThinSnow = true;
					values.rarity = 14;
					values.patchAttempts = 25;
					values.patchRadius = 5;
					values.maxPlants = 6;
				}
				case "crocus" -> {
					values.allowThinSnow = true;
					values.rarity = 16;
					values.patchAttempts = 21;
					values.patchRadius = 4;
					values.maxPlants = 5;
				}
				case "cuckooflower" -> {
					values.rarity = 13;
					values.patchAttempts = 27;
					values.patchRadius = 6;
					values.maxPlants = 7;
				}
				case "hollyhock" -> {
					values.rarity = 21;
					values.patchAttempts = 23;
					values.patchRadius = 5;
					values.maxPlants = 4;
				}
				case "meadow_salsify" -> {
					values.rarity = 14;
					values.patchAttempts = 24;
					values.patchRadius = 6;
					values.maxPlants = 6;
				}
				case "brown_knapweed" -> {
					values.rarity = 10;
					values.patchAttempts = 25;
					values.patchRadius = 6;
					values.maxPlants = 7;
				}
				case "meadow_cranesbill" -> {
					values.rarity = 11;
					values.patchAttempts = 26;
					values.patchRadius = 6;
					values.maxPlants = 6;
				}
				case "maiden_pink" -> {
					values.rarity = 15;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "liverleaf" -> {
					values.rarity = 14;
					values.patchAttempts = 23;
					values.patchRadius = 5;
					values.maxPlants = 5;
				}
				case "alpine_aster" -> {
					values.rarity = 21;
					values.patchAttempts = 20;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.minY = 105;
					values.requireNaturalSoil = true;
				}
				case "alpine_pasque_flower" -> {
					values.rarity = 23;
					values.patchAttempts = 19;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.minY = 100;
					values.requireNaturalSoil = true;
				}
				case "alpine_anemone" -> {
					values.rarity = 24;
					values.patchAttempts = 20;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.minY = 95;
					values.requireNaturalSoil = true;
				}
				case "spring_gentian" -> {
					values.rarity = 23;
					values.patchAttempts = 20;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.minY = 110;
					values.requireNaturalSoil = true;
				}
				case "silver_thistle" -> {
					values.rarity = 28;
					values.patchAttempts = 18;
					values.patchRadius = 4;
					values.maxPlants = 3;
					values.minY = 108;
					values.requireNaturalSoil = true;
				}
				// The wetland species give a nearbyWaterRadius between 3 and 4, within the 0..8
				// range sanitizeSpecies allows.
				case "purple_loosestrife" -> {
					values.rarity = 16;
					values.patchAttempts = 23;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.nearbyWaterRadius = 4;
					values.requireNaturalSoil = true;
				}
				case "yellow_flag_iris" -> {
					values.rarity = 19;
					values.patchAttempts = 20;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.nearbyWaterRadius = 4;
					values.requireNaturalSoil = true;
				}
				case "marsh_marigold" -> {
					values.rarity = 7;
					values.patchAttempts = 30;
					values.patchRadius = 6;
					values.maxPlants = 8;
					values.nearbyWaterRadius = 3;
					values.requireNaturalSoil = true;
				}
				// Setting nearbyWaterRadius to 0 matches the field default, so this species keeps
				// no water radius like the untouched flowers.
				case "cottongrass" -> {
					values.rarity = 17;
					values.patchAttempts = 23;
					values.patchRadius = 6;
					values.maxPlants = 6;
					values.nearbyWaterRadius = 0;
					values.requireNaturalSoil = true;
				}
				case "bog_asphodel" -> {
					values.rarity = 25;
					values.patchAttempts = 18;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.nearbyWaterRadius = 0;
					values.requireNaturalSoil = true;
				}
				case "bog_arum" -> {
					values.rarity = 27;
					values.patchAttempts = 17;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.nearbyWaterRadius = 4;
					values.requireNaturalSoil = true;
				}
				case "meadowsweet" -> {
					values.rarity = 16;
					values.patchAttempts = 24;
					values.patchRadius = 6;
					values.maxPlants = 5;
					values.nearbyWaterRadius = 3;
					values.requireNaturalSoil = true;
				}
				case "ragged_robin" -> {
					values.rarity = 17;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.nearbyWaterRadius = 0;
					values.requireNaturalSoil = true;
				}
				case "yellow_loosestrife" -> {
					values.rarity = 18;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.nearbyWaterRadius = 3;
					values.requireNaturalSoil = true;
				}
				case "flowering_rush" -> {
					values.rarity = 23;
					values.patchAttempts = 20;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.nearbyWaterRadius = 4;
					values.requireNaturalSoil = true;
				}
				case "cattail" -> {
					values.rarity = 9;
					values.patchAttempts = 26;
					values.patchRadius = 6;
					values.maxPlants = 8;
				}
				case "common_reed" -> {
					values.rarity = 7;
					values.patchAttempts = 30;
					values.patchRadius = 7;
					values.maxPlants = 10;
				}
				case "soft_rush" -> {
					values.rarity = 13;
					values.patchAttempts = 23;
					values.patchRadius = 5;
					values.maxPlants = 7;
				}
				case "snowdrop" -> {
					values.rarity = 9;
					values.patchAttempts = 28;
					values.patchRadius = 7;
					values.maxPlants = 8;
					values.allowThinSnow = true;
					values.requireNaturalSoil = true;
				}
				case "winter_aconite" -> {
					values.rarity = 15;
					values.patchAttempts = 20;
					values.patchRadius = 5;
					values.maxPlants = 6;
					values.allowThinSnow = true;
					values.requireNaturalSoil = true;
				}
				case "spring_snowflake" -> {
					values.rarity = 17;
					values.patchAttempts = 24;
					values.patchRadius = 6;
					values.maxPlants = 7;
					values.allowThinSnow = true;
					values.requireNaturalSoil = true;
				}
				case "snow_crocus" -> {
					values.rarity = 22;
					values.patchAttempts = 20;
					values.patchRadius = 5;
					values.maxPlants = 6;
					values.allowThinSnow = true;
					values.requireNaturalSoil = true;
				}
				case "alpine_soldanella" -> {
					values.rarity = 24;
					values.patchAttempts = 16;
					values.patchRadius = 4;
					values.maxPlants = 5;
					values.allowThinSnow = true;
					values.requireNaturalSoil = true;
					values.minY = 95;
				}
				case "dwarf_primrose" -> {
					values.rarity = 21;
					values.patchAttempts = 20;
					values.patchRadius = 5;
					values.maxPlants = 6;
					values.allowThinSnow = true;
					values.requireNaturalSoil = true;
				}
				case "woodruff" -> {
					values.rarity = 13;
					values.patchAttempts = 24;
					values.patchRadius = 5;
					values.maxPlants = 6;
					values.requireNaturalSoil = true;
				}
				// Coastal and dry species leave requireNaturalSoil false but pick a restricted
				// naturalSoilMode. Both values are among the three strings sanitizeSpecies
				// accepts.
				case "sea_rocket" -> {
					values.rarity = 24;
					values.patchAttempts = 20;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.minY = 61;
					values.requireNaturalSoil = false;
					values.naturalSoilMode = "sand_only";
				}
				case "thrift" -> {
					values.rarity = 27;
					values.patchAttempts = 18;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.minY = 61;
					values.requireNaturalSoil = false;
					values.naturalSoilMode = "sand_or_coarse_dirt";
				}
				case "beach_pea" -> {
					values.rarity = 29;
					values.patchAttempts = 17;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.minY = 61;
					values.requireNaturalSoil = false;
					values.naturalSoilMode = "sand_or_coarse_dirt";
				}
				// Rarity 2 is the lowest flower value here, giving a roll chance of 1/2 at density
				// 1.0.
				case "reindeer_lichen" -> {
					values.rarity = 2;
					values.patchAttempts = 38;
					values.patchRadius = 5;
					values.maxPlants = 12;
					values.requireNaturalSoil = true;
				}
				case "pine_bolete" -> {
					values.rarity = 9;
					values.patchAttempts = 14;
					values.patchRadius = 5;
					values.maxPlants = 2;
					values.requireNaturalSoil = true;
				}
				case "bovine_bolete" -> {
					values.rarity = 6;
					values.patchAttempts = 17;
					values.patchRadius = 4;
					values.maxPlants = 3;
					values.requireNaturalSoil = true;
				}
				case "pinecone_collybia" -> {
					values.rarity = 10;
					values.patchAttempts = 23;
					values.patchRadius = 4;
					values.maxPlants = 5;
					values.requireNaturalSoil = true;
				}
				case "wood_sorrel" -> {
					values.rarity = 12;
					values.patchAttempts = 25;
					values.patchRadius = 5;
					values.maxPlants = 6;
					values.requireNaturalSoil = true;
				}
				case "lungwort" -> {
					values.rarity = 17;
					values.patchAttempts = 21;
					values.patchRadius = 4;
					values.maxPlants = 5;
					values.requireNaturalSoil = true;
				}
				case "yellow_wood_star" -> {
					values.rarity = 19;
					values.patchAttempts = 22;
					values.patchRadius = 4;
					values.maxPlants = 5;
					values.requireNaturalSoil = true;
				}
				case "wood_speedwell" -> {
					values.rarity = 15;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 6;
					values.requireNaturalSoil = true;
				}
				case "giant_bellflower" -> {
					values.rarity = 23;
					values.patchAttempts = 20;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.requireNaturalSoil = true;
				}
				case "wood_cranesbill" -> {
					values.rarity = 17;
					values.patchAttempts = 23;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.requireNaturalSoil = true;
				}
				case "lesser_butterfly_orchid" -> {
					values.rarity = 31;
					values.patchAttempts = 18;
					values.patchRadius = 4;
					values.maxPlants = 3;
					values.requireNaturalSoil = true;
				}
				case "wood_cow_wheat" -> {
					values.rarity = 19;
					values.patchAttempts = 24;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.requireNaturalSoil = true;
				}
				case "wood_avens" -> {
					values.rarity = 15;
					values.patchAttempts = 23;
					values.patchRadius = 5;
					values.maxPlants = 6;
					values.requireNaturalSoil = true;
				}
				case "scarlet_pimpernel" -> {
					values.rarity = 16;
					values.patchAttempts = 24;
					values.patchRadius = 5;
					values.maxPlants = 6;
					values.requireNaturalSoil = true;
				}
				case "yellow_rocket" -> {
					values.rarity = 15;
					values.patchAttempts = 23;
					values.patchRadius = 5;
					values.maxPlants = 6;
					values.requireNaturalSoil = true;
				}
				case "beardtongue" -> {
					values.rarity = 26;
					values.patchAttempts = 18;
					values.patchRadius = 4;
					values.maxPlants = 3;
					values.requireNaturalSoil = true;
				}
				case "winged_everlasting" -> {
					values.rarity = 26;
					values.patchAttempts = 20;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.requireNaturalSoil = true;
				}
				case "common_milkweed" -> {
					values.rarity = 25;
					values.patchAttempts = 20;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.requireNaturalSoil = true;
				}
				case "italian_bugloss" -> {
					values.rarity = 18;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.requireNaturalSoil = true;
				}
				case "flossflower" -> {
					values.rarity = 20;
					values.patchAttempts = 21;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.requireNaturalSoil = true;
				}
				case "summer_pheasants_eye" -> {
					values.rarity = 25;
					values.patchAttempts = 20;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.requireNaturalSoil = true;
				}
				case "yellow_corydalis" -> {
					values.rarity = 19;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.requireNaturalSoil = true;
				}
				case "australian_bugle" -> {
					values.rarity = 25;
					values.patchAttempts = 18;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.requireNaturalSoil = true;
				}
				case "barren_strawberry" -> {
					values.rarity = 16;
					values.patchAttempts = 24;
					values.patchRadius = 5;
					values.maxPlants = 6;
					values.requireNaturalSoil = true;
				}
				case "five_leaf_bittercress" -> {
					values.rarity = 24;
					values.patchAttempts = 20;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.requireNaturalSoil = true;
				}
				case "great_white_trillium" -> {
					values.rarity = 34;
					values.patchAttempts = 18;
					values.patchRadius = 4;
					values.maxPlants = 3;
					values.requireNaturalSoil = true;
				}
				case "spotted_bellflower" -> {
					values.rarity = 28;
					values.patchAttempts = 18;
					values.patchRadius = 4;
					values.maxPlants = 3;
					values.requireNaturalSoil = true;
				}
				case "alpine_calamint" -> {
					values.rarity = 20;
					values.patchAttempts = 22;
					values.patchRadius = 4;
					values.maxPlants = 5;
					values.requireNaturalSoil = true;
					values.minY = 90;
				}
				case "round_leaved_wintergreen" -> {
					values.rarity = 26;
					values.patchAttempts = 18;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.requireNaturalSoil = true;
					values.minY = 65;
				}
				case "wood_lousewort" -> {
					values.rarity = 28;
					values.patchAttempts = 18;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.requireNaturalSoil = true;
					values.minY = 64;
				}
				case "rock_speedwell" -> {
					values.rarity = 27;
					values.patchAttempts = 20;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.requireNaturalSoil = true;
					values.minY = 95;
				}
				case "pink_corydalis" -> {
					values.rarity = 22;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.requireNaturalSoil = true;
				}
				case "chicory" -> {
					values.rarity = 14;
					values.patchAttempts = 25;
					values.patchRadius = 6;
					values.maxPlants = 6;
					values.requireNaturalSoil = true;
				}
				case "field_scabious" -> {
					values.rarity = 19;
					values.patchAttempts = 23;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.requireNaturalSoil = true;
				}
				case "devils_bit_scabious" -> {
					values.rarity = 26;
					values.patchAttempts = 20;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.requireNaturalSoil = true;
				}
				case "yellow_rattle" -> {
					values.rarity = 17;
					values.patchAttempts = 24;
					values.patchRadius = 5;
					values.maxPlants = 6;
					values.requireNaturalSoil = true;
				}
				case "bladder_campion" -> {
					values.rarity = 21;
					values.patchAttempts = 21;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.requireNaturalSoil = true;
				}
				case "soapwort" -> {
					values.rarity = 21;
					values.patchAttempts = 20;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.requireNaturalSoil = true;
				}
				case "common_centaury" -> {
					values.rarity = 30;
					values.patchAttempts = 19;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.requireNaturalSoil = true;
				}
				case "meadow_buttercup" -> {
					values.rarity = 12;
					values.patchAttempts = 24;
					values.patchRadius = 6;
					values.maxPlants = 7;
					values.requireNaturalSoil = true;
				}
				case "common_valerian" -> {
					values.rarity = 28;
					values.patchAttempts = 19;
					values.patchRadius = 4;
					values.maxPlants = 3;
					values.requireNaturalSoil = true;
				}
				case "purple_toadflax" -> {
					values.rarity = 27;
					values.patchAttempts = 19;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.requireNaturalSoil = true;
				}
				case "clusius_gentian" -> {
					values.rarity = 29;
					values.patchAttempts = 17;
					values.patchRadius = 4;
					values.maxPlants = 5;
					values.minY = 110;
					values.requireNaturalSoil = true;
				}
				case "fernleaf_yarrow" -> {
					values.rarity = 19;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.minY = 64;
					values.requireNaturalSoil = true;
				}
				case "alpine_rock_jasmine" -> {
					values.rarity = 30;
					values.patchAttempts = 17;
					values.patchRadius = 4;
					values.maxPlants = 5;
					values.minY = 105;
					values.requireNaturalSoil = true;
				}
				case "white_weldenia" -> {
					values.rarity = 34;
					values.patchAttempts = 17;
					values.patchRadius = 4;
					values.maxPlants = 5;
					values.minY = 110;
					values.requireNaturalSoil = true;
				}
				case "belladonna_larkspur" -> {
					values.rarity = 26;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 3;
					values.minY = 64;
					values.requireNaturalSoil = true;
				}
				case "alpine_stonecress" -> {
					values.rarity = 31;
					values.patchAttempts = 17;
					values.patchRadius = 4;
					values.maxPlants = 5;
					values.minY = 100;
					values.requireNaturalSoil = true;
				}
				case "bigelow_monkeyflower" -> {
					values.rarity = 28;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.minY = 64;
					values.requireNaturalSoil = true;
				}
				case "blue_flax" -> {
					values.rarity = 17;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.minY = 63;
					values.requireNaturalSoil = true;
				}
				case "bristly_fiddleneck" -> {
					values.rarity = 24;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.minY = 64;
					values.requireNaturalSoil = true;
				}
				case "mountain_arnica" -> {
					values.rarity = 24;
					values.patchAttempts = 22;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.minY = 95;
					values.requireNaturalSoil = true;
				}
				case "appalachian_astilbe" -> {
					values.rarity = 25;
					values.patchAttempts = 20;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.minY = 62;
					values.requireNaturalSoil = true;
				}
				// Rarity 44 gives about 0.023 per roll at density 1.0, and there are at most 2
				// plants per patch.
				case "ghost_orchid" -> {
					values.rarity = 44;
					values.patchAttempts = 12;
					values.patchRadius = 3;
					values.maxPlants = 2;
					values.minY = 64;
					values.requireNaturalSoil = true;
				}
				case "garlic_mustard" -> {
					values.rarity = 16;
					values.patchAttempts = 25;
					values.patchRadius = 5;
					values.maxPlants = 6;
					values.minY = 61;
					values.requireNaturalSoil = true;
				}
				case "orange_jewelweed" -> {
					values.rarity = 21;
					values.patchAttempts = 23;
					values.patchRadius = 4;
					values.maxPlants = 5;
					values.minY = 61;
					values.requireNaturalSoil = true;
					values.nearbyWaterRadius = 3;
				}
				case "indian_false_hellebore" -> {
					values.rarity = 35;
					values.patchAttempts = 17;
					values.patchRadius = 4;
					values.maxPlants = 3;
					values.minY = 85;
					values.requireNaturalSoil = true;
				}
				case "arizona_poppy" -> {
					values.rarity = 27;
					values.patchAttempts = 20;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.minY = 62;
					values.requireNaturalSoil = false;
					values.naturalSoilMode = "sand_or_coarse_dirt";
				}
				case "blazing_star" -> {
					values.rarity = 26;
					values.patchAttempts = 21;
					values.patchRadius = 5;
					values.maxPlants = 4;
					values.minY = 62;
					values.requireNaturalSoil = true;
				}
				case "fairy_lily" -> {
					values.rarity = 26;
					values.patchAttempts = 18;
					values.patchRadius = 4;
					values.maxPlants = 5;
					values.minY = 62;
					values.requireNaturalSoil = true;
				}
				case "orange_milkweed" -> {
					values.rarity = 24;
					values.patchAttempts = 21;
					values.patchRadius = 5;
					values.maxPlants = 5;
					values.minY = 63;
					values.requireNaturalSoil = true;
				}
				case "sea_holly" -> {
					values.rarity = 34;
					values.patchAttempts = 14;
					values.patchRadius = 4;
					values.maxPlants = 3;
					values.minY = 61;
					values.requireNaturalSoil = false;
					values.naturalSoilMode = "sand_or_coarse_dirt";
				}
				case "sand_verbena" -> {
					values.rarity = 31;
					values.patchAttempts = 19;
					values.patchRadius = 4;
					values.maxPlants = 4;
					values.minY = 61;
					values.requireNaturalSoil = false;
					values.naturalSoilMode = "sand_only";
				}
			}
			// Runs after the switch, so any field FlowerWorldgenPresets.apply assigns replaces the
			// value set above.
			FlowerWorldgenPresets.apply(flower.id(), values);
			// Checked last, so for these ids allowThinSnow ends up true whatever the switch or
			// presets set.
			if (SnowFlowerBlockIds.supports(flower.id())) {
				values.allowThinSnow = true;
			}
			// The LinkedHashMap keeps catalog order. A repeated id would replace its earlier
			// entry.
			result.flowers.put(flower.id(), values);
		}
		return result;
	}

  /**
   * Synchronized on the class, the same lock as load, so a save cannot interleave with a load that
   * is building a config. It writes only the worldgen block.
   */
  public static synchronized void save(Path configDirectory) {
    try {
      Files.createDirectories(configDirectory);
      Path file = configDirectory.resolve("wildflourish.json");
      // newBufferedWriter with no options creates the file or truncates an existing one, so the
      // whole file is replaced.
      try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
        // Produces {"worldgen": {...}}, the exact shape load looks for.
        GSON.toJson(Map.of("worldgen", INSTANCE.worldgen), writer);
      }
    } catch (IOException exception) {
      // Turns the checked IOException into an unchecked one. load catches it and wraps it again.
      throw new IllegalStateException("Could not save wildflourish.json", exception);
    }
  }

  public static synchronized void load(Path configDirectory) {
    // Starting from defaults rather than the current INSTANCE means any value removed from the
    // files reverts to its built-in default on the next load.
    WildflourishConfig config = createDefaults();
    try {
      Files.createDirectories(configDirectory);
      Path main = configDirectory.resolve("wildflourish.json");
      if (Files.exists(main)) {
        try (Reader reader = Files.newBufferedReader(main, StandardCharsets.UTF_8)) {
          JsonElement root = JsonParser.parseReader(reader);
          // A non-object root, a missing "worldgen" key or a non-object value leaves default
          // worldgen settings. The save at the end then writes those defaults back over the file.
          if (root.isJsonObject() && root.getAsJsonObject().has("worldgen")) {
            JsonElement settings = root.getAsJsonObject().get("worldgen");
            if (settings.isJsonObject()) {
              // Parsed into a throwaway object and copied field by field, so only checked values
              // reach config.
              WorldgenSettings loaded = GSON.fromJson(settings, WorldgenSettings.class);
              // Booleans are copied without checks. A field missing from the JSON keeps the
              // constructor's true.
              config.worldgen.enabled = loaded.enabled;
              config.worldgen.pineForestBiome = loaded.pineForestBiome;
              // NaN and infinities are skipped because clamp would pass NaN through. Otherwise 1.5
              // becomes 1.0 and -0.2 becomes 0.0.
              if (Float.isFinite(loaded.flowerPatchChance)) {
                config.worldgen.flowerPatchChance = clamp(loaded.flowerPatchChance, 0.0F, 1.0F);
              }
              // Only names in GROUPS are read. Other keys in the file are dropped and disappear
              // when save rewrites it.
              for (String group : GROUPS) {
                // loaded.groups can be null when the JSON gives null. A group missing from it
                // keeps the default true.
                if (loaded.groups != null && loaded.groups.get(group) != null) {
                  config.worldgen.groups.put(group, loaded.groups.get(group));
                }
                // For example, 3.0 becomes 2.0 and -1.0 becomes 0.0, which then makes allows false
                // for that group.
                Float density = loaded.density == null ? null : loaded.density.get(group);
                if (density != null && Float.isFinite(density)) {
                  config.worldgen.density.put(group, clamp(density, 0.0F, 2.0F));
                }
              }
            }
          }
        }
      }
      // Species overrides live in a separate file that save never writes, so they are read here
      // and not written back by save.
      Path speciesFile = configDirectory.resolve("wildflourish-species.json");
      if (Files.exists(speciesFile)) {
        try (Reader reader = Files.newBufferedReader(speciesFile, StandardCharsets.UTF_8)) {
          JsonElement root = JsonParser.parseReader(reader);
          // A root that is not an object (an array, for instance) is ignored. Then sanitizeSpecies
          // does not run either, and the defaults remain.
          if (root.isJsonObject()) applySpeciesOverrides(config, root.getAsJsonObject());
        }
      } else {
        // The skeleton is written only when the file is absent, so an existing file is never
        // overwritten. Its empty objects are treated as having no overrides. Map.of has no defined
        // iteration order, so the order of the top-level keys in the written file can vary.
        try (Writer writer = Files.newBufferedWriter(speciesFile, StandardCharsets.UTF_8)) {
          GSON.toJson(Map.of("flowers", Map.of(), "trees", Map.of(), "berryBushes", Map.of(),
              "ornamentalShrubs", Map.of(), "effectPlants", Map.of(), "autumnVine", Map.of()), writer);
        }
      }
      // Must come before save, because save reads INSTANCE.worldgen. In the reverse order it would
      // write the previous config's worldgen.
      INSTANCE = config;
      save(configDirectory);
    } catch (IOException | JsonParseException | IllegalStateException exception) {
      throw new IllegalStateException("Could not read Wildflourish configuration", exception);
    }
  }

  /**
   * For example, clamp(1.7, 0, 1) gives 1.0. NaN passes through Math.min and Math.max unchanged,
   * which is why callers check Float.isFinite first.
   */
  private static float clamp(float value, float min, float max) {
    return Math.max(min, Math.min(max, value));
  }

  /**
   * Each category is merged into the config's default map. autumnVine is merged on its own because
   * it is a single object.
   */
  private static void applySpeciesOverrides(WildflourishConfig config, JsonObject root) {
    applyMap(root, "flowers", config.flowers, FlowerSettings.class);
    applyMap(root, "trees", config.trees, TreeSettings.class);
    applyMap(root, "berryBushes", config.berryBushes, BerryBushSettings.class);
    applyMap(root, "ornamentalShrubs", config.ornamentalShrubs, OrnamentalShrubSettings.class);
    applyMap(root, "effectPlants", config.effectPlants, EffectPlantSettings.class);
    // A missing or non-object "autumnVine" keeps the default vine settings.
    if (root.has("autumnVine") && root.get("autumnVine").isJsonObject()) {
      config.autumnVine = merge(config.autumnVine, root.getAsJsonObject("autumnVine"), VineSettings.class);
    }
    // Runs over every entry, not just the overridden ones, and always after all merges, so merged
    // values are always clamped.
    sanitizeSpecies(config);
  }

  /**
   * Only ids already present in the target from createDefaults can be overridden. Unknown ids and
   * non-object values are skipped silently. put on an existing key keeps its position in the
   * LinkedHashMap.
   */
  private static <T> void applyMap(
      JsonObject root, String key, Map<String, T> target, Class<T> type) {
    // A missing category or a non-object value leaves that whole category at its defaults.
    if (!root.has(key) || !root.get(key).isJsonObject()) return;
    for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject(key).entrySet()) {
      T defaultValue = target.get(entry.getKey());
      if (defaultValue == null || !entry.getValue().isJsonObject()) continue;
      target.put(entry.getKey(), merge(defaultValue, entry.getValue().getAsJsonObject(), type));
    }
  }

  /**
   * Returns a new object built from base's fields with the override fields laid on top. The merge
   * is shallow: base {rarity 12, patchAttempts 24} with {"rarity": 40} gives rarity 40 and
   * patchAttempts 24, and a given excludedBiomes list replaces the default list instead of
   * extending it.
   */
  private static <T> T merge(T base, JsonObject overrides, Class<T> type) {
    // Serializing base first puts every current field into the tree, so fields absent from the
    // overrides keep their base values.
    JsonObject merged = GSON.toJsonTree(base).getAsJsonObject();
    for (Map.Entry<String, JsonElement> entry : overrides.entrySet()) {
      merged.add(entry.getKey(), entry.getValue());
    }
    // Gson ignores field names the type doesn't declare, so misspelled keys have no effect. A type
    // mismatch throws JsonParseException out to load.
    return GSON.fromJson(merged, type);
  }

  /**
   * minY is clamped to -64..320 before maxY is clamped to minY..320, so maxY never ends below
   * minY. For example, minY 400 with maxY 100 becomes minY 320 and maxY 320.
   */
  private static void sanitizeSpecies(WildflourishConfig cfg) {
    for (FlowerSettings f : cfg.flowers.values()) {
      f.rarity = positive(f.rarity, 1000);
      f.patchAttempts = positive(f.patchAttempts, 128);
      f.patchRadius = positive(f.patchRadius, 12);
      f.maxPlants = positive(f.maxPlants, 64);
      f.minY = Math.max(-64, Math.min(320, f.minY));
      f.maxY = Math.max(f.minY, Math.min(320, f.maxY));
      f.nearbyWaterRadius = Math.max(0, Math.min(8, f.nearbyWaterRadius));
      // A null mode (for example from a JSON null) or an unknown string falls back to
      // "any_supported".
      if (f.naturalSoilMode == null
          || (!f.naturalSoilMode.equals("sand_only")
              && !f.naturalSoilMode.equals("sand_or_coarse_dirt")
              && !f.naturalSoilMode.equals("any_supported"))) {
        f.naturalSoilMode = "any_supported";
      }
      f.excludedBiomes = validBiomes(f.excludedBiomes);
    }
    for (TreeSettings t : cfg.trees.values()) {
      t.rarity = positive(t.rarity, 1000);
      t.minY = Math.max(-64, Math.min(320, t.minY));
      t.maxY = Math.max(t.minY, Math.min(320, t.maxY));
      t.excludedBiomes = validBiomes(t.excludedBiomes);
    }
    for (BerryBushSettings b : cfg.berryBushes.values()) {
      b.rarity = positive(b.rarity, 1000);
      b.patchAttempts = positive(b.patchAttempts, 128);
      b.patchRadius = positive(b.patchRadius, 12);
      b.maxBushes = positive(b.maxBushes, 32);
      b.minY = Math.max(-64, Math.min(320, b.minY));
      b.maxY = Math.max(b.minY, Math.min(320, b.maxY));
      // The value is reset to the default before clamping because clamp would keep NaN.
      if (!Float.isFinite(b.growthChance)) b.growthChance = 0.17F;
      b.growthChance = clamp(b.growthChance, 0.0F, 1.0F);
      b.harvestCount = positive(b.harvestCount, 64);
    }
    for (OrnamentalShrubSettings o : cfg.ornamentalShrubs.values()) {
      o.rarity = positive(o.rarity, 1000);
      o.patchAttempts = positive(o.patchAttempts, 128);
      o.patchRadius = positive(o.patchRadius, 12);
      o.maxShrubs = positive(o.maxShrubs, 32);
      o.minY = Math.max(-64, Math.min(320, o.minY));
      o.maxY = Math.max(o.minY, Math.min(320, o.maxY));
    }
    for (EffectPlantSettings e : cfg.effectPlants.values()) {
      e.rarity = positive(e.rarity, 1000);
      e.patchAttempts = positive(e.patchAttempts, 128);
      e.patchRadius = positive(e.patchRadius, 12);
      e.maxPlants = positive(e.maxPlants, 32);
      e.minY = Math.max(-64, Math.min(320, e.minY));
      e.maxY = Math.max(e.minY, Math.min(320, e.maxY));
      // Cooldown is allowed to be 0, unlike the count fields, which positive forces to at least 1.
      e.cooldownTicks = Math.max(0, Math.min(1200, e.cooldownTicks));
      if (!Float.isFinite(e.growthChance)) e.growthChance = 0.14F;
      e.growthChance = clamp(e.growthChance, 0.0F, 1.0F);
    }
    // The vine gets the same rarity and Y bounds as the other types but tighter caps on attempts
    // and patches.
    VineSettings v = cfg.autumnVine;
    v.rarity = positive(v.rarity, 1000);
    v.patchAttempts = positive(v.patchAttempts, 64);
    v.maxPatches = positive(v.maxPatches, 8);
    v.minY = Math.max(-64, Math.min(320, v.minY));
    v.maxY = Math.max(v.minY, Math.min(320, v.maxY));
  }

  /**
   * Forces at least 1. For example, 0 or -5 becomes 1, and 5000 with a maximum of 1000 becomes
   * 1000.
   */
  private static int positive(int value, int maximum) {
    return Math.max(1, Math.min(maximum, value));
  }

  /**
   * Always returns a new list, so the settings never share the source list.
   */
  private static List<String> validBiomes(List<String> source) {
    List<String> valid = new ArrayList<>();
    // A null list, for example from a JSON null, becomes an empty list.
    if (source == null) return valid;
    for (String biome : source) {
      // An entry is kept only if it is non-null, method_12829 gives a non-null result for it, and
      // it is not already in the list. Duplicates therefore keep their first position.
      if (biome != null && class_2960.method_12829(biome) != null && !valid.contains(biome)) {
        valid.add(biome);
      }
    }
    return valid;
	}
}
