package com.y221.yapipaleofusion.compat.ror;

import com.y221.yapipaleofusion.registry.RorBlockRegistry;
import com.y221.yapipaleofusion.registry.RorItemRegistry;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;

/**
 * Optional compat for ROR.
 */
public final class RorCompat {

    /**
     * Must equal the namespace of ROR entity ids; the biome modifier and the egg registries
     * compare against it.
     */
    public static final String ROR_MODID = "ror";

    private RorCompat() {}

    public static boolean isLoaded() {
        return ModList.get().isLoaded(ROR_MODID);
    }

    /**
     * Registers the ROR blocks + items, only when ROR is loaded.
     */
    public static void register(IEventBus modBus) {
        // With ROR absent the DeferredRegisters are never attached to the bus, so no ROR egg
        // blocks or placers exist.
        if (!isLoaded()) return;

        // Blocks and items are registered together because each egg block's drop and each placer
        // point at the other.
        RorBlockRegistry.BLOCKS.register(modBus);
        RorItemRegistry.ITEMS.register(modBus);
    }
}
