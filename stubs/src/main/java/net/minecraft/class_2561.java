/*
 * Stand-in for Minecraft's Text: a translatable key or a literal, read back with getString.
 */
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String text) {
        return new class_5250(null, text, new Object[0]);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key, null, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, null, args);
    }

    /** The text as shown: literal text, or the key's English line from the loaded language file. */
    String getString();
}
