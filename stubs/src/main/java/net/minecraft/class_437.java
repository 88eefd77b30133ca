/*
 * Stand-in for Minecraft's Screen: keeps its widgets and renders them into a DrawContext's record;
 * nothing is drawn on a display.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789, field_22790;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    /** Host: opens the screen at a size, as the client does on setScreen and on resize. */
    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = new class_327();
        field_22789 = width;
        field_22790 = height;
        method_41843();
    }

    protected void method_25426() {
    }

    protected void method_41843() {
        children.clear();
        method_25426();
    }

    protected <T extends class_364> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_364 child : children) if (child instanceof class_4185 button) button.method_25394(context, mouseX, mouseY, delta);
    }

    public void method_25420(class_332 context) {
        context.record("background");
    }

    public void method_25419() {
        if (field_22787 != null) field_22787.method_1507(null);
    }

    /** Host: the Esc key. */
    public void pressEscape() {
        method_25419();
    }

    public class_2561 getTitle() {
        return field_22785;
    }

    public List<class_364> children() {
        return List.copyOf(children);
    }

    /** The buttons in the order they were added. */
    public List<class_4185> buttons() {
        return children.stream().filter(c -> c instanceof class_4185).map(c -> (class_4185) c).toList();
    }
}
