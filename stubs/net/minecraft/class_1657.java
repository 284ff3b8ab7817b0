// Stand-in: Minecraft 1.20.1 PlayerEntity: keeps the slot whose break it would broadcast.
package net.minecraft;

public class class_1657 {

    public class_1304 brokenSlot;

    /**
     * Only records the slot, whereas the game broadcasts an entity status for the break.
     */
    public void method_20235(class_1304 slot) {
        brokenSlot = slot;
    }
}
