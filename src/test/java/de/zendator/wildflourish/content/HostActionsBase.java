package de.zendator.wildflourish.content;

import de.zendator.wildflourish.Wildflourish;
import java.nio.file.Path;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;
import standin.Actions;

/** Loads the mod once; a world, a player and the player's right click, as the host gives them. */
abstract class HostActionsBase {
    @TempDir
    static Path config;

    @BeforeAll
    static void load() {
        standin.Launcher.load(config);
    }

    /** A mod block by its id, else the vanilla block. */
    static class_2248 block(String id) {
        class_2960 mod = Wildflourish.id(id);
        return class_7923.field_41175.method_10223(class_7923.field_41175.containsId(mod) ? mod : new class_2960(id));
    }

    static class_1799 stack(String id) {
        class_2960 mod = Wildflourish.id(id);
        return new class_1799(class_7923.field_41178.method_10223(class_7923.field_41178.containsId(mod) ? mod : new class_2960(id)));
    }

    static class_2338 pos(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    static void set(class_3218 world, class_2338 pos, class_2680 state) {
        world.method_8652(pos, state, 3);
    }

    static class_1657 player(class_3218 world, class_1799 held) {
        class_1657 player = new class_1657(world);
        player.setStackInHand(class_1268.field_5808, held);
        return player;
    }

    /** The player right-clicks the top face of the block at pos. */
    static class_1269 use(class_1657 player, class_2338 pos) {
        return Actions.use(player, class_1268.field_5808, pos, class_2350.field_11036);
    }
}
