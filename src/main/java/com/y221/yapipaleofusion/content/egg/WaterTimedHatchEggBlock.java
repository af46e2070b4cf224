/*
 * Egg block that may stay only where its state is flagged WATERLOGGED or the world fluid at its
 * position has the fluid tag, and only on a block whose upper face passes the solidity test below.
 * The flag starts true and is recomputed from the world at placement. It is reported back as a
 * fluid state, and while it is set the fluid is handed back to the level on each neighbour update.
 * Hatch time, entity id, shape and placer drop all go to TimedHatchEggBlock.
 */
package com.y221.yapipaleofusion.content.egg;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WaterTimedHatchEggBlock extends TimedHatchEggBlock implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public WaterTimedHatchEggBlock(BlockBehaviour.Properties props, int hatchTicks, ResourceLocation entityId, VoxelShape shape, Supplier<ItemStack> placerDrop) {
		super(props, hatchTicks, entityId, shape, placerDrop);
		// The default is flagged, so a state built straight from it counts as in water even before
		// placement recomputes the flag.
		m_49959_(this.f_49792_.m_61090_().m_61124_(WATERLOGGED, true));
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext ctx) {
		FluidState fluid = ctx.m_43725_().m_6425_(ctx.m_8083_());
		// This overrides that default: placing where the target fluid lacks the tag, such as plain
		// air, yields an unflagged state that then fails the survival check.
		return m_49966_().m_61124_(WATERLOGGED, fluid.m_205070_(FluidTags.f_13131_));
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		// Allow if this state is considered waterlogged OR world is water here
		boolean inWater = state.m_61143_(WATERLOGGED) || level.m_6425_(pos).m_205070_(FluidTags.f_13131_);
		// A flagged state passes here even when the world no longer reports the fluid.
		if (!inWater) return false;

		// Must be on a solid block below
		BlockPos below = pos.m_7495_();
		return level.m_8055_(below).m_60783_(level, below, Direction.UP);
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction dir, BlockState neighborState, LevelAccessor level,
								  BlockPos pos, BlockPos neighborPos) {
		if (state.m_61143_(WATERLOGGED)) {
			level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
		}
		return super.m_7417_(state, dir, neighborState, level, pos, neighborPos);
	}

	// Add the waterlogged property
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(WATERLOGGED);
	}
}
