/*
 * Tests what one mod load registers. With no optional mods it expects only the mod's own pf_
 * content and a client config. With the listed optional mods it expects each mod's prefixed blocks
 * and items, extra valid blocks for the hatching block entity, and their items in the mod's main
 * creative tab. Each test loads afresh through TestWorld.load and then inspects the Forge
 * registries. It counts ids in the mod's namespace by path prefix and reads the tab through
 * tabItems.
 */
package com.y221.yapipaleofusion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;

import org.junit.jupiter.api.Test;

// What the @Mod constructor registers, with and without the optional mods, and the creative tab.
class LoadingTest {
    /**
     * Mod ids passed to TestWorld.load to enable every optional integration at once.
     * prehistoricfauna is not among them.
     */
    private static final String[] ALL = {"shineals_prehistoric_expansion", "ror", "dawnera", "unearthed_journey"};

    /**
     * Counts only ids whose namespace equals the mod id and whose path starts with prefix. Ids
     * from other namespaces with the same prefix are ignored.
     */
    private static long own(Iterable<ResourceLocation> keys, String prefix) {
        long n = 0;
        for (ResourceLocation id : keys) if (id.m_135827_().equals(YapiPaleofusion.MODID) && id.m_135815_().startsWith(prefix)) n++;
        return n;
    }

    private static List<Item> tabItems() {
        CreativeModeTab tab = RegistryManager.getRegistry(Registries.f_279569_).getValue(new ResourceLocation(YapiPaleofusion.MODID, "main"));
        // The tab's contents are built from fresh display parameters before anything is read from
        // it. The icon is then expected to be the pf_palaeosaniwa_flask item.
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
        assertEquals(TestWorld.item("pf_palaeosaniwa_flask"), tab.m_40787_().m_41720_());
        // Each display stack is mapped to its item. The list keeps duplicates, so one item shown
        // twice counts twice in the size check below.
        return tab.m_261235_().stream().map(ItemStack::m_41720_).toList();
    }

    @Test
    void withoutOptionalModsOnlyOwnContentIsRegistered() throws Exception {
        // stderr is swapped for a buffer only around the load, so the detection line it logs can
        // be searched. The finally block restores the real stream even if loading throws.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            TestWorld.load();
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Prehistoric Fauna detected = false"));

        // Seventeen pf_ blocks are expected even though the log reports Prehistoric Fauna as not
        // detected, while uj_ blocks and spe_ items are absent.
        assertEquals(17, own(ForgeRegistries.BLOCKS.getKeys(), "pf_"));
        assertEquals(0, own(ForgeRegistries.BLOCKS.getKeys(), "uj_") + own(ForgeRegistries.ITEMS.getKeys(), "spe_"));
        // The timed_hatch_egg block entity type is registered in both cases. With no optional mod
        // it has no valid blocks, and with all four it has 33.
        assertTrue(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation(YapiPaleofusion.MODID, "timed_hatch_egg")).getValidBlocks().isEmpty());
        // Only the first registered config is checked; it must be the client type.
        assertEquals(ModConfig.Type.CLIENT, ModLoadingContext.get().getConfigs().get(0).getType());
        assertEquals(5, ForgeRegistries.BIOME_MODIFIER_SERIALIZERS.get().getKeys().size());

        List<Item> tab = tabItems();
        // Every item in the mod's namespace must appear in the tab, compared by count against the
        // tab's length.
        assertEquals(ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135827_().equals(YapiPaleofusion.MODID)).count(), tab.size());
    }

    @Test
    void withEveryOptionalModItsBlocksItemsAndEggsAreRegistered() throws Exception {
        TestWorld.load(ALL);

        assertEquals(16, own(ForgeRegistries.BLOCKS.getKeys(), "spe_"));
        assertEquals(5, own(ForgeRegistries.BLOCKS.getKeys(), "ror_"));
        assertEquals(4, own(ForgeRegistries.BLOCKS.getKeys(), "tde_"));
        assertEquals(25, own(ForgeRegistries.BLOCKS.getKeys(), "uj_"));
        assertEquals(33, ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation(YapiPaleofusion.MODID, "timed_hatch_egg")).getValidBlocks().size());

        List<Item> tab = tabItems();
        // One item from each compat prefix is checked, plus the rhino spawn egg, which has no
        // compat prefix.
        assertTrue(tab.contains(TestWorld.item("spe_ammit_egg_placer")));
        assertTrue(tab.contains(TestWorld.item("ror_brachiosaurus_egg_placer")));
        assertTrue(tab.contains(TestWorld.item("tde_worm_bottle")));
        assertTrue(tab.contains(TestWorld.item("uj_titanoboa_embryo")));
        assertTrue(tab.contains(TestWorld.item("woolly_rhino_spawn_egg")));
    }

    @Test
    void onlyTheLoadedModsCompatItemsJoinTheTab() throws Exception {
        // Only dawnera is loaded, so its tde_ items must join the tab.
        TestWorld.load("dawnera");

        List<Item> tab = tabItems();
        assertTrue(tab.contains(TestWorld.item("tde_coelacanth_roe")));
        // Each tab item's registry path is checked, so no uj_ item may appear without its mod.
        assertTrue(tab.stream().noneMatch(i -> ForgeRegistries.ITEMS.getKey(i).m_135815_().startsWith("uj_")));
    }
}
