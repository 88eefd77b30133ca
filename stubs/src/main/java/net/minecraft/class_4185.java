/*
 * Stand-in for Minecraft's ButtonWidget: position, size, message, active flag and a press action;
 * rendering records one line.
 */
package net.minecraft;

public class class_4185 implements class_364 {
    public boolean field_22763 = true;
    /**
     * These are fixed when the button is built, while Minecraft's widgets can be moved and resized
     * afterwards.
     */
    private final int x, y, width, height;
    private final class_4241 onPress;
    private class_2561 message;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    public void method_25355(class_2561 text) {
        message = text;
    }

    public class_2561 getMessage() {
        return message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    /**
     * Draws nothing: it only appends one text line to the context's record, where Minecraft draws
     * the button's texture and message.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.record("button " + message.getString() + " at " + x + "," + y + " " + width + "x" + height + (field_22763 ? "" : " inactive"));
    }

    /** Host: a click on the button; does nothing while it is inactive. */
    public void press() {
        if (field_22763) onPress.onPress(this);
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /**
     * Unlike Minecraft's builder, this one has no tooltip or narration setters.
     */
    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150, height = 20;

        class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress);
        }
    }
}
