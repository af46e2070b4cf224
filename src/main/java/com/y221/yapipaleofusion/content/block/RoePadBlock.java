/*
 * A thin pad that can stand only where the cell below holds water and its own cell has no fluid.
 * When placed, with f_46443_ false, it starts its hatch timer through m_186460_ with hatchTicks.
 * m_213897_, given a ServerLevel, then runs hatch: it shows break particles, replaces the pad with
 * air, looks up entityId in the entity registry and spawns that entity at the pad's center with a
 * random yaw. The only state is the two values passed to the constructor.
 */
package com.y221.yapipaleofusion.content.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Roe pad: floats on the water surface like a lily pad and hatches one fish after hatchTicks.
 */
public class RoePadBlock extends Block {

    /**
     * Spans 1 to 15 on x and z and rises 1.5 units, so the pad is 14 wide and far thinner than a
     * full 16-unit cell.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 1.5D, 15.0D);

    private final int hatchTicks;
    private final ResourceLocation entityId;

    public RoePadBlock(BlockBehaviour.Properties props, int hatchTicks, ResourceLocation entityId) {
        super(props);
        this.hatchTicks = hatchTicks;
        this.entityId = entityId;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Water below, no fluid in its own place (on the surface, like a lily pad)
        return level.m_6425_(pos.m_7495_()).m_205070_(FluidTags.f_13131_)
                && level.m_6425_(pos).m_76178_();
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.m_6807_(state, level, pos, oldState, movedByPiston);
        // start the hatch timer
        if (!level.f_46443_) {
            // The timer starts only where f_46443_ is false, so a single hatch is queued for each
            // placement.
            level.m_186460_(pos, this, hatchTicks);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        hatch(level, pos, state);
    }

    private void hatch(ServerLevel level, BlockPos pos, BlockState state) {
        // roe break particles
        level.m_46796_(2001, pos, Block.m_49956_(state));

        // remove the pad
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);

        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(entityId);
        // The pad is already gone by this point, so an id the registry lacks, or a null type, ends
        // the hatch with neither pad nor entity.
        if (type == null || !ForgeRegistries.ENTITY_TYPES.containsKey(entityId)) return;

        Entity entity = type.m_20615_(level);
        if (entity == null) return;

        // Example: a pad at (10, 63, -4) puts the entity at (10.5, 63.05, -3.5), the cell's center
        // just above its floor; yaw is the level random's m_188501_ value times 360f, and pitch is
        // 0.
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.05, pos.m_123343_() + 0.5, level.m_213780_().m_188501_() * 360f, 0f);
        level.m_7967_(entity);
    }
}
