// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.block.SimpleWaterloggedBlock): marks a block that can hold water.
package net.minecraft.world.level.block;

/**
 * This lacks Minecraft's bucket pickup and liquid placing defaults.
 */
public interface SimpleWaterloggedBlock {
}
