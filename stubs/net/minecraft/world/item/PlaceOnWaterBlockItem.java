// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.PlaceOnWaterBlockItem): places its block on the water surface.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class PlaceOnWaterBlockItem extends BlockItem {
    public PlaceOnWaterBlockItem(Block block, Properties properties) { super(block, properties); }

    // Used on water, the block goes on the surface just above it; on anything else nothing happens.
    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        // In Minecraft useOn always passes and the placing happens in use instead.
        if (!ctx.m_43725_().m_6425_(ctx.m_8083_()).m_205070_(FluidTags.f_13131_)) return InteractionResult.PASS;
        return m_40576_(new BlockPlaceContext(ctx.m_43723_(), ctx.m_43724_(), ctx.m_8083_().m_7494_(), Direction.UP));
    }
}
