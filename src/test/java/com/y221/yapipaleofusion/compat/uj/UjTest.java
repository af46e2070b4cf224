/*
 * Tests the mod's handlers for unearthed_journey content, each driven by posting a Forge event or
 * ticking the world. Right-clicks on the portal corner are denied with a message, and placing the
 * portal block or travelling to a unearthed_journey dimension is cancelled. A titanoboa head gets
 * one extra creature on its first tick, and a neanderthal takes one paying item and drops a reward
 * forty ticks later. Blocks and creatures are registered under the unearthed_journey namespace by
 * path, because the handlers match them by id.
 */
package com.y221.yapipaleofusion.compat.uj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.y221.yapipaleofusion.TestWorld;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

// The UJ portal blocker, the titanoboa fix and the neanderthal barter.
class UjTest {
    /**
     * Every block check happens at this one position.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private static Block ujBlock(String path) {
        // Builds a plain block and registers it as unearthed_journey:path, so handlers see a block
        // with that id.
        Block block = new Block(BlockBehaviour.Properties.m_284310_());
        ForgeRegistries.BLOCKS.register(new ResourceLocation("unearthed_journey", path), block);
        return block;
    }

    private static boolean rightClick(ServerPlayer player, InteractionHand hand) {
        // Posted with the UP face; returns true when a handler cancelled it.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, POS, Direction.UP));
    }

    private static boolean travel(ServerPlayer player, String dimension) {
        // Builds a key from a full id such as unearthed_journey:eocene; true means a handler
        // cancelled the travel.
        return MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(player,
                ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(dimension))));
    }

    private static String message(ServerPlayer player) {
        // Reads the newest message sent to the player; with no messages the list index is out of
        // range and this throws.
        Component last = player.messages.get(player.messages.size() - 1);
        return last.getString();
    }

    @Test
    void portalCornersPortalsAndUjDimensionsAreBlocked() throws Exception {
        TestWorld world = TestWorld.load("unearthed_journey");
        ServerPlayer player = world.player(ItemStack.f_41583_);
        world.set(POS, ujBlock("eocene_portal_corner"));

        // The event is kept in a variable so the denied block use, the denied item use and the
        // FAIL result can be read after posting.
        PlayerInteractEvent.RightClickBlock click = new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, POS, Direction.UP);
        assertTrue(MinecraftForge.EVENT_BUS.post(click));
        assertEquals(Event.Result.DENY, click.getUseBlock());
        assertEquals(Event.Result.DENY, click.getUseItem());
        assertEquals(InteractionResult.FAIL, click.getCancellationResult());
        assertEquals("message.yapipaleofusion.time_magic_disabled", message(player));
        // Off-hand clicks on the corner are cancelled too.
        assertTrue(rightClick(player, InteractionHand.OFF_HAND));

        assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(world.level, POS, ujBlock("eocene_portal").m_49966_(), player)));
        assertTrue(travel(player, "unearthed_journey:eocene"));
        // The four blocked events leave three messages in total.
        assertEquals(3, player.messages.size());
    }

    @Test
    void theBlockerIgnoresOtherBlocksAndOtherDimensions() throws Exception {
        TestWorld world = TestWorld.load("unearthed_journey");
        ServerPlayer player = world.player(ItemStack.f_41583_);
        world.set(POS, ujBlock("eocene_portal_corner"));
        // Placing the corner block's own state is not cancelled; only the portal block's placement
        // is.
        assertFalse(MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(world.level, POS, world.level.m_8055_(POS), player)));

        // The portal frame, a vanilla block and the nether id all pass through.
        world.set(POS, ujBlock("eocene_portal_frame"));
        assertFalse(rightClick(player, InteractionHand.MAIN_HAND));
        world.set(POS, Blocks.f_50069_);
        assertFalse(rightClick(player, InteractionHand.MAIN_HAND));
        assertFalse(travel(player, "minecraft:the_nether"));
        // None of these allowed actions sent a message.
        assertTrue(player.messages.isEmpty());

        // Reloading without unearthed_journey disables the blocker, while the old world and player
        // are reused.
        TestWorld.load();
        world.set(POS, ujBlock("eocene_portal_corner"));
        assertFalse(rightClick(player, InteractionHand.MAIN_HAND));
        assertFalse(travel(player, "unearthed_journey:eocene"));
    }

    @Test
    void aTitanoboaHeadJoiningALevelIsBuiltOnce() throws Exception {
        TestWorld world = TestWorld.load("unearthed_journey");
        // The neck type is registered before the head spawns.
        TestWorld.registerCreature("unearthed_journey:titanoboa_neck");
        Entity head = world.spawn(TestWorld.registerCreature("unearthed_journey:titanoboa_head"), 0, 64, 0);
        // Spawning adds only the head; its first tick adds a second creature.
        assertEquals(1, world.all(TestWorld.Creature.class).size());
        world.tick(1);
        assertEquals(2, world.all(TestWorld.Creature.class).size());

        // The second creature is removed and the head is added to the level again. Another tick
        // adds nothing, so the list holds only the head, twice.
        world.all(TestWorld.Creature.class).stream().filter(e -> e != head).forEach(Entity::m_146870_);
        world.level.m_7967_(head);
        world.tick(1);
        assertEquals(List.of(head, head), world.all(TestWorld.Creature.class));
    }

    @Test
    void aTitanoboaWithNoNeckTypeIsWarnedAbout() throws Exception {
        TestWorld world = TestWorld.load("unearthed_journey");
        // No neck type is registered here, so the head's tick has no neck to spawn.
        world.spawn(TestWorld.registerCreature("unearthed_journey:titanoboa_head"), 0, 64, 0);
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            world.tick(1);
        } finally {
            System.setErr(err);
        }
        // The warning goes to stderr, captured only around that one tick.
        assertTrue(log.toString().contains("no neck segment appeared"));
    }

    private static boolean pay(ServerPlayer player, Entity neanderthal) {
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, neanderthal));
    }

    @Test
    void aNeanderthalTakesAPaymentAndDropsARewardFortyTicksLater() throws Exception {
        TestWorld world = TestWorld.load("unearthed_journey");
        Entity neanderthal = world.spawn(TestWorld.registerCreature("unearthed_journey:neanderthal"), 0, 64, 0);
        // Starts with two of the first paying item.
        ServerPlayer player = world.player(new ItemStack(Items.f_42500_, 2));

        // A payment cancels the interaction and takes one item.
        assertTrue(pay(player, neanderthal));
        assertEquals(1, player.m_21205_().m_41613_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42484_, 2));
        // A second payment with another item, made before any reward drops, is still cancelled but
        // leaves both items in hand.
        assertTrue(pay(player, neanderthal));
        assertEquals(2, player.m_21205_().m_41613_());

        // Nothing drops in the first 39 ticks. The 40th tick drops a non-empty reward at y 65.0,
        // one above the neanderthal's 64.
        world.tick(39);
        assertTrue(world.all(ItemEntity.class).isEmpty());
        world.tick(1);
        ItemEntity reward = world.all(ItemEntity.class).get(0);
        assertEquals(65.0, reward.m_20186_());
        assertFalse(reward.m_32055_().m_41619_());
        // Two sounds have played in the level by then.
        assertEquals(2, world.level.sounds.size());
    }

    @Test
    void aBarterIgnoresOtherItemsAndTakesNothingFromACreativePlayer() throws Exception {
        TestWorld world = TestWorld.load("unearthed_journey");
        Entity neanderthal = world.spawn(TestWorld.registerCreature("unearthed_journey:neanderthal"), 0, 64, 0);
        ServerPlayer player = world.player(new ItemStack(Items.f_42405_, 2));
        // An item that is not a payment leaves the event uncancelled and both items in hand.
        assertFalse(pay(player, neanderthal));
        assertEquals(2, player.m_21205_().m_41613_());

        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42454_, 2));
        // With the abilities flag f_35937_ set, the payment is accepted and still cancels the
        // event, yet the stack keeps both items; one reward still drops after 40 ticks.
        player.m_150110_().f_35937_ = true;
        assertTrue(pay(player, neanderthal));
        assertEquals(2, player.m_21205_().m_41613_());
        world.tick(40);
        assertEquals(1, world.all(ItemEntity.class).size());
    }
}
