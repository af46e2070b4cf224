/*
 * An item that places its egg block, waterlogged, at the bottom of water. It starts at the clicked
 * block if that is water, or else at the block in front of the clicked face, and walks down at
 * most five positions. It places the egg on the first water position with non-water below it. The
 * egg block's default state must have the WATERLOGGED property, or setting it fails. Placement
 * fails if there is no water to start from, the water is too deep, or the spot is not replaceable.
 * It also fails if the egg cannot survive there; on success, one item is used up.
 */
package com.y221.yapipaleofusion.content.egg;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;

public class WaterEggPlacerItem extends Item {

    private final RegistryObject<? extends Block> eggBlock;

    private static final int MAX_DOWN_SCAN = 4;

    public WaterEggPlacerItem(Properties props, RegistryObject<? extends Block> eggBlock) {
        super(props);
        this.eggBlock = eggBlock;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        // The client only returns success; the checks and the actual placement run on the server.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        BlockPos clicked = ctx.m_8083_();

        // Allow clicking directly on water, OR on solid terrain adjacent to water
        BlockPos start = level.m_6425_(clicked).m_205070_(FluidTags.f_13131_)
                ? clicked
                : clicked.m_121945_(ctx.m_43719_());

        if (!level.m_6425_(start).m_205070_(FluidTags.f_13131_)) return InteractionResult.FAIL;

        // Scan down to find first non-water below -> place there
        BlockPos placePos = null;
        BlockPos cursor = start;

        // Example: the start block and the two below it are water and the next one down is sand,
        // so the egg goes two below the start. If the start and all four positions below it sit
        // above more water, the loop ends with placePos still null.
        for (int i = 0; i <= MAX_DOWN_SCAN; i++) {
            BlockPos below = cursor.m_7495_();
            if (!level.m_6425_(below).m_205070_(FluidTags.f_13131_)) {
                placePos = cursor;
                break;
            }
            cursor = below;
        }

        if (placePos == null) return InteractionResult.FAIL;

        // placePos must be replaceable (usually water or air here)
        if (!level.m_8055_(placePos).m_247087_()) return InteractionResult.FAIL;

        // Place waterlogged egg
        BlockState state = eggBlock.get().m_49966_()
                .m_61124_(WaterTimedHatchEggBlock.WATERLOGGED, true);

        // Survival is checked on the waterlogged state, so the egg block's own rules decide
        // whether this bottom spot is allowed.
        if (!state.m_60710_(level, placePos)) return InteractionResult.FAIL;

        level.m_7731_(placePos, state, 3);

        // The stack shrinks only after the block is set, so failed attempts never use up the item.
        ctx.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
