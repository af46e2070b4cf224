/*
 * Declares one placer item for each ROR egg block, with default item properties and the matching
 * block's RegistryObject; RorCompat.register adds this register to the mod bus only when ror is
 * loaded.
 */
package com.y221.yapipaleofusion.registry;

import com.y221.yapipaleofusion.content.egg.EggPlacerItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class RorItemRegistry {
    private RorItemRegistry() {}

    /**
     * Item names are the block names with _placer appended, for example
     * ror_tyrannosaurus_egg_placer for ror_tyrannosaurus_egg.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "yapipaleofusion");

    /**
     * The block is passed as an unresolved RegistryObject, so building the item does not need the
     * block to exist yet; the item calls get() only when it is used.
     */
    public static final RegistryObject<Item> ROR_GIGANOTOSAURUS_EGG_PLACER = ITEMS.register("ror_giganotosaurus_egg_placer", () -> new EggPlacerItem(new Item.Properties(), RorBlockRegistry.ROR_GIGANOTOSAURUS_EGG_BLOCK));
    public static final RegistryObject<Item> ROR_LADROSTALKER_EGG_PLACER = ITEMS.register("ror_ladrostalker_egg_placer", () -> new EggPlacerItem(new Item.Properties(), RorBlockRegistry.ROR_LADROSTALKER_EGG_BLOCK));
    public static final RegistryObject<Item> ROR_TYRANNOSAURUS_EGG_PLACER = ITEMS.register("ror_tyrannosaurus_egg_placer", () -> new EggPlacerItem(new Item.Properties(), RorBlockRegistry.ROR_TYRANNOSAURUS_EGG_BLOCK));
    public static final RegistryObject<Item> ROR_SPINOSAURUS_EGG_PLACER = ITEMS.register("ror_spinosaurus_egg_placer", () -> new EggPlacerItem(new Item.Properties(), RorBlockRegistry.ROR_SPINOSAURUS_EGG_BLOCK));
    public static final RegistryObject<Item> ROR_BRACHIOSAURUS_EGG_PLACER = ITEMS.register("ror_brachiosaurus_egg_placer", () -> new EggPlacerItem(new Item.Properties(), RorBlockRegistry.ROR_BRACHIOSAURUS_EGG_BLOCK));
}
