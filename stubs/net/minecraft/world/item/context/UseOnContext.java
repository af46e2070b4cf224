// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.context.UseOnContext): a player using the held item on a block face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockPos clickedPos;
    private final Direction face;

    public UseOnContext(Player player, InteractionHand hand, BlockPos clickedPos, Direction face) {
        this.player = player;
        this.hand = hand;
        this.clickedPos = clickedPos;
        this.face = face;
    }

    public BlockPos m_8083_() { return clickedPos; }

    public Direction m_43719_() { return face; }

    public Level m_43725_() { return player.m_9236_(); }

    public Player m_43723_() { return player; }

    public InteractionHand m_43724_() { return hand; }

    /**
     * Reads the player's hand on each call, whereas Minecraft's context returns the stack it was
     * built with.
     */
    public ItemStack m_43722_() { return player.m_21120_(hand); }
}
