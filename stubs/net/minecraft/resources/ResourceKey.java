// Stand-in: Minecraft 1.21.1 ResourceKey: an id, equal when the ids are.
package net.minecraft.resources;

public record ResourceKey<T>(String id) {
}
