/*
 * Checks roe items after loading three content sets. Each roe is used on the top face of a water
 * block and placed one block above it. After a fixed number of ticks the roe block clears and
 * spawns a creature, but only if that creature type was registered. The render layer map must hold
 * exactly 34 blocks, all cutout.
 */
package com.y221.yapipaleofusion.content.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.y221.yapipaleofusion.TestWorld;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

// Roe placed on water hatches its fish; every roe block renders cutout.
class RoeTest {
    /**
     * The clicked block. The roe lands one block above it, at y 64.
     */
    private static final BlockPos WATER = new BlockPos(0, 63, 0);

    /**
     * Asks for a player holding one roe item, then clicks the top face of clicked with the main
     * hand, so any placement targets the block above.
     */
    private static InteractionResult use(TestWorld world, String roe, BlockPos clicked) {
        Item item = TestWorld.item(roe);
        return item.m_6225_(new UseOnContext(world.player(new ItemStack(item)), InteractionHand.MAIN_HAND, clicked, Direction.UP));
    }

    @Test
    void roeGoesOnTheWaterAndHatchesItsFish() throws Exception {
        TestWorld world = TestWorld.load("shineals_prehistoric_expansion", "dawnera", "unearthed_journey");
        // 17 + 5 + 2 + 10 = 34 entries after loading the three sets. The stub map is keyed by
        // block, so a block registered twice counts once.
        assertEquals(17 + 5 + 2 + 10, ItemBlockRenderTypes.getRenderLayers().size());
        assertTrue(ItemBlockRenderTypes.getRenderLayers().values().stream().allMatch(t -> t == RenderType.m_110463_()));

        TestWorld.registerCreature("dawnera:coelacanth");
        world.set(WATER, Blocks.f_49990_);
        assertEquals(InteractionResult.CONSUME, use(world, "tde_coelacanth_roe", WATER));
        assertSame(TestWorld.block("tde_coelacanth_roe"), world.level.m_8055_(WATER.m_121945_(Direction.UP)).m_60734_());

        // Ticking 2399 times leaves no creature, and the 2400th tick removes the roe and yields
        // exactly one, so hatching happens exactly 2400 ticks after placement.
        world.tick(2399);
        assertTrue(world.all(TestWorld.Creature.class).isEmpty());
        world.tick(1);
        assertTrue(world.level.m_8055_(WATER.m_121945_(Direction.UP)).m_60795_());
        assertEquals(1, world.all(TestWorld.Creature.class).size());
    }

    @Test
    void roeNeedsWaterAndAnUnknownFishLeavesNothing() throws Exception {
        TestWorld world = TestWorld.load();
        world.set(WATER, Blocks.f_50069_);
        // On a non-water block the item gives PASS, not FAIL, and nothing is placed above.
        assertEquals(InteractionResult.PASS, use(world, "pf_ceratodus_roe", WATER));
        assertTrue(world.level.m_8055_(WATER.m_121945_(Direction.UP)).m_60795_());

        world.set(WATER, Blocks.f_49990_);
        assertEquals(InteractionResult.CONSUME, use(world, "pf_ceratodus_roe", WATER));
        // This fish was never passed to registerCreature, so after 2400 ticks the roe block still
        // clears but no creature appears.
        world.tick(2400);
        assertTrue(world.level.m_8055_(WATER.m_121945_(Direction.UP)).m_60795_());
        assertTrue(world.all(TestWorld.Creature.class).isEmpty());
    }
}
