/*
 * Attaches the optional block and item deferred registers to the mod event bus, but only when
 * unearthed_journey is loaded. When that mod is absent, none of this compat content is registered.
 */
package com.y221.yapipaleofusion.compat.uj;

import com.y221.yapipaleofusion.registry.UjBlockRegistry;
import com.y221.yapipaleofusion.registry.UjItemRegistry;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;

/**
 * Optional compat for Unearthed Journey (UJ).
 */
public final class UjCompat {

    public static final String UJ_MODID = "unearthed_journey";

    private UjCompat() {}

    public static boolean isLoaded() {
        return ModList.get().isLoaded(UJ_MODID);
    }

    public static void register(IEventBus modBus) {
        if (!isLoaded()) return;

        UjBlockRegistry.BLOCKS.register(modBus);
        UjItemRegistry.ITEMS.register(modBus);
    }
}
