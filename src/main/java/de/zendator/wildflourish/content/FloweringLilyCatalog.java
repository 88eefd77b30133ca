/*
 * Lists the flowering lily IDs, in a fixed order, together with one shared tint constant for their
 * pads.
 */
package de.zendator.wildflourish.content;

import java.util.List;

public final class FloweringLilyCatalog {
    public static final int PAD_TINT = 0x208030;

    private FloweringLilyCatalog() {
    }

    public record Lily(String id) {
    }

    public static final List<Lily> LILIES = List.of(
            new Lily("flowering_lily_pink"),
            new Lily("flowering_lily_white"),
            new Lily("flowering_lily_yellow"),
            new Lily("flowering_lily_purple"));
}
