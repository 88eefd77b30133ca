/*
 * Stand-in for Minecraft's MinecraftClient: one shared client holding the open world, the
 * integrated-server flag and the current screen, which it initialises at its window size.
 */
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    /** The open world, null on the title screen. */
    public class_638 field_1687;
    /** Scaled window size given to each screen that is opened. */
    public int width = 427, height = 240;
    private boolean integratedServer;
    private class_437 screen;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public boolean method_1496() {
        return integratedServer;
    }

    /** Host: whether this client hosts the world it plays in. */
    public void setIntegratedServerRunning(boolean running) {
        integratedServer = running;
    }

    public void method_1507(class_437 next) {
        screen = next;
        if (next != null) next.init(this, width, height);
    }

    public class_437 currentScreen() {
        return screen;
    }
}
