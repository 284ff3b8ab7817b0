// Stand-in: Minecraft 1.20.1 World.
package net.minecraft;

public record class_1937(class_5321<class_1937> method_27983) {
}
