/*
 * An egg block that waits a fixed number of game ticks on the server, then turns into air and
 * spawns a configured entity, made a baby if it can age. The block entity stores only the absolute
 * game time to hatch at. The server ticker sets that time on the first tick to the current game
 * time plus hatchTicks, and calls hatch once it is reached. The block also uses one shape for both
 * outline and collision and is destroyed when pushed by a piston. It needs a sturdy top face below
 * it and drops the placer item when a non-creative player breaks it.
 */
package com.y221.yapipaleofusion.content.egg;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class TimedHatchEggBlock extends Block implements EntityBlock {

    // Default: 5 minutes (6000 ticks). You can override per egg by passing hatchTicks.
    public static final int DEFAULT_HATCH_TICKS = 6000;

    /**
     * No range is enforced. With zero or a negative value the egg hatches on its first tick,
     * because now >= now + hatchTicks already holds.
     */
    private final int hatchTicks;
    private final ResourceLocation entityId;
    private final VoxelShape shape;
    /**
     * A supplier, so a new stack is made on each break; an empty stack means nothing drops.
     */
    private final Supplier<ItemStack> placerDrop;

    public TimedHatchEggBlock(BlockBehaviour.Properties props,
                              int hatchTicks,
                              ResourceLocation entityId,
                              VoxelShape shape,
                              Supplier<ItemStack> placerDrop) {
        super(props);
        this.hatchTicks = hatchTicks;
        this.entityId = entityId;
        this.shape = shape;
        this.placerDrop = placerDrop;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Still needs solid ground, but not any specific block type
        BlockPos below = pos.m_7495_();
        // Only the sturdiness of the upward face is checked, so any block whose full top face can
        // support another block works, regardless of its type.
        return level.m_8055_(below).m_60783_(level, below, Direction.UP);
    }

    @Override
    public PushReaction getPistonPushReaction(BlockState state) {
        return PushReaction.DESTROY;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return shape;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return shape;
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // Drops only on the server and never for creative players, then calls the parent so normal
        // break handling still runs.
        if (!level.f_46443_ && !player.m_7500_()) {
            ItemStack drop = placerDrop.get();
            if (!drop.m_41619_()) {
                m_49840_(level, pos, drop);
            }
        }
        super.m_5707_(level, pos, state, player);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TimedHatchEggBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Returning no ticker on the client means both the time setup and hatching happen on the
        // server only.
        if (level.f_46443_) return null;

        return (lvl, pos, st, be) -> {
            if (!(be instanceof TimedHatchEggBlockEntity eggBe)) return;

            // initialize hatch time once
            if (eggBe.getHatchAtGameTime() < 0L) {
                long hatchAt = lvl.m_46467_() + hatchTicks;
                eggBe.setHatchAtGameTime(hatchAt);
            }

            // check if time reached
            long now = lvl.m_46467_();
            if (now >= eggBe.getHatchAtGameTime()) {
                hatch((ServerLevel) lvl, pos, st);
            }
        };
    }

    /**
     * The break effect reads the block state id before the egg becomes air. Removing the egg
     * before spawning also ends its ticker, so the egg cannot hatch twice.
     */
    private void hatch(ServerLevel level, BlockPos pos, BlockState state) {
        // egg break sound/particles
        level.m_46796_(2001, pos, Block.m_49956_(state));

        // remove the egg
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);

        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(entityId);
        // The egg is already gone here, so an unknown id uses up the egg without spawning
        // anything. containsKey is also checked because getValue can return the registry's default
        // entry for unknown ids.
        if (type == null || !ForgeRegistries.ENTITY_TYPES.containsKey(entityId)) return;

        Entity entity = type.m_20615_(level);
        if (entity == null) return;

        if (entity instanceof AgeableMob ageable) {
            // An age of -24000 ticks makes the mob a baby that grows up after one in-game day of
            // ticks.
            ageable.m_146762_(-24000);
        }

        // Places the entity at the centre of the block, 0.05 above its bottom, facing a random
        // direction between 0 and 360 degrees with zero pitch.
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.05, pos.m_123343_() + 0.5, level.m_213780_().m_188501_() * 360f, 0f);
        level.m_7967_(entity);
    }
}
