package com.melbenix.compat.v1_21_1.client;

import com.melbenix.client.PortalFadeHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/**
 * Handles client-side portal visual effects.
 *
 * <p>Dimension entry detection:
 * <ul>
 *   <li>Tracks dimension changes via client tick</li>
 *   <li>Triggers fade overlay when dimension changes</li>
 * </ul>
 *
 * @see PortalFadeHandler
 */
public class PortalEffectHandler {

    // Client-side dimension tracking for entry detection
    private static ResourceKey<Level> lastDimension = null;

    /**
     * Called each client tick to update portal effects.
     */
    public static void onClientTick() {
        Minecraft mc = Minecraft.getInstance();

        // While no player or level exists, nothing is ticked and lastDimension keeps its old
        // value, so a change across a loading gap is still caught on the first tick back.
        if (mc.player == null || mc.level == null) {
            return;
        }

        // Update fade handler
        PortalFadeHandler.tick();

        // Track dimension changes for entry detection
        checkDimensionChange(mc);
    }

    /**
     * Check if player's dimension has changed.
     *
     * <p>This detects ALL dimension changes, not just Chrono Dawn entry.
     *
     * @param mc Minecraft instance
     */
    private static void checkDimensionChange(Minecraft mc) {
        if (mc.level == null) {
            return;
        }

        ResourceKey<Level> currentDim = mc.level.dimension();

        // First time setup - just record, don't trigger
        if (lastDimension == null) {
            // The first dimension seen only sets the baseline, so the initial join gets no fade.
            lastDimension = currentDim;
            return;
        }

        // Dimension changed - trigger fade in
        if (!lastDimension.equals(currentDim)) {
            // Fires once per change, since lastDimension is overwritten below before the next tick
            // compares again.
            PortalFadeHandler.triggerFadeIn();
        }

        // Always record for next comparison
        lastDimension = currentDim;
    }

}
