/*
 * Tests egg placer items and the egg blocks they put down. Land eggs go on the top face of a solid
 * block and must find a replaceable space above it. Water eggs are used on water and end up
 * waterlogged at the bottom, above solid ground, as long as the water is no deeper than five. Both
 * kinds hatch through TimedHatchEggBlockEntity into one baby, and the stored hatch time survives a
 * write and read of its tag. Breaking drops the placer except in the creative case, and pistons
 * destroy eggs.
 */
package com.y221.yapipaleofusion.content.egg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.y221.yapipaleofusion.TestWorld;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

import org.junit.jupiter.api.Test;

// Land eggs (UJ) and water eggs (TDE): placing, hatching, breaking.
class EggTest {
    /**
     * The solid block under the egg. Eggs sit at up(1), y 61.
     */
    private static final BlockPos GROUND = new BlockPos(0, 60, 0);

    private static InteractionResult use(TestWorld world, String placer, BlockPos clicked) {
        Item item = TestWorld.item(placer);
        // Each call asks the world for a player holding a stack of two placers, then clicks the
        // top face of clicked with the main hand.
        ServerPlayer player = world.player(new ItemStack(item, 2));
        return item.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, clicked, Direction.UP));
    }

    /**
     * The position n blocks above GROUND in the same column; up(0) is GROUND itself.
     */
    private static BlockPos up(int n) { return new BlockPos(0, GROUND.m_123342_() + n, 0); }

    /**
     * Must run right after placement. Ticks 1 + 5999 + 1 = 6001 times in all. The creature must be
     * missing after 6000 ticks and present after the last one, which matches the stored hatch time
     * of 6001.
     */
    private static void hatchesAsBaby(TestWorld world, BlockPos egg) {
        world.tick(1);
        TimedHatchEggBlockEntity be = (TimedHatchEggBlockEntity) world.level.m_7702_(egg);
        // Builds a fresh block entity for the same position and state and feeds it the m_187480_
        // output of the live one through m_142466_. This proves the hatch time is carried through
        // that round trip.
        TimedHatchEggBlockEntity reloaded = new TimedHatchEggBlockEntity(egg, world.level.m_8055_(egg));
        reloaded.m_142466_(be.m_187480_());
        assertEquals(6001, reloaded.getHatchAtGameTime());

        world.tick(5999);
        assertTrue(world.all(TestWorld.Creature.class).isEmpty());
        world.tick(1);
        assertTrue(world.level.m_8055_(egg).m_60795_());
        // get(0) throws if nothing hatched, and the first creature must report m_6162_ as true.
        assertTrue(world.all(TestWorld.Creature.class).get(0).m_6162_());
    }

    @Test
    void aLandEggIsPlacedOnSolidGroundAndHatchesIntoABaby() throws Exception {
        TestWorld world = TestWorld.load("unearthed_journey");
        TestWorld.registerCreature("unearthed_journey:tuatara");
        world.set(GROUND, Blocks.f_50069_);

        // The click is on GROUND, so the egg must appear one block up, at up(1).
        assertEquals(InteractionResult.CONSUME, use(world, "uj_tuatara_egg_placer", GROUND));
        assertSame(TestWorld.block("uj_tuatara_egg"), world.level.m_8055_(up(1)).m_60734_());
        hatchesAsBaby(world, up(1));
    }

    @Test
    void aLandEggIsRefusedOverAirOrWhereTheBlockCannotBeReplaced() throws Exception {
        TestWorld world = TestWorld.load("unearthed_journey");
        // GROUND is never set in this test, so the click lands on what the test treats as air and
        // must FAIL.
        assertEquals(InteractionResult.FAIL, use(world, "uj_tuatara_egg_placer", GROUND));
        world.set(up(1), Blocks.f_50069_);
        // Once up(1) holds f_50069_, the placer still fails and leaves that block in place rather
        // than replacing it.
        assertEquals(InteractionResult.FAIL, use(world, "uj_tuatara_egg_placer", GROUND));
        assertSame(Blocks.f_50069_, world.level.m_8055_(up(1)).m_60734_());
    }

    @Test
    void aBrokenEggDropsItsPlacerExceptInCreativeAndAPistonDestroysIt() throws Exception {
        TestWorld world = TestWorld.load("shineals_prehistoric_expansion", "ror");
        Block egg = TestWorld.block("ror_tyrannosaurus_egg");
        // Pistons destroy egg blocks rather than push them, checked on the block's default state.
        assertEquals(PushReaction.DESTROY, egg.getPistonPushReaction(egg.m_49966_()));

        ServerPlayer creative = world.player(ItemStack.f_41583_);
        // The flag set on this player's abilities marks the creative case. Breaking the egg
        // through its f_8941_ must then drop nothing.
        creative.m_150110_().f_35937_ = true;
        world.set(up(1), egg);
        creative.f_8941_.m_9280_(up(1));
        assertTrue(world.drops().isEmpty());

        // A second egg type, broken by a new player without the flag, drops its own placer item
        // first and leaves air behind.
        world.set(up(1), TestWorld.block("spe_dodo_egg"));
        world.player(ItemStack.f_41583_).f_8941_.m_9280_(up(1));
        assertSame(TestWorld.item("spe_dodo_egg_placer"), world.drops().get(0).m_41720_());
        assertTrue(world.level.m_8055_(up(1)).m_60795_());
    }

    @Test
    void aWaterEggGoesWaterloggedOnTheBottomAndHatches() throws Exception {
        TestWorld world = TestWorld.load("dawnera");
        TestWorld.registerCreature("dawnera:mixosaurus");
        // Water fills y 61 to 65, five blocks, above solid ground at y 60.
        for (int y = 1; y <= 5; y++) world.set(up(y), Blocks.f_49990_);
        world.set(GROUND, Blocks.f_50069_);

        // The click is on the top water block, up(5), yet the egg is placed at the bottom, up(1),
        // directly on the ground.
        assertEquals(InteractionResult.CONSUME, use(world, "tde_mixosaurus_egg_placer", up(5)));
        BlockState egg = world.level.m_8055_(up(1));
        assertSame(TestWorld.block("tde_mixosaurus_egg"), egg.m_60734_());
        // The placed state has WATERLOGGED set true, so the water at up(1) is kept.
        assertTrue(egg.m_61143_(WaterTimedHatchEggBlock.WATERLOGGED));
        hatchesAsBaby(world, up(1));
    }

    @Test
    void aWaterEggNeedsWaterNoDeeperThanFiveAndSolidGround() throws Exception {
        TestWorld world = TestWorld.load("dawnera");
        world.set(GROUND, Blocks.f_50069_);
        // Solid ground with no water above: the water egg placer fails.
        assertEquals(InteractionResult.FAIL, use(world, "tde_mixosaurus_egg_placer", GROUND));

        // Six blocks of water, one more than the limit of five: clicking the top, up(6), fails.
        for (int y = 1; y <= 6; y++) world.set(up(y), Blocks.f_49990_);
        assertEquals(InteractionResult.FAIL, use(world, "tde_mixosaurus_egg_placer", up(6)));

        BlockState egg = TestWorld.block("tde_mixosaurus_egg").m_49966_();
        BlockPos dryGround = new BlockPos(5, 60, 0);
        world.set(dryGround, Blocks.f_50069_);
        // A non-waterlogged egg state above dry ground cannot survive there, so water eggs need
        // water as well as solid ground.
        assertFalse(egg.m_61124_(WaterTimedHatchEggBlock.WATERLOGGED, false).m_60710_(world.level, dryGround.m_7494_()));
        // At up(6) the block below is water, not solid ground, so even the default state cannot
        // survive.
        assertFalse(egg.m_60710_(world.level, up(6)));
    }
}
