/*
 * Reads and writes keyed string and int values, and whole class_2487 tags, on a class_1799 stack.
 * Every method first turns away a null stack or one for which method_7960 is true. Reads go
 * through method_7969 and map a null result to a default: "", 0, false or a new class_2487. Writes
 * and updates go through method_7948. No state is kept, so calls need no order.
 */
package com.melbenix.compat.v1_20_1;

import com.melbenix.compat.ItemDataHandler;

import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

/**
 * Minecraft 1.20.1 implementation of ItemDataHandler.
 * Stores data directly in the item stack's NBT tag.
 */
public class ItemDataHandler120 implements ItemDataHandler {

    @Override
    public void setString(class_1799 stack, String key, String value) {
        // A guarded stack makes the setter return quietly, so the value is dropped without any
        // error.
        if (stack == null || stack.method_7960()) {
            return;
        }

        // In 1.20.1, write to the stack's tag, creating it if missing
        stack.method_7948().method_10582(key, value);
    }

    @Override
    public String getString(class_1799 stack, String key) {
        if (stack == null || stack.method_7960()) {
            return "";
        }

        class_2487 tag = stack.method_7969();
        // A guarded stack and a missing tag give the same default result, so callers cannot tell
        // them apart.
        return tag != null ? tag.method_10558(key) : "";
    }

    @Override
    public void setInt(class_1799 stack, String key, int value) {
        if (stack == null || stack.method_7960()) {
            return;
        }

        stack.method_7948().method_10569(key, value);
    }

    @Override
    public int getInt(class_1799 stack, String key) {
        if (stack == null || stack.method_7960()) {
            return 0;
        }

        class_2487 tag = stack.method_7969();
        // A stored value of 0 looks the same as a missing tag here.
        return tag != null ? tag.method_10550(key) : 0;
    }

    @Override
    public boolean contains(class_1799 stack, String key) {
        if (stack == null || stack.method_7960()) {
            return false;
        }

        class_2487 tag = stack.method_7969();
        return tag != null && tag.method_10545(key);
    }

    @Override
    public class_2487 getCustomData(class_1799 stack) {
        if (stack == null || stack.method_7960()) {
            return new class_2487();
        }

        class_2487 tag = stack.method_7969();
        // The new class_2487 is not attached to the stack, so changes made to it are not stored.
        return tag != null ? tag : new class_2487();
    }

    /**
     * The updater is called exactly once on both paths, so any side effects it has always happen.
     */
    @Override
    public void updateCustomData(class_1799 stack, Consumer<class_2487> updater) {
        if (stack == null || stack.method_7960()) {
            // No stack to modify; the updater works on a throwaway tag
            updater.accept(new class_2487());
            return;
        }

        updater.accept(stack.method_7948()); // Directly modify stack's tag
    }
}
