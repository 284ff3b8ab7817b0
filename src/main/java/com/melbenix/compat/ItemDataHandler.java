package com.melbenix.compat;

import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

/** Custom data on item stacks, for each game version. Empty stacks hold none. */
public interface ItemDataHandler {

    /** Stores a string. */
    void setString(class_1799 stack, String key, String value);

    /** The string stored, or "". */
    String getString(class_1799 stack, String key);

    /** Stores an int. */
    void setInt(class_1799 stack, String key, int value);

    /** The int stored, or 0. */
    int getInt(class_1799 stack, String key);

    /** Whether the key is stored. */
    boolean contains(class_1799 stack, String key);

    /** The stack's data, or a new empty tag. */
    class_2487 getCustomData(class_1799 stack);

    /** Lets the updater change the stack's data. */
    void updateCustomData(class_1799 stack, Consumer<class_2487> updater);
}
