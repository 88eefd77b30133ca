/*
 * Host side of the stand-in: the launcher. Reads the mod's fabric.mod.json, creates its entrypoints by
 * name and calls them in the game's order (main, terrablender, client) with the given config folder,
 * then prints what the mod registered. Run without the mixin agent, it first runs itself again in a class
 * loader that applies the mixins (standin.mixin.MixinAgent).
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2378;
import net.minecraft.class_7923;
import terrablender.api.TerraBlenderApi;

public final class Launcher {
    private static JsonObject metadata;

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        if (!standin.mixin.MixinAgent.started()) {
            standin.mixin.MixinAgent.relaunch(Launcher.class.getName(), args);
            return;
        }
        load(Path.of(args.length > 0 ? args[0] : "run/config"));
        String id = metadata.get("id").getAsString();
        System.out.println("Loaded " + id + " with config folder " + FabricLoader.getInstance().getConfigDir().toAbsolutePath());
        System.out.println("blocks: " + count(class_7923.field_41175, id));
        System.out.println("items: " + count(class_7923.field_41178, id));
        System.out.println("features: " + count(class_7923.field_41144, id));
        System.out.println("creative tabs: " + count(class_7923.field_44687, id));
        System.out.println("biome modifications: " + BiomeModifications.getAdditions().size());
    }

    /** Loads the mod once per run of the game: later calls change nothing. */
    public static synchronized void load(Path configDir) {
        if (metadata != null)
            return;
        metadata = readMetadata();
        FabricLoader.getInstance().setConfigDir(configDir);
        for (Object entrypoint : entrypoints("main"))
            ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : entrypoints("terrablender"))
            ((TerraBlenderApi) entrypoint).onTerraBlenderInitialized();
        for (Object entrypoint : entrypoints("client"))
            ((ClientModInitializer) entrypoint).onInitializeClient();
    }

    /** The Mod Menu entrypoint, which gives the settings screen. */
    public static ModMenuApi modMenu() {
        return (ModMenuApi) entrypoints("modmenu").get(0);
    }

    public static java.util.List<Object> entrypoints(String name) {
        JsonObject json = metadata != null ? metadata : readMetadata();
        java.util.List<Object> created = new java.util.ArrayList<>();
        if (!json.getAsJsonObject("entrypoints").has(name))
            return created;
        for (var className : json.getAsJsonObject("entrypoints").getAsJsonArray(name)) {
            try {
                created.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entrypoint " + className, e);
            }
        }
        return created;
    }

    public static long count(class_2378<?> registry, String namespace) {
        return registry.getIds().stream().filter(id -> id.method_12836().equals(namespace)).count();
    }

    private static JsonObject readMetadata() {
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null)
                throw new IllegalStateException("No fabric.mod.json on the classpath");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
    }
}
