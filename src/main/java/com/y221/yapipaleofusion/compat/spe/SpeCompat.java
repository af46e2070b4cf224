package com.y221.yapipaleofusion.compat.spe;

import com.y221.yapipaleofusion.registry.SpeBlockRegistry;
import com.y221.yapipaleofusion.registry.SpeItemRegistry;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;

/**
 * Optional compat for Shineal's Prehistoric Expansion (SPE).
 */
public final class SpeCompat {

    /**
     * Must equal the namespace of SPE entity ids; the biome modifier and SpeBlockRegistry compare
     * against this exact string.
     */
    public static final String SPE_MODID = "shineals_prehistoric_expansion";

    private SpeCompat() {}

    public static boolean isLoaded() {
        return ModList.get().isLoaded(SPE_MODID);
    }

    /**
     * Registers the SPE blocks + items, only when SPE is loaded.
     */
    public static void register(IEventBus modBus) {
        // With SPE absent the DeferredRegisters are never attached, so no SPE eggs, roes or
        // placers exist.
        if (!isLoaded()) return;

        // Blocks and items go together because each SPE egg block's drop and each placer point at
        // the other.
        SpeBlockRegistry.BLOCKS.register(modBus);
        SpeItemRegistry.ITEMS.register(modBus);
    }
}
