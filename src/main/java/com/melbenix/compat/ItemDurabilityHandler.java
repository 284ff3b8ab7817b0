package com.melbenix.compat;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/** Item damage, for each game version. */
public interface ItemDurabilityHandler {

    /** Damages the stack; if it breaks, the player reports the slot. */
    void damageItem(class_1799 stack, int amount, class_1657 player, class_1304 slot);
}
