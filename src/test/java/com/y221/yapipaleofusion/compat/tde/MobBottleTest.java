/*
 * Tests capturing a dawnera worm with a glass bottle, and releasing the bottled creature by using
 * the filled bottle on a block face. Capture is triggered by posting an entity-interact event on
 * the Forge bus, whose return value reports whether a handler cancelled it. Release calls the held
 * item's method with a built UseOnContext.
 */
package com.y221.yapipaleofusion.compat.tde;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.y221.yapipaleofusion.TestWorld;
import com.y221.yapipaleofusion.registry.TdeItemRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.Test;

// A glass bottle captures a worm or pond snail; the bottle releases it on a block.
class MobBottleTest {
    private static boolean bottle(ServerPlayer player, Entity target) {
        // Returns true when the event ends cancelled, which these tests read as the bottle handler
        // having acted.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(player, InteractionHand.MAIN_HAND, target, Vec3.f_82478_));
    }

    @Test
    void aBottleCapturesAWormAndReleasesItBesideTheClickedFace() throws Exception {
        TestWorld world = TestWorld.load("dawnera");
        Entity worm = world.spawn(TestWorld.registerCreature("dawnera:worm"), 0, 64, 0);
        ServerPlayer player = world.player(new ItemStack(Items.f_42590_));

        // A capture cancels the event, removes the worm and swaps the held bottle for the worm
        // bottle.
        assertTrue(bottle(player, worm));
        assertTrue(worm.m_213877_());
        assertSame(TdeItemRegistry.TDE_WORM_BOTTLE.get(), player.m_21205_().m_41720_());

        // The use targets the EAST face of the block at (5, 63, 5).
        InteractionResult result = player.m_21205_().m_41720_().m_6225_(
                new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockPos(5, 63, 5), Direction.EAST));
        assertEquals(InteractionResult.CONSUME, result);
        Entity released = world.all(TestWorld.Creature.class).get(0);
        // The released creature stands in the neighbouring block on that face: x is 5 + 1 + 0.5 =
        // 6.5, and y is 63.05, just above the clicked block's y.
        assertEquals(6.5, released.m_20185_());
        assertEquals(63.05, released.m_20186_(), 1e-9);
        // After release the hand holds the same item the player started with.
        assertSame(Items.f_42590_, player.m_21205_().m_41720_());
    }

    @Test
    void aBottleOnAnotherCreatureDoesNothing() throws Exception {
        TestWorld world = TestWorld.load("dawnera");
        Entity other = world.spawn(TestWorld.registerCreature("unearthed_journey:tuatara"), 0, 64, 0);
        ServerPlayer player = world.player(new ItemStack(Items.f_42590_, 3));

        // A creature from another namespace is left alone: the event is not cancelled, the
        // creature stays and all three bottles remain.
        assertFalse(bottle(player, other));
        assertFalse(other.m_213877_());
        assertEquals(3, player.m_21205_().m_41613_());
    }
}
