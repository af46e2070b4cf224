/*
 * Registers the dawnera-linked items in the yapipaleofusion namespace: water egg placers, roe
 * placers, two mob bottles and a long run of plain items for flasks and embryos. The placers and
 * bottles get their behaviour from WaterEggPlacerItem, RoePlaceOnWaterItem and MobBottleItem,
 * while every flask and embryo is a bare Item with default properties. The creative tab lists this
 * register's entries only when TdeCompat reports its mod loaded, but registration here has no such
 * condition.
 */
package com.y221.yapipaleofusion.registry;

import com.y221.yapipaleofusion.content.egg.WaterEggPlacerItem;
import com.y221.yapipaleofusion.content.item.MobBottleItem;
import com.y221.yapipaleofusion.content.item.RoePlaceOnWaterItem;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class TdeItemRegistry {
    /**
     * The private constructor means only the static registry fields are ever used.
     */
    private TdeItemRegistry() {}
    /**
     * Item names here must not clash with those of other item registers under the same namespace.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "yapipaleofusion");

    /* Eggs (water-only) */
    public static final RegistryObject<Item> TDE_SACHICASAURUS_EGG_PLACER =
            ITEMS.register("tde_sachicasaurus_egg_placer", () ->
                    new WaterEggPlacerItem(new Item.Properties(), TdeBlockRegistry.TDE_SACHICASAURUS_EGG_BLOCK));

    /**
     * Egg placers receive the block's RegistryObject itself rather than its value, so the block is
     * resolved inside WaterEggPlacerItem; the egg block's drop supplier links back to these
     * placers.
     */
    public static final RegistryObject<Item> TDE_MIXOSAURUS_EGG_PLACER =
            ITEMS.register("tde_mixosaurus_egg_placer", () ->
                    new WaterEggPlacerItem(new Item.Properties(), TdeBlockRegistry.TDE_MIXOSAURUS_EGG_BLOCK));

    /* Flasks */
    public static final RegistryObject<Item> TDE_SACHICASAURUS_FLASK = ITEMS.register("tde_sachicasaurus_flask",
            () -> new Item(new Item.Properties()));
    /**
     * The flasks for the two egg species are plain items, like every other flask.
     */
    public static final RegistryObject<Item> TDE_MIXOSAURUS_FLASK = ITEMS.register("tde_mixosaurus_flask",
            () -> new Item(new Item.Properties()));

    /* Roes (water-only placers) and their flasks */
    public static final RegistryObject<Item> TDE_COELACANTH_FLASK = ITEMS.register("tde_coelacanth_flask",
            () -> new Item(new Item.Properties()));
    /**
     * Roe placers call get on the block inside their supplier; this works only because the block
     * register is filled before items are built.
     */
    public static final RegistryObject<Item> TDE_COELACANTH_ROE =
            ITEMS.register("tde_coelacanth_roe", () ->
                    new RoePlaceOnWaterItem(TdeBlockRegistry.TDE_COELACANTH_ROE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> TDE_AEGIROCASSIS_FLASK = ITEMS.register("tde_aegirocassis_flask",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TDE_AEGIROCASSIS_ROE =
            ITEMS.register("tde_aegirocassis_roe", () ->
                    new RoePlaceOnWaterItem(TdeBlockRegistry.TDE_AEGIROCASSIS_ROE_BLOCK.get(), new Item.Properties()));

    /* Bottles */
    public static final RegistryObject<Item> TDE_WORM_BOTTLE =
            ITEMS.register("tde_worm_bottle", () ->
                    new MobBottleItem(new Item.Properties().m_41487_(16), new ResourceLocation("dawnera", "worm")));
    /**
     * Bottles get m_41487_(16) on their properties and spawn dawnera entities; if that entity id
     * is missing from the registry, using the bottle fails without consuming it.
     */
    public static final RegistryObject<Item> TDE_POND_SNAIL_BOTTLE =
            ITEMS.register("tde_pond_snail_bottle", () ->
                    new MobBottleItem(new Item.Properties().m_41487_(16), new ResourceLocation("dawnera", "pond_snail")));

    /* --- TDE Flasks --- */
    public static final RegistryObject<Item> TDE_WORM_FLASK =
            ITEMS.register("tde_worm_flask", () -> new Item(new Item.Properties()));
    /**
     * The flasks from here on have no behaviour of their own; renaming any entry changes its
     * registry id, which saved stacks and data files refer to.
     */
    public static final RegistryObject<Item> TDE_POND_SNAIL_FLASK =
            ITEMS.register("tde_pond_snail_flask", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> TDE_TRICERATOPS_FLASK =
            ITEMS.register("tde_triceratops_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TDE_DIABLOCERATOPS_FLASK =
            ITEMS.register("tde_diabloceratops_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TDE_STRUTHIOMIMUS_FLASK =
            ITEMS.register("tde_struthiomimus_flask", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> TDE_TORVOSAURUS_FLASK =
            ITEMS.register("tde_torvosaurus_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TDE_DEINONYCHUS_FLASK =
            ITEMS.register("tde_deinonychus_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TDE_CERATOSAURUS_FLASK =
            ITEMS.register("tde_ceratosaurus_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TDE_DIMORPHODON_FLASK =
            ITEMS.register("tde_dimorphodon_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TDE_TYRANNOSAURUS_FLASK =
            ITEMS.register("tde_tyrannosaurus_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TDE_PSITTACOSAURUS_FLASK =
            ITEMS.register("tde_psittacosaurus_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TDE_DODO_FLASK =
            ITEMS.register("tde_dodo_flask", () -> new Item(new Item.Properties()));

    // Aquatic
    public static final RegistryObject<Item> TDE_DUNKLEOSTEUS_FLASK =
            ITEMS.register("tde_dunkleosteus_flask", () -> new Item(new Item.Properties()));
    /**
     * The aquatic flasks are plain items too; the comment above them only groups the names.
     */
    public static final RegistryObject<Item> TDE_DIPLOCAULUS_FLASK =
            ITEMS.register("tde_diplocaulus_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TDE_STURGEON_FLASK =
            ITEMS.register("tde_sturgeon_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TDE_ALLIGATOR_GAR_FLASK =
            ITEMS.register("tde_alligator_gar_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TDE_SABERTOOTH_SALMON_FLASK =
            ITEMS.register("tde_sabertooth_salmon_flask", () -> new Item(new Item.Properties()));

    /**
     * Embryos are plain items, and nothing here connects them to the egg blocks or placers.
     */
    public static final RegistryObject<Item> TDE_MIXOSAURUS_EMBRYO =
            ITEMS.register("tde_mixosaurus_embryo", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TDE_SACHICASAURUS_EMBRYO =
            ITEMS.register("tde_sachicasaurus_embryo", () -> new Item(new Item.Properties()));
}
