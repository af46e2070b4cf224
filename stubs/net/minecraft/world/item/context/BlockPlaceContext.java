// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.context.BlockPlaceContext): where a block item places its block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos placePos;

    public BlockPlaceContext(Player player, InteractionHand hand, BlockPos clickedPos, Direction face) {
        super(player, hand, clickedPos, face);
        // Replaceability here ignores the held item, unlike Minecraft's check.
        boolean replaceClicked = player.m_9236_().m_8055_(clickedPos).m_247087_();
        this.placePos = replaceClicked ? clickedPos : clickedPos.m_121945_(face);
    }

    public BlockPlaceContext(UseOnContext ctx) { this(ctx.m_43723_(), ctx.m_43724_(), ctx.m_8083_(), ctx.m_43719_()); }

    // The clicked block when it can be replaced, else the one beside the clicked face.
    @Override
    public BlockPos m_8083_() { return placePos; }
}
