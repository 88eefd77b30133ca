/*
 * Host side of the stand-in: Minecraft's vanilla feature minecraft:simple_block, which data packs name in their
 * configured features. It sets one block state, {"to_place": {"type": "minecraft:simple_state_provider",
 * "state": {"Name": "<block id>"}}} in its default state, at the origin where that state can stay.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_5821;
import net.minecraft.class_7923;

public final class SimpleBlockFeature extends class_3031<SimpleBlockFeature.Config> {
    public record Config(class_2680 state) implements class_3037 {
    }

    public static final Codec<Config> CODEC = Codec.of(SimpleBlockFeature::decode, config -> {
        throw new UnsupportedOperationException("simple_block configs are only read");
    });

    public SimpleBlockFeature() {
        super(CODEC);
    }

    private static Config decode(JsonElement json) {
        JsonObject provider = json.getAsJsonObject().getAsJsonObject("to_place");
        if (provider == null || !"minecraft:simple_state_provider".equals(provider.get("type").getAsString()))
            throw new IllegalArgumentException("simple_block needs a minecraft:simple_state_provider: " + json);
        class_2960 id = new class_2960(provider.getAsJsonObject("state").get("Name").getAsString());
        if (!class_7923.field_41175.containsId(id))
            throw new IllegalArgumentException("Unknown block " + id);
        return new Config(class_7923.field_41175.method_10223(id).method_9564());
    }

    @Override
    public boolean method_13151(class_5821<Config> context) {
        class_2680 state = context.method_33656().state();
        return state.method_26184(context.method_33652(), context.method_33655())
            && context.method_33652().method_8652(context.method_33655(), state, 2);
    }
}
