/*
 * Stand-in for Minecraft's Registries: the static registries the mod registers into.
 */
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_3031<?>> field_41144 = new class_2378<>(class_7924.FEATURE);
    public static final class_7922<class_2248> field_41175 = new class_7922<>("air", class_7924.field_41254);
    public static final class_7922<class_1792> field_41178 = new class_7922<>("air", class_7924.field_41197);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.ITEM_GROUP);

    static {
        // The vanilla content the game registers before any mod runs.
        class_2246.field_10124.getClass();
        class_1802.field_8428.getClass();
        class_2378.method_10230(field_41144, new class_2960("simple_block"), new standin.SimpleBlockFeature());
    }

    private class_7923() {
    }
}
