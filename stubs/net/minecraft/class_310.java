// Stand-in: Minecraft 1.20.1 MinecraftClient.
package net.minecraft;

public class class_310 {

    /**
     * Real getInstance gives the running game client; here a bare object made at class load.
     */
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_1937 field_1687;

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
