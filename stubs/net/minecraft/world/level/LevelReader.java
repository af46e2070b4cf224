// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.LevelReader): reads a level.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
    boolean m_5776_();
}
