/*
 * Server-side Forge handlers that, only while the unearthed_journey mod is loaded, block three of
 * its portal mechanics. Right-clicks on blocks from that mod whose registry path ends in
 * _portal_corner are denied and cancelled. Placement of its blocks whose path ends in _portal is
 * cancelled. Any entity's travel into a dimension in that namespace is cancelled. All three
 * handlers share the id predicates below, and the acting player gets the same purple action-bar
 * message each time something is stopped.
 */
package com.y221.yapipaleofusion.compat.uj;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Prevents:
 *  - right-clicking/using items on *_portal_corner blocks
 *  - placing *_portal blocks
 *  - UJ dimension travel
 */
@Mod.EventBusSubscriber(modid = "yapipaleofusion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class UJPortalActivationBlocker {

    private static final String UJ = "unearthed_journey";
    private static final String MSG_KEY = "message.yapipaleofusion.time_magic_disabled";
    /**
     * Builds a new translatable component on every call, tinted light purple, so no styled
     * instance is shared between messages.
     */
    private static Component msg() { return Component.m_237115_(MSG_KEY).m_130940_(ChatFormatting.LIGHT_PURPLE); }

    private static boolean ujLoaded() { return ModList.get().isLoaded(UJ); }

    /**
     * A registry lookup can return null for an unregistered block, so null ids count as not
     * belonging to the mod and every predicate built on this stays false.
     */
    private static boolean isUJ(ResourceLocation id) { return id != null && UJ.equals(id.m_135827_()); }

    private static boolean isPortalCorner(ResourceLocation id) {
        return isUJ(id) && id.m_135815_().endsWith("_portal_corner");
    }

    /**
     * Example: unearthed_journey:foo_portal matches, while unearthed_journey:foo_portal_corner and
     * minecraft:nether_portal do not.
     */
    private static boolean isPortalBlock(ResourceLocation id) {
        return isUJ(id) && id.m_135815_().endsWith("_portal")
                && !id.m_135815_().endsWith("_portal_corner");
    }

    /**
     * HIGHEST priority lets the cancellation happen before handlers registered at lower priorities
     * see the click.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRightClickCorner(PlayerInteractEvent.RightClickBlock event) {
        if (!ujLoaded()) return;
        if (event.getLevel().m_5776_()) return;

        BlockState state = event.getLevel().m_8055_(event.getPos());
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        if (!isPortalCorner(blockId)) return;

        // Block corner interaction
        event.setUseBlock(Event.Result.DENY);
        event.setUseItem(Event.Result.DENY);

        // Denying the block and item results alone leaves the event running; cancelling with FAIL
        // also ends the interaction so the click does nothing.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.FAIL);

        // Limiting the message to the main hand keeps one click from sending it once for each
        // hand.
        if (event.getHand() == InteractionHand.MAIN_HAND) event.getEntity().m_5661_(msg(), true);
    }


    // If an entity places a UJ portal block, cancel it.
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPlacePortalBlock(BlockEvent.EntityPlaceEvent event) {
        if (!ujLoaded()) return;
        if (event.getLevel().m_5776_()) return;

        ResourceLocation placedId = ForgeRegistries.BLOCKS.getKey(event.getPlacedBlock().m_60734_());
        if (!isPortalBlock(placedId)) return;

        event.setCanceled(true);
        // Placement can come from entities that are not players; those are cancelled without a
        // message.
        if (event.getEntity() instanceof ServerPlayer sp) {
            sp.m_5661_(msg(), true);
        }

    }

    @SubscribeEvent
    public static void onTravel(EntityTravelToDimensionEvent event) {
        if (!ujLoaded()) return;

        ResourceKey<Level> to = event.getDimension();
        // Only the namespace of the target dimension's location is compared, so every dimension
        // under unearthed_journey is blocked whatever its path.
        if (to == null || !UJ.equals(to.m_135782_().m_135827_())) return;

        event.setCanceled(true);

        if (event.getEntity() instanceof ServerPlayer sp) {
            sp.m_5661_(msg(), true);
        }
    }

    private UJPortalActivationBlocker() {}
}
