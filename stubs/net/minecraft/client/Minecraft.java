// Stand-in: Minecraft 1.21.1 client.
package net.minecraft.client;

import net.minecraft.world.level.Level;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    /**
     * A LocalPlayer in the real client; this stub takes any object.
     */
    public Object player;
    public Level level;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
