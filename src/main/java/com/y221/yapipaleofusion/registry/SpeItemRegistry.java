/*
 * Declares a deferred item register for the yapipaleofusion namespace holding eleven egg placer
 * items and five roe items, each built by a supplier around a block from SpeBlockRegistry. The
 * register only records suppliers. The items are constructed once the register is added to a mod
 * event bus and the item registry event fires, so the block fields are read at that point and not
 * when this class loads.
 */
package com.y221.yapipaleofusion.registry;

import com.y221.yapipaleofusion.content.egg.EggPlacerItem;
import com.y221.yapipaleofusion.content.item.RoePlaceOnWaterItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class SpeItemRegistry {
    private SpeItemRegistry() {}

    /**
     * The ids become yapipaleofusion:spe_..., the namespace and prefix that LoadingTest counts.
     * That test expects zero spe_ items when the optional mods are absent, so the register's
     * content depends on which mods are loaded.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "yapipaleofusion");

    /**
     * The placer receives the block's RegistryObject unresolved, so this supplier does not need
     * the block to exist when it runs.
     */
    public static final RegistryObject<Item> SPE_THERIZINOSAURUS_EGG_PLACER = ITEMS.register("spe_therizinosaurus_egg_placer", () -> new EggPlacerItem(new Item.Properties(), SpeBlockRegistry.SPE_THERIZINOSAURUS_EGG_BLOCK));
    public static final RegistryObject<Item> SPE_CARNOTAURUS_EGG_PLACER = ITEMS.register("spe_carnotaurus_egg_placer", () -> new EggPlacerItem(new Item.Properties(), SpeBlockRegistry.SPE_CARNOTAURUS_EGG_BLOCK));
    public static final RegistryObject<Item> SPE_UTAHRAPTOR_EGG_PLACER = ITEMS.register("spe_utahraptor_egg_placer", () -> new EggPlacerItem(new Item.Properties(), SpeBlockRegistry.SPE_UTAHRAPTOR_EGG_BLOCK));
    public static final RegistryObject<Item> SPE_SPINOSAURUS_EGG_PLACER = ITEMS.register("spe_spinosaurus_egg_placer", () -> new EggPlacerItem(new Item.Properties(), SpeBlockRegistry.SPE_SPINOSAURUS_EGG_BLOCK));
    public static final RegistryObject<Item> SPE_AMARGASAURUS_EGG_PLACER = ITEMS.register("spe_amargasaurus_egg_placer", () -> new EggPlacerItem(new Item.Properties(), SpeBlockRegistry.SPE_AMARGASAURUS_EGG_BLOCK));
    public static final RegistryObject<Item> SPE_DIMORPHODON_EGG_PLACER = ITEMS.register("spe_dimorphodon_egg_placer", () -> new EggPlacerItem(new Item.Properties(), SpeBlockRegistry.SPE_DIMORPHODON_EGG_BLOCK));
    public static final RegistryObject<Item> SPE_ANUROGNATHUS_EGG_PLACER = ITEMS.register("spe_anurognathus_egg_placer", () -> new EggPlacerItem(new Item.Properties(), SpeBlockRegistry.SPE_ANUROGNATHUS_EGG_BLOCK));
    public static final RegistryObject<Item> SPE_PHORUSRHACOS_EGG_PLACER = ITEMS.register("spe_phorusrhacos_egg_placer", () -> new EggPlacerItem(new Item.Properties(), SpeBlockRegistry.SPE_PHORUSRHACOS_EGG_BLOCK));
    public static final RegistryObject<Item> SPE_DODO_EGG_PLACER = ITEMS.register("spe_dodo_egg_placer", () -> new EggPlacerItem(new Item.Properties(), SpeBlockRegistry.SPE_DODO_EGG_BLOCK));
    public static final RegistryObject<Item> SPE_SERPOPARD_EGG_PLACER = ITEMS.register("spe_serpopard_egg_placer", () -> new EggPlacerItem(new Item.Properties(), SpeBlockRegistry.SPE_SERPOPARD_EGG_BLOCK));
    public static final RegistryObject<Item> SPE_AMMIT_EGG_PLACER = ITEMS.register("spe_ammit_egg_placer", () -> new EggPlacerItem(new Item.Properties(), SpeBlockRegistry.SPE_AMMIT_EGG_BLOCK));

    /**
     * Unlike the placers, roe items resolve the block with get() inside the supplier. This works
     * because Forge registers blocks before items. Calling get() at class load, before
     * registration, would fail.
     */
    public static final RegistryObject<Item> SPE_AMMONITE_ROE = ITEMS.register("spe_ammonite_roe",
            () -> new RoePlaceOnWaterItem(SpeBlockRegistry.SPE_AMMONITE_ROE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> SPE_OPABINIA_ROE = ITEMS.register("spe_opabinia_roe",
            () -> new RoePlaceOnWaterItem(SpeBlockRegistry.SPE_OPABINIA_ROE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> SPE_DUNKLEOSTEUS_ROE = ITEMS.register("spe_dunkleosteus_roe",
            () -> new RoePlaceOnWaterItem(SpeBlockRegistry.SPE_DUNKLEOSTEUS_ROE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> SPE_JAEKELOPTERUS_ROE = ITEMS.register("spe_jaekelopterus_roe",
            () -> new RoePlaceOnWaterItem(SpeBlockRegistry.SPE_JAEKELOPTERUS_ROE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> SPE_ANOMALOCARIS_ROE = ITEMS.register("spe_anomalocaris_roe",
            () -> new RoePlaceOnWaterItem(SpeBlockRegistry.SPE_ANOMALOCARIS_ROE_BLOCK.get(), new Item.Properties()));
}
