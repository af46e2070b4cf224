/*
 * An item that, when used on a block face, places its egg block's default state in the
 * neighbouring cell and uses up one item from the stack. The block is kept as a RegistryObject and
 * resolved only at use time.
 */
package com.y221.yapipaleofusion.content.egg;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;

public class EggPlacerItem extends Item {

    private final RegistryObject<? extends Block> eggBlock;

    public EggPlacerItem(Properties props, RegistryObject<? extends Block> eggBlock) {
        super(props);
        this.eggBlock = eggBlock;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        // Where f_46443_ is true it reports SUCCESS without placing, and the other side does the
        // placement.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        // Place on the side of the clicked block
        BlockPos placePos = ctx.m_8083_().m_121945_(ctx.m_43719_());

        // placePos must be replaceable (usually air here)
        if (!level.m_8055_(placePos).m_247087_()) return InteractionResult.FAIL;

        // Example: clicking the top face of the block at (0, 64, 0) targets (0, 65, 0), which must
        // be replaceable before the egg's own m_60710_ rule is checked.
        BlockState state = eggBlock.get().m_49966_();

        // The egg needs solid ground below
        if (!state.m_60710_(level, placePos)) return InteractionResult.FAIL;

        // Both checks passed, so the block is set and one item is removed; a FAIL above leaves the
        // stack untouched.
        level.m_7731_(placePos, state, 3);

        ctx.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
