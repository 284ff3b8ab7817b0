package com.melbenix.client;

/** The portal fade-in of every version's PortalEffectHandler: black at first, clear a second on. */
public final class PortalFadeHandler {

    private static final int FADE_TICKS = 20;

    private static int ticksLeft;

    /** Advances a running fade by one client tick. */
    public static void tick() {
        if (ticksLeft > 0) {
            ticksLeft--;
        }
    }

    /** Starts the fade-in from fully black. */
    public static void triggerFadeIn() {
        ticksLeft = FADE_TICKS;
    }

    /** The overlay's alpha: 1.0 right after the trigger, falling evenly to 0.0. */
    public static float getFadeAlpha() {
        // Ten ticks after a trigger, 10 / 20 gives 0.5; tick() stops at zero, so the alpha stays
        // within 0..1.
        return (float) ticksLeft / FADE_TICKS;
    }
}
