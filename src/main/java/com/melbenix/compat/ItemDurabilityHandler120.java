package com.melbenix.compat;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * Implementation of ItemDurabilityHandler.
 *
 * <p>Delegates to the stack's damage method, broadcasting the break event
 * for the given slot.
 */
public class ItemDurabilityHandler120 implements ItemDurabilityHandler {

    @Override
    public void damageItem(class_1799 stack, int amount, class_1657 player, class_1304 slot) {
        // No null or method_7960 guard runs here; slot only reaches method_20235 through the
        // callback.
        stack.method_7956(amount, player, e -> e.method_20235(slot));
    }
}
