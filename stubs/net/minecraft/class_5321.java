// Stand-in: Minecraft 1.20.1 RegistryKey: an id, equal when the ids are.
package net.minecraft;

public record class_5321<T>(String id) {
}
