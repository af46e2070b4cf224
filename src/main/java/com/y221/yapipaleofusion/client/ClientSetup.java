/*
 * Client-only setup on the mod event bus. During client setup it queues one batch of work that
 * gives every roe block the same render type from RenderType.m_110463_(). The seventeen PF blocks
 * always get it; the SPE, TDE and UJ blocks get it only when their compat class reports that mod
 * as loaded. Separately, when entity renderers are registered, it binds the woolly rhino entity
 * type to its renderer. Both handlers read registry objects filled by the registers attached in
 * the main mod constructor, so those must have been registered first.
 */
package com.y221.yapipaleofusion.client;

import com.y221.yapipaleofusion.YapiPaleofusion;
import com.y221.yapipaleofusion.client.renderer.WoollyRhinoRenderer;
import com.y221.yapipaleofusion.registry.EntityRegistry;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps Forge from loading this class on a dedicated server, where the renderer and
 * render-layer classes it references are absent. Bus.MOD is needed because both events are fired
 * on the mod bus, not the game bus.
 */
@Mod.EventBusSubscriber(modid = YapiPaleofusion.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    /**
     * FMLClientSetupEvent handlers may run in parallel with other mods, so enqueueWork defers the
     * lambda to the main thread after that parallel phase ends, and the render-layer map is
     * written from a single thread.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Set cutout render layer for roe blocks
        event.enqueueWork(() -> {
            // PF roe blocks
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_ACIPENSER_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_ARGANODUS_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_CERATODUS_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_CHINLEA_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_CYCLURUS_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_HARENAICHTHYS_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_MELVIUS_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_MYLEDAPHUS_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_SINAMIA_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_PROTOPSEPHURUS_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_SAURICHTHYS_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_YANOSTEUS_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_POTAMOCERATODUS_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_LONCHIDION_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_PARAPSEPHURUS_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_LEPISOSTEUS_ROE_BLOCK.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.BlockRegistry.PF_MOOREODONTUS_ROE_BLOCK.get(), RenderType.m_110463_());

            // SPE roe blocks (if loaded)
            if (com.y221.yapipaleofusion.compat.spe.SpeCompat.isLoaded()) {
                // Reached only when SpeCompat.isLoaded() is true, so these five .get() calls never
                // run without that mod; they get the same render type as the PF blocks.
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.SpeBlockRegistry.SPE_AMMONITE_ROE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.SpeBlockRegistry.SPE_OPABINIA_ROE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.SpeBlockRegistry.SPE_DUNKLEOSTEUS_ROE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.SpeBlockRegistry.SPE_JAEKELOPTERUS_ROE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.SpeBlockRegistry.SPE_ANOMALOCARIS_ROE_BLOCK.get(), RenderType.m_110463_());
            }

            // TDE roe blocks (if loaded)
            if (com.y221.yapipaleofusion.compat.tde.TdeCompat.isLoaded()) {
                // Two TDE blocks, resolved only behind the TdeCompat.isLoaded() check above.
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.TdeBlockRegistry.TDE_COELACANTH_ROE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.TdeBlockRegistry.TDE_AEGIROCASSIS_ROE_BLOCK.get(), RenderType.m_110463_());
            }

            // UJ roe blocks (if loaded)
            if (com.y221.yapipaleofusion.compat.uj.UjCompat.isLoaded()) {
                // Ten UJ blocks, likewise resolved only when UjCompat.isLoaded() is true. A new UJ
                // roe block belongs inside this branch so the client never resolves it when the
                // mod is absent.
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.UjBlockRegistry.UJ_ARAPAIMA_ROE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.UjBlockRegistry.UJ_LUNGFISH_ROE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.UjBlockRegistry.UJ_OXYRINCHUS_ROE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.UjBlockRegistry.UJ_LEPORINUS_ROE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.UjBlockRegistry.UJ_HYDROLYCUS_ROE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.UjBlockRegistry.UJ_MASILLOSTEUS_ROE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.UjBlockRegistry.UJ_PALAEOPERCA_ROE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.UjBlockRegistry.UJ_BRACHYPLATYSTOMA_ROE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.UjBlockRegistry.UJ_SARDINOPS_ROE_BLOCK.get(), RenderType.m_110463_());
                ItemBlockRenderTypes.setRenderLayer(com.y221.yapipaleofusion.registry.UjBlockRegistry.UJ_ATURIA_ROE_BLOCK.get(), RenderType.m_110463_());
            }
        });
    }

    /**
     * The method reference WoollyRhinoRenderer::new is the renderer factory. Forge calls it with
     * an EntityRendererProvider.Context to build the renderer, so the renderer's constructor must
     * keep that single-argument signature.
     */
    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Woolly rhino renderer
        event.registerEntityRenderer(EntityRegistry.WOOLLY_RHINO.get(), WoollyRhinoRenderer::new);
    }
}
