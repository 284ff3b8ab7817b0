// Stand-in: Minecraft 1.21.1 Level.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

/**
 * Unlike real levels, this record equals any level with the same key.
 */
public record Level(ResourceKey<Level> dimension) {
}
