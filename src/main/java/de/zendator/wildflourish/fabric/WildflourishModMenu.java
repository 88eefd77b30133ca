/*
 * Lets Mod Menu open the Wildflourish settings screen for this mod.
 */
package de.zendator.wildflourish.fabric;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import de.zendator.wildflourish.client.WildflourishSettingsScreen;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Mod Menu integration that opens the Wildflourish settings screen.
 */
public final class WildflourishModMenu implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Builds a new screen on each request, handing it the parent screen and the Fabric config
        // directory.
        return parent -> new WildflourishSettingsScreen(parent, FabricLoader.getInstance().getConfigDir());
    }
}
