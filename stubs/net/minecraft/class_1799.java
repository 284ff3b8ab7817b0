// Stand-in: Minecraft 1.20.1 ItemStack.
package net.minecraft;

import java.util.function.Consumer;

public class class_1799 {

    private int count;
    private final int maxDamage;
    private int damage;
    private class_2487 nbt;

    public class_1799(int count, int maxDamage) {
        this.count = count;
        this.maxDamage = maxDamage;
    }

    /**
     * The real check also counts an air item as empty; here only the count decides.
     */
    public boolean method_7960() {
        return count <= 0;
    }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public <T extends class_1657> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        // Unlike 1.20.1, which skips client-side worlds and creative players and lets Unbreaking
        // cancel damage, this stub adds every amount and breaks at max damage.
        if (maxDamage > 0 && (damage += amount) >= maxDamage) {
            breakCallback.accept(entity);
            count--;
            damage = 0;
        }
    }
}
