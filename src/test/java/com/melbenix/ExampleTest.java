/*
 * Runs the mod's item and portal-fade code outside the game by playing the host: it starts the
 * client entry point named in fabric.mod.json, then fires the stub Fabric events by hand. Each
 * 1.20.1 tick runs every end-of-tick listener before every HUD listener, while 1.21.1 ticks call
 * that version's PortalEffectHandler directly. The fade countdown, the listener lists and both
 * clients' player and world fields are static or singleton, so main and every test share them.
 */
package com.melbenix;

import static org.junit.jupiter.api.Assertions.*;

import com.melbenix.client.PortalFadeHandler;
import com.melbenix.compat.ItemDataHandler;
import com.melbenix.compat.ItemDurabilityHandler120;
import com.melbenix.compat.v1_20_1.ItemDataHandler120;
import com.melbenix.compat.v1_21_1.client.PortalEffectHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5321;
import net.minecraft.class_746;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

/** The example, playing the game's part, and one test for each job. */
public class ExampleTest {

    /** Starts the client entry point named in fabric.mod.json, as Fabric Loader does. */
    static void initializeClient() throws Exception {
        String json = new String(ExampleTest.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Takes the first entry of the "client" array, the text after "client": [" up to the next
        // quote, so "client": ["a.B"] gives a.B.
        String name = json.split("\"client\"\\s*:\\s*\\[\\s*\"")[1].split("\"")[0];
        ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    /** Runs 1.20.1 client ticks, each with its HUD; returns the last overlay's colour, or null. */
    static Integer tick120(int ticks, String dimension) {
        class_310 client = class_310.method_1551();
        // Each call sets a fresh world with the given dimension key as the listeners' current
        // world.
        client.field_1687 = new class_1937(new class_5321<>(dimension));
        class_332 context = new class_332();
        for (int tick = 0; tick < ticks; tick++) {
            ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
            // Cleared before each HUD pass, so a tick that draws nothing returns null, not an
            // older colour.
            context.lastFill = null;
            HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, 0));
        }
        // With alpha a the overlay colour is (int)(a * 255) << 24, black with only the alpha byte
        // set, so 1.0 gives 0xFF000000.
        return context.lastFill;
    }

    /** Runs a 1.21.1 client tick, as that client would; returns the fade alpha. */
    static float tick121(String dimension) {
        Minecraft.getInstance().level = new Level(new ResourceKey<>(dimension));
        PortalEffectHandler.onClientTick();
        return PortalFadeHandler.getFadeAlpha();
    }

    /** Prints each tick's dimension and fade alpha on both clients, then the item's results. */
    public static void main(String[] args) throws Exception {
        initializeClient();
        class_310.method_1551().field_1724 = new class_746();
        Minecraft.getInstance().player = new Object();
        for (int tick = 0; tick < 48; tick++) {
            // Overworld on ticks 0, 1, 24 and 25 and chrono_dawn otherwise, so each client changes
            // dimension on its third tick, 2 or 26.
            String dimension = tick % 24 < 2 ? "minecraft:overworld" : "chronodawn:chrono_dawn";
            if (tick < 24) {
                tick120(1, dimension);
            } else {
                tick121(dimension);
            }
            System.out.printf("%s %s alpha %.2f%n", tick < 24 ? "1.20.1" : "1.21.1", dimension, PortalFadeHandler.getFadeAlpha());
        }
        ItemDataHandler data = new ItemDataHandler120();
        class_1799 stack = new class_1799(1, 3);
        data.setString(stack, "owner", "Steve");
        data.setInt(stack, "charge", 5);
        System.out.println(data.getString(stack, "owner") + " " + data.getInt(stack, "charge"));
        ItemDurabilityHandler120 durability = new ItemDurabilityHandler120();
        class_746 player = new class_746();
        // At 1 damage a call and max damage 3, the third call empties the stack.
        while (!stack.method_7960()) {
            durability.damageItem(stack, 1, player, class_1304.field_6173);
        }
        System.out.println("broke in " + player.brokenSlot);
    }

    @Test
    void itemDataIsStoredOnlyOnAStack() {
        // Runs the same checks on both ItemDataHandler120 classes, the one in com.melbenix.compat
        // and the one in v1_20_1, each with a one-item stack and an empty stack.
        for (ItemDataHandler handler : new ItemDataHandler[] {new com.melbenix.compat.ItemDataHandler120(), new ItemDataHandler120()}) {
            for (class_1799 stack : new class_1799[] {new class_1799(1, 0), new class_1799(0, 0)}) {
                handler.setString(stack, "owner", "Steve");
                handler.setInt(stack, "charge", 5);
                handler.updateCustomData(stack, tag -> tag.method_10569("level", 2));
                boolean stored = !stack.method_7960();
                assertEquals(stored ? "Steve" : "", handler.getString(stack, "owner"));
                assertEquals(stored ? 5 : 0, handler.getInt(stack, "charge"));
                assertEquals(stored, handler.contains(stack, "level"));
                // A full stack's getCustomData must be the stack's own tag object; an empty stack
                // must never get a tag, so its tag stays null.
                assertSame(stack.method_7969(), stored ? handler.getCustomData(stack) : null);
            }
        }
    }

    @Test
    void itemBreaksAtMaxDamageAndThePlayerReportsTheSlot() {
        ItemDurabilityHandler120 handler = new ItemDurabilityHandler120();
        class_1799 stack = new class_1799(1, 3);
        class_746 player = new class_746();
        // 2 of 3 damage leaves the stack whole; one more reaches 3 and breaks it.
        handler.damageItem(stack, 2, player, class_1304.field_6171);
        assertFalse(stack.method_7960());
        handler.damageItem(stack, 1, player, class_1304.field_6171);
        assertTrue(stack.method_7960());
        assertEquals(class_1304.field_6171, player.brokenSlot);
    }

    @Test
    void client1201DrawsTheFadeAfterADimensionChange() throws Exception {
        initializeClient();
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746();
        // 21 ticks, one more than the 20-tick fade, so that any fade left in the shared state can
        // run out first.
        assertNull(tick120(21, "minecraft:overworld"));
        client.field_1724 = null;
        // With no player the change of dimension starts no fade.
        assertNull(tick120(1, "minecraft:the_nether"));
        client.field_1724 = new class_746();
        assertEquals(0xFF000000, tick120(1, "minecraft:the_nether"));
        // With 10 of 20 ticks left the alpha is 0.5, and (int) 127.5 = 127 gives 0x7F000000.
        assertEquals(0x7F000000, tick120(10, "minecraft:the_nether"));
        assertNull(tick120(10, "minecraft:the_nether"));
    }

    @Test
    void client1211RecordsTheFirstDimensionAndFadesOnAChange() {
        Minecraft.getInstance().player = new Object();
        // The first tick only records the dimension, leaving alpha at 0.
        assertEquals(0, tick121("minecraft:overworld"));
        assertEquals(1, tick121("minecraft:the_end"));
    }
}
