package com.melbenix.compat.v1_20_1.client;

import com.melbenix.client.PortalFadeHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

/** Minecraft 1.20.1 client entry point: ticks the portal effect and draws its fade overlay. */
public class ChronoDawnClient implements ClientModInitializer {

    /** Registers the portal tick and the fade overlay with Fabric's client events. */
    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> PortalEffectHandler.onClientTick());
        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            float alpha = PortalFadeHandler.getFadeAlpha();
            if (alpha > 0) {
                // Alpha goes into the top byte of ARGB black over the whole screen: 1.0 gives
                // 0xFF000000, and 0.5 gives 127, so 0x7F000000.
                context.method_25294(0, 0, context.method_51421(), context.method_51443(), (int) (alpha * 255) << 24);
            }
        });
    }
}
