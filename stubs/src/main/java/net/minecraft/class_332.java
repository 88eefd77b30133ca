/*
 * Stand-in for Minecraft's DrawContext: records each draw call as a line of text instead of drawing.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class class_332 {
    private final List<String> lines = new ArrayList<>();

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        record("text " + text.getString() + " at " + centerX + "," + y + " " + String.format("%06x", color));
    }

    public void method_51434(class_327 renderer, List<class_2561> text, int x, int y) {
        record("tooltip " + text.stream().map(class_2561::getString).collect(Collectors.joining(" | ")) + " at " + x + "," + y);
    }

    /** Host: adds one line to the record. */
    public void record(String line) {
        lines.add(line);
    }

    /** The lines drawn so far, in order. */
    public List<String> lines() {
        return List.copyOf(lines);
    }
}
