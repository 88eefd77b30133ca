/*
 * Stand-in for Minecraft's PlacedFeature: the configured feature it places and its placement modifiers as the
 * data gives them, which the stand-in's chunk decoration (standin.Worldgen) applies.
 */
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.List;

public record class_6796(class_2960 feature, List<JsonObject> placement) {
}
