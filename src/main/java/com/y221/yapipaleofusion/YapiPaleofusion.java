/*
 * Mod entry point, built by Forge when the mod loads. The constructor takes the mod event bus and
 * attaches each deferred register in turn (creative tabs, loot modifiers, biome modifier
 * serializers, blocks, items, entity types, egg block entities) and registers the client config
 * spec. It then lets the four compat classes add their own content to the same bus. Finally it
 * checks whether the mod with id PF_MODID is present and only logs the result.
 */
package com.y221.yapipaleofusion;

import com.mojang.logging.LogUtils;
import com.y221.yapipaleofusion.compat.ror.RorCompat;
import com.y221.yapipaleofusion.compat.spe.SpeCompat;
import com.y221.yapipaleofusion.compat.tde.TdeCompat;
import com.y221.yapipaleofusion.compat.uj.UjCompat;
import com.y221.yapipaleofusion.content.egg.EggBlockEntityRegistry;
import com.y221.yapipaleofusion.registry.BiomeModifierRegistry;
import com.y221.yapipaleofusion.registry.CreativeTabRegistry;
import com.y221.yapipaleofusion.registry.EntityRegistry;
import com.y221.yapipaleofusion.registry.ItemRegistry;
import com.y221.yapipaleofusion.registry.LootModifierRegistry;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(YapiPaleofusion.MODID)
public class YapiPaleofusion {
    public static final String MODID = "yapipaleofusion";
    /**
     * Used only for the presence check at the end of the constructor; nothing here branches on it.
     */
    public static final String PF_MODID = "prehistoricfauna";
    public static final Logger LOGGER = LogUtils.getLogger();

    public YapiPaleofusion() {
        // Every deferred register below is attached here, during construction, so it is already
        // listening when Forge fires the registry events on this bus.
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();

        CreativeTabRegistry.TABS.register(modBus);
        LootModifierRegistry.LOOT_MODIFIERS.register(modBus);
        LOGGER.info("[{}] Registered fishing listener", MODID);

        ModLoadingContext.get().registerConfig(
                net.minecraftforge.fml.config.ModConfig.Type.CLIENT,
                com.y221.yapipaleofusion.config.YapiClientConfig.SPEC
        );

        BiomeModifierRegistry.BIOME_MODIFIER_SERIALIZERS.register(modBus);

        // Register blocks
        com.y221.yapipaleofusion.registry.BlockRegistry.BLOCKS.register(modBus);
        ItemRegistry.ITEMS.register(modBus);

        // Register entity types
        EntityRegistry.ENTITY_TYPES.register(modBus);

        // Register egg block entities
        EggBlockEntityRegistry.BLOCK_ENTITIES.register(modBus);

        SpeCompat.register(modBus);
        RorCompat.register(modBus);
        TdeCompat.register(modBus);
        UjCompat.register(modBus);

        boolean pfLoaded = net.minecraftforge.fml.ModList.get().isLoaded(PF_MODID);
        LOGGER.info("[{}] Loaded. Prehistoric Fauna detected = {}", MODID, pfLoaded);
    }
}
