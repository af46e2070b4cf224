// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.LevelAccessor): reads and writes a level, schedules ticks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends LevelReader {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    void m_186460_(BlockPos pos, Block block, int delay);

    void m_186469_(BlockPos pos, Fluid fluid, int delay);

    boolean m_7967_(net.minecraft.world.entity.Entity entity);

    RandomSource m_213780_();

    MinecraftServer m_7654_();
}
