package de.zendator.wildflourish.content;

import static org.junit.jupiter.api.Assertions.fail;

import de.zendator.wildflourish.Wildflourish;
import de.zendator.wildflourish.config.WildflourishConfig;
import java.nio.file.Path;
import java.util.function.Predicate;
import net.minecraft.*;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;
import standin.Actions;

/** What the plant jobs share beside the host's actions: a world with a floor at F under the plant's place P. */
abstract class PlantJob extends HostActionsBase {
    static final class_2338 P = new class_2338(0, 64, 0), F = P.method_10074();

    @AfterEach
    void defaults(@TempDir Path fresh) {
        WildflourishConfig.load(fresh);
    }

    static class_1792 item(String id) {
        return class_7923.field_41178.method_10223(Wildflourish.id(id));
    }

    static class_3218 world(class_2248 floor) {
        class_3218 w = new class_3218();
        w.method_8652(F, floor.method_9564(), 3);
        return w;
    }

    /** A right click on pos's top face, holding stack. */
    static class_1269 use(class_3218 w, class_2338 pos, class_1799 stack) {
        return use(player(w, stack), pos);
    }

    /** The item with this id used on the floor's top face. */
    static class_1269 place(class_3218 w, String id) {
        return use(w, F, new class_1799(item(id)));
    }

    static class_2680 at(class_3218 w) {
        return w.method_8320(P);
    }

    static void set(class_3218 w, class_2680 state) {
        w.method_8652(P, state, 3);
    }

    static int dropped(class_3218 w, class_1792 item) {
        return w.getDrops().stream().filter(d -> d.stack().method_7909() == item).mapToInt(d -> d.stack().getCount()).sum();
    }

    /** Random ticks at P until the state passes the check; answers how many it took. */
    static int tickUntil(class_3218 w, class_5819 r, Predicate<class_2680> done) {
        for (int i = 1; i <= 1000; i++) {
            Actions.randomTick(w, P, r);
            if (done.test(at(w)))
                return i;
        }
        return fail("no change after 1000 random ticks: " + at(w));
    }
}
