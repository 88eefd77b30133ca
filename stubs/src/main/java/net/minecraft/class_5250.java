/*
 * Stand-in for Minecraft's MutableText: a key or literal with arguments, appended siblings and a style.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * There is no equals or hashCode here, so two texts compare by identity, unlike Minecraft's
 * MutableText, which compares content, style and siblings.
 */
public class class_5250 implements class_2561 {
    private final String key;
    private final String literal;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.EMPTY;

    class_5250(String key, String literal, Object[] args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    public String getKey() {
        return key;
    }

    public Object[] getArgs() {
        return args;
    }

    public List<class_2561> getSiblings() {
        return siblings;
    }

    public class_2583 getStyle() {
        return style;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styler) {
        style = styler.apply(style);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        style = style.withFormatting(formattings);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder();
        if (literal != null) {
            out.append(literal);
        } else {
            Object[] shown = Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray();
            // String.format throws on a malformed or unmatched specifier, where Minecraft's
            // translatable text does not throw.
            out.append(String.format(standin.Language.get(key), shown));
        }
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
