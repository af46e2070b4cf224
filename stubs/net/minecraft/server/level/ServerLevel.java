// Stand-in for Minecraft 1.20.1 (net.minecraft.server.level.ServerLevel): a server level that ticks its contents.
package net.minecraft.server.level;

import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(server, dimension, false);
        server.addLevel(this);
    }

    @Override
    public ServerLevel m_6018_() { return this; }

    /**
     * A fresh default instance, while Minecraft derives it from difficulty, day time, moon phase
     * and chunk inhabited time.
     */
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    public Entity m_8791_(UUID uuid) {
        for (Entity e : getAllEntities()) {
            if (e.m_20148_().equals(uuid)) return e;
        }
        return null;
    }

    // tick: game time, due block ticks, entities, then block entity tickers
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;

        for (ScheduledTick tick : List.copyOf(scheduledTicks)) {
            if (tick.dueTime() > gameTime) continue;
            scheduledTicks.remove(tick);
            BlockState state = m_8055_(tick.pos());
            if (state.m_60734_() == tick.type()) ((Block) tick.type()).m_213897_(state, this, tick.pos(), f_46441_);
        }

        // Every entity ticks here, with no check for players, forced chunks or ticking chunks, all
        // of which Minecraft checks.
        for (Entity e : List.copyOf(entities)) {
            if (e.m_213877_()) continue;
            e.f_19797_++;
            e.m_8119_();
        }
        entities.removeIf(Entity::m_213877_);

        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            tickBlockEntity(be);
        }
    }

    private <T extends BlockEntity> void tickBlockEntity(T be) {
        BlockState state = m_8055_(be.m_58899_());
        if (!(state.m_60734_() instanceof EntityBlock eb) || m_7702_(be.m_58899_()) != be) return;
        @SuppressWarnings("unchecked")
        BlockEntityTicker<T> ticker = (BlockEntityTicker<T>) eb.m_142354_(this, state, be.m_58903_());
        if (ticker != null) ticker.m_155252_(this, be.m_58899_(), state, be);
    }
}
