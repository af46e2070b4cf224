// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.levelgen.placement.PlacedFeature): only the value a feature holder points at.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}
