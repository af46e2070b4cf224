// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.BlockItem): the item form of a block, placing it on use.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) { return m_40576_(new BlockPlaceContext(ctx)); }

    // place: the block's placement state where it can be replaced and can survive; one item used
    public InteractionResult m_40576_(BlockPlaceContext ctx) {
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        BlockState state = block.m_5573_(ctx);
        // Unlike Minecraft, there is no check for entities in the way and no place sound.
        if (state == null || !level.m_8055_(pos).m_247087_() || !state.m_60710_(level, pos)) return InteractionResult.FAIL;
        if (level.f_46443_) return InteractionResult.SUCCESS;
        level.m_7731_(pos, state, 11);
        if (ctx.m_43723_() == null || !ctx.m_43723_().m_7500_()) ctx.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
