package com.y221.yapipaleofusion.compat.tde;

import com.y221.yapipaleofusion.registry.TdeBlockRegistry;
import com.y221.yapipaleofusion.registry.TdeItemRegistry;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;

/**
 * TdeCompat (Paleofusion <-> The Dawnera Era)
 */
public final class TdeCompat {

    public static final String TDE_MODID = "dawnera";

    private TdeCompat() {}

    public static boolean isLoaded() {
        return ModList.get().isLoaded(TDE_MODID);
    }

    /**
     * Registra los bloques + items TDE, solo si dawnera está cargado.
     */
    public static void register(IEventBus modBus) {
        // Without dawnera the TDE blocks and items are never registered. Code that uses them must
        // check isLoaded() first.
        if (!isLoaded()) return;

        TdeBlockRegistry.BLOCKS.register(modBus);
        TdeItemRegistry.ITEMS.register(modBus);
    }
}
