package com.melbenix.compat.v1_20_1.client;

import com.melbenix.client.PortalFadeHandler;

import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_5321;

/**
 * Minecraft 1.20.1 implementation of PortalEffectHandler.
 * Monitors dimension changes and triggers fade-in effect on dimension change.
 */
public class PortalEffectHandler {

    /**
     * Null until the first tick with a world, so the first dimension seen after joining does not
     * trigger a fade.
     */
    private static class_5321<class_1937> lastDimension = null;

    /**
     * Called every client tick to update fade effect state.
     * Monitors player dimension changes to trigger portal effects.
     */
    public static void onClientTick() {
        class_310 minecraft = class_310.method_1551();
        // Fade timing is not advanced while there is no player or world.
        if (minecraft.field_1724 == null || minecraft.field_1687 == null) return;

        // Update fade timing
        PortalFadeHandler.tick();

        // Monitor dimension changes
        checkDimensionChange(minecraft);
    }

    /**
     * Check if the player has travelled to a different dimension.
     * If so, trigger the fade-in effect.
     */
    private static void checkDimensionChange(class_310 minecraft) {
        if (minecraft.field_1687 == null) return;

        class_5321<class_1937> currentDim = minecraft.field_1687.method_27983();

        // Detect dimension change
        if (lastDimension != null && !lastDimension.equals(currentDim)) {
            // Dimension changed, trigger fade-in
            PortalFadeHandler.triggerFadeIn();
        }

        // Updated every tick, so each change fires the fade only once.
        lastDimension = currentDim;
    }
}
