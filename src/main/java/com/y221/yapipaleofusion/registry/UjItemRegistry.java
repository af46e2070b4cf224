/*
 * Declares the mod's items through a Forge DeferredRegister, holding each one as a RegistryObject
 * handle that is filled in when the game's item registry event fires. Class loading runs the
 * static fields in textual order: ITEMS is created first, then each register call stores only an
 * id and a supplier, and the suppliers run later, during item registration. The entries come in
 * four shapes: egg placers paired with a flask, roe items paired with a flask, embryo items paired
 * with a flask, and lone flasks. Egg placer and roe suppliers use block handles from
 * UjBlockRegistry. None of these items reach the game unless ITEMS is itself registered on the mod
 * event bus before that event.
 */
package com.y221.yapipaleofusion.registry;

import com.y221.yapipaleofusion.content.egg.EggPlacerItem;
import com.y221.yapipaleofusion.content.item.RoePlaceOnWaterItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, so touching any field initializes the class and queues every entry at
 * once; all of that must happen before the item registry event fires, because DeferredRegister
 * refuses register calls made after that point.
 */
public final class UjItemRegistry {
    /**
     * Blocks instantiation, since every member is a static handle and an instance would carry
     * nothing; together with final on the class, no instance or subclass can exist.
     */
    private UjItemRegistry() {}

    /**
     * The namespace string becomes the prefix of every id below, so "uj_alligator_flask" is stored
     * as yapipaleofusion:uj_alligator_flask. It must equal the mod id for the entries to be
     * attached to this mod. This field must also stay above every register call: reading a static
     * field by its simple name before its declaration is an illegal forward reference and will not
     * compile.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "yapipaleofusion");

    /**
     * Egg placers receive the block's RegistryObject handle itself, not its value, so this
     * supplier resolves nothing about the block; when the block is read is left to EggPlacerItem.
     * Each placer is matched to the UjBlockRegistry field for the same species, but only by hand:
     * pointing a placer at another species' egg block field would compile and register just as
     * well.
     */
    public static final RegistryObject<Item> UJ_ACHERONTISUCHUS_EGG_PLACER = ITEMS.register("uj_acherontisuchus_egg_placer", () -> new EggPlacerItem(new Item.Properties(), UjBlockRegistry.UJ_ACHERONTISUCHUS_EGG_BLOCK));
    /**
     * Flasks are plain Item objects built from default Properties, so they carry no custom
     * behaviour here, only vanilla defaults such as a stack limit of 64. Code elsewhere finds them
     * through this handle's get(), which works only after item registration has filled it in.
     */
    public static final RegistryObject<Item> UJ_ACHERONTISUCHUS_FLASK = ITEMS.register("uj_acherontisuchus_flask", () -> new Item(new Item.Properties()));
    /**
     * Each lambda builds its own Item.Properties. Properties is a mutable builder, so sharing one
     * object across suppliers would let a setting chained for one item change every item built
     * from it.
     */
    public static final RegistryObject<Item> UJ_ALLAEOCHELYS_EGG_PLACER = ITEMS.register("uj_allaeochelys_egg_placer", () -> new EggPlacerItem(new Item.Properties(), UjBlockRegistry.UJ_ALLAEOCHELYS_EGG_BLOCK));
    public static final RegistryObject<Item> UJ_ALLAEOCHELYS_FLASK = ITEMS.register("uj_allaeochelys_flask", () -> new Item(new Item.Properties()));
    /**
     * The supplier runs once, when the registry event fires, and the resulting Item becomes the
     * single instance behind this handle; calling get() before then fails, because the handle is
     * still empty.
     */
    public static final RegistryObject<Item> UJ_ALLIGATOR_EGG_PLACER = ITEMS.register("uj_alligator_egg_placer", () -> new EggPlacerItem(new Item.Properties(), UjBlockRegistry.UJ_ALLIGATOR_EGG_BLOCK));
    public static final RegistryObject<Item> UJ_ALLIGATOR_FLASK = ITEMS.register("uj_alligator_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UJ_ANHIMA_EGG_PLACER = ITEMS.register("uj_anhima_egg_placer", () -> new EggPlacerItem(new Item.Properties(), UjBlockRegistry.UJ_ANHIMA_EGG_BLOCK));
    public static final RegistryObject<Item> UJ_ANHIMA_FLASK = ITEMS.register("uj_anhima_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UJ_CARBONEMYS_EGG_PLACER = ITEMS.register("uj_carbonemys_egg_placer", () -> new EggPlacerItem(new Item.Properties(), UjBlockRegistry.UJ_CARBONEMYS_EGG_BLOCK));
    public static final RegistryObject<Item> UJ_CARBONEMYS_FLASK = ITEMS.register("uj_carbonemys_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UJ_GASTORNIS_EGG_PLACER = ITEMS.register("uj_gastornis_egg_placer", () -> new EggPlacerItem(new Item.Properties(), UjBlockRegistry.UJ_GASTORNIS_EGG_BLOCK));
    public static final RegistryObject<Item> UJ_GASTORNIS_FLASK = ITEMS.register("uj_gastornis_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UJ_GNATUSUCHUS_EGG_PLACER = ITEMS.register("uj_gnatusuchus_egg_placer", () -> new EggPlacerItem(new Item.Properties(), UjBlockRegistry.UJ_GNATUSUCHUS_EGG_BLOCK));
    public static final RegistryObject<Item> UJ_GNATUSUCHUS_FLASK = ITEMS.register("uj_gnatusuchus_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UJ_MASILLARAPTOR_EGG_PLACER = ITEMS.register("uj_masillaraptor_egg_placer", () -> new EggPlacerItem(new Item.Properties(), UjBlockRegistry.UJ_MASILLARAPTOR_EGG_BLOCK));
    public static final RegistryObject<Item> UJ_MASILLARAPTOR_FLASK = ITEMS.register("uj_masillaraptor_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UJ_MESSELIRRISOR_EGG_PLACER = ITEMS.register("uj_messelirrisor_egg_placer", () -> new EggPlacerItem(new Item.Properties(), UjBlockRegistry.UJ_MESSELIRRISOR_EGG_BLOCK));
    public static final RegistryObject<Item> UJ_MESSELIRRISOR_FLASK = ITEMS.register("uj_messelirrisor_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UJ_PACIFICHELYS_EGG_PLACER = ITEMS.register("uj_pacifichelys_egg_placer", () -> new EggPlacerItem(new Item.Properties(), UjBlockRegistry.UJ_PACIFICHELYS_EGG_BLOCK));
    public static final RegistryObject<Item> UJ_PACIFICHELYS_FLASK = ITEMS.register("uj_pacifichelys_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UJ_PELAGORNIS_EGG_PLACER = ITEMS.register("uj_pelagornis_egg_placer", () -> new EggPlacerItem(new Item.Properties(), UjBlockRegistry.UJ_PELAGORNIS_EGG_BLOCK));
    public static final RegistryObject<Item> UJ_PELAGORNIS_FLASK = ITEMS.register("uj_pelagornis_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UJ_PURUSSAURUS_EGG_PLACER = ITEMS.register("uj_purussaurus_egg_placer", () -> new EggPlacerItem(new Item.Properties(), UjBlockRegistry.UJ_PURUSSAURUS_EGG_BLOCK));
    public static final RegistryObject<Item> UJ_PURUSSAURUS_FLASK = ITEMS.register("uj_purussaurus_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UJ_SPHENISCUS_EGG_PLACER = ITEMS.register("uj_spheniscus_egg_placer", () -> new EggPlacerItem(new Item.Properties(), UjBlockRegistry.UJ_SPHENISCUS_EGG_BLOCK));
    public static final RegistryObject<Item> UJ_SPHENISCUS_FLASK = ITEMS.register("uj_spheniscus_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UJ_TITANIS_EGG_PLACER = ITEMS.register("uj_titanis_egg_placer", () -> new EggPlacerItem(new Item.Properties(), UjBlockRegistry.UJ_TITANIS_EGG_BLOCK));
    public static final RegistryObject<Item> UJ_TITANIS_FLASK = ITEMS.register("uj_titanis_flask", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> UJ_TUATARA_EGG_PLACER = ITEMS.register("uj_tuatara_egg_placer", () -> new EggPlacerItem(new Item.Properties(), UjBlockRegistry.UJ_TUATARA_EGG_BLOCK));
    /**
     * Ids must be unique within the namespace: registering "uj_tuatara_flask" a second time makes
     * DeferredRegister.register throw while the class initializes, and that stops every field in
     * this class from being set up.
     */
    public static final RegistryObject<Item> UJ_TUATARA_FLASK = ITEMS.register("uj_tuatara_flask", () -> new Item(new Item.Properties()));

    /**
     * From here on, each species gets a roe item instead of an egg placer. Its flask is declared
     * just before it and is built exactly like the flasks above.
     */
    public static final RegistryObject<Item> UJ_ARAPAIMA_FLASK = ITEMS.register("uj_arapaima_flask",
            () -> new Item(new Item.Properties()));

    /**
     * Unlike the egg placers, the roe supplier calls get() on the block handle, so that block must
     * already be registered when this supplier runs. Forge handles blocks before items, which
     * makes this hold. Moving the get() out of the lambda would run it during class
     * initialization, before any block exists, and the empty handle would throw.
     */
    public static final RegistryObject<Item> UJ_ARAPAIMA_ROE = ITEMS.register("uj_arapaima_roe",
            () -> new RoePlaceOnWaterItem(UjBlockRegistry.UJ_ARAPAIMA_ROE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> UJ_LUNGFISH_FLASK = ITEMS.register("uj_lungfish_flask",
            () -> new Item(new Item.Properties()));

    /**
     * RoePlaceOnWaterItem receives the block first and the properties second, the reverse of the
     * argument order in the egg placer calls above; new roe entries should follow the shape of
     * this call rather than the placer's.
     */
    public static final RegistryObject<Item> UJ_LUNGFISH_ROE = ITEMS.register("uj_lungfish_roe",
            () -> new RoePlaceOnWaterItem(UjBlockRegistry.UJ_LUNGFISH_ROE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> UJ_OXYRINCHUS_FLASK = ITEMS.register("uj_oxyrinchus_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_OXYRINCHUS_ROE = ITEMS.register("uj_oxyrinchus_roe",
            () -> new RoePlaceOnWaterItem(UjBlockRegistry.UJ_OXYRINCHUS_ROE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> UJ_LEPORINUS_FLASK = ITEMS.register("uj_leporinus_flask",
            () -> new Item(new Item.Properties()));

    /**
     * As with every roe entry, naming a UjBlockRegistry field that does not exist is a compile
     * error. Pairing a roe item with the wrong species' roe block is caught at no stage, because
     * every block field has the same type.
     */
    public static final RegistryObject<Item> UJ_LEPORINUS_ROE = ITEMS.register("uj_leporinus_roe",
            () -> new RoePlaceOnWaterItem(UjBlockRegistry.UJ_LEPORINUS_ROE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> UJ_HYDROLYCUS_FLASK = ITEMS.register("uj_hydrolycus_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_HYDROLYCUS_ROE = ITEMS.register("uj_hydrolycus_roe",
            () -> new RoePlaceOnWaterItem(UjBlockRegistry.UJ_HYDROLYCUS_ROE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> UJ_MASILLOSTEUS_FLASK = ITEMS.register("uj_masillosteus_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_MASILLOSTEUS_ROE = ITEMS.register("uj_masillosteus_roe",
            () -> new RoePlaceOnWaterItem(UjBlockRegistry.UJ_MASILLOSTEUS_ROE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> UJ_PALAEOPERCA_FLASK = ITEMS.register("uj_palaeoperca_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_PALAEOPERCA_ROE = ITEMS.register("uj_palaeoperca_roe",
            () -> new RoePlaceOnWaterItem(UjBlockRegistry.UJ_PALAEOPERCA_ROE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> UJ_BRACHYPLATYSTOMA_FLASK = ITEMS.register("uj_brachyplatystoma_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_BRACHYPLATYSTOMA_ROE = ITEMS.register("uj_brachyplatystoma_roe",
            () -> new RoePlaceOnWaterItem(UjBlockRegistry.UJ_BRACHYPLATYSTOMA_ROE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> UJ_SARDINOPS_FLASK = ITEMS.register("uj_sardinops_flask",
            () -> new Item(new Item.Properties()));

    /**
     * The field name and the id are tied to each other by hand only: renaming UJ_SARDINOPS_ROE
     * changes nothing stored in the game, while editing the "uj_sardinops_roe" string changes the
     * saved id.
     */
    public static final RegistryObject<Item> UJ_SARDINOPS_ROE = ITEMS.register("uj_sardinops_roe",
            () -> new RoePlaceOnWaterItem(UjBlockRegistry.UJ_SARDINOPS_ROE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> UJ_ATURIA_FLASK = ITEMS.register("uj_aturia_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_ATURIA_ROE = ITEMS.register("uj_aturia_roe",
            () -> new RoePlaceOnWaterItem(UjBlockRegistry.UJ_ATURIA_ROE_BLOCK.get(), new Item.Properties()));

    /**
     * The embryo entries start here. Like the flasks they are plain Item objects with default
     * Properties, so nothing in the registered object tells an embryo from a flask. Any code that
     * treats them differently has to compare against handles such as UJ_PLATYGONUS_EMBRYO or match
     * the id string.
     */
    public static final RegistryObject<Item> UJ_PLATYGONUS_FLASK = ITEMS.register("uj_platygonus_flask",
            () -> new Item(new Item.Properties()));

    /**
     * The id is built as namespace, then a colon, then the name, here
     * yapipaleofusion:uj_platygonus_embryo, and that full id is what the registry uses for
     * lookups.
     */
    public static final RegistryObject<Item> UJ_PLATYGONUS_EMBRYO = ITEMS.register("uj_platygonus_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_TAPIRUS_FLASK = ITEMS.register("uj_tapirus_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_TAPIRUS_EMBRYO = ITEMS.register("uj_tapirus_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_DASYPUS_FLASK = ITEMS.register("uj_dasypus_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_DASYPUS_EMBRYO = ITEMS.register("uj_dasypus_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_ARCTODUS_FLASK = ITEMS.register("uj_arctodus_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_ARCTODUS_EMBRYO = ITEMS.register("uj_arctodus_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_PEBANISTA_FLASK = ITEMS.register("uj_pebanista_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_PEBANISTA_EMBRYO = ITEMS.register("uj_pebanista_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_THYLACINE_FLASK = ITEMS.register("uj_thylacine_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_THYLACINE_EMBRYO = ITEMS.register("uj_thylacine_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_LEPTICTIDIUM_FLASK = ITEMS.register("uj_leptictidium_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_LEPTICTIDIUM_EMBRYO = ITEMS.register("uj_leptictidium_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_DARWINIUS_FLASK = ITEMS.register("uj_darwinius_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_DARWINIUS_EMBRYO = ITEMS.register("uj_darwinius_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_EOCONSTRICTOR_FLASK = ITEMS.register("uj_eoconstrictor_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_EOCONSTRICTOR_EMBRYO = ITEMS.register("uj_eoconstrictor_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_PROPALAEOTHERIUM_FLASK = ITEMS.register("uj_propalaeotherium_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_PROPALAEOTHERIUM_EMBRYO = ITEMS.register("uj_propalaeotherium_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_KOPIDODON_FLASK = ITEMS.register("uj_kopidodon_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_KOPIDODON_EMBRYO = ITEMS.register("uj_kopidodon_embryo",
            () -> new Item(new Item.Properties()));

    /**
     * Ids may contain only lowercase letters, digits and the characters underscore, dot, dash and
     * slash. register builds the ResourceLocation at once, so a name such as "Uj_Titanoboa_Flask"
     * would throw during class initialization and no entry here would be queued.
     */
    public static final RegistryObject<Item> UJ_TITANOBOA_FLASK = ITEMS.register("uj_titanoboa_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_TITANOBOA_EMBRYO = ITEMS.register("uj_titanoboa_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_PSEUDOPREPOTHERIUM_FLASK = ITEMS.register("uj_pseudoprepotherium_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_PSEUDOPREPOTHERIUM_EMBRYO = ITEMS.register("uj_pseudoprepotherium_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_TRIGODON_FLASK = ITEMS.register("uj_trigodon_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_TRIGODON_EMBRYO = ITEMS.register("uj_trigodon_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_LIVYATAN_FLASK = ITEMS.register("uj_livyatan_flask",
            () -> new Item(new Item.Properties()));

    /**
     * Every supplier here builds a new object each time it is called, which matters because the
     * registry must receive a distinct Item instance for each id; returning one shared Item from
     * two suppliers would register the same object under two names.
     */
    public static final RegistryObject<Item> UJ_LIVYATAN_EMBRYO = ITEMS.register("uj_livyatan_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_ACROPHYSETER_FLASK = ITEMS.register("uj_acrophyseter_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_ACROPHYSETER_EMBRYO = ITEMS.register("uj_acrophyseter_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_THALASSOCNUS_FLASK = ITEMS.register("uj_thalassocnus_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_THALASSOCNUS_EMBRYO = ITEMS.register("uj_thalassocnus_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_ODOBENOCETOPS_FLASK = ITEMS.register("uj_odobenocetops_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_ODOBENOCETOPS_EMBRYO = ITEMS.register("uj_odobenocetops_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_NOTORYNCHUS_FLASK = ITEMS.register("uj_notorynchus_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_NOTORYNCHUS_EMBRYO = ITEMS.register("uj_notorynchus_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_MEGALODON_FLASK = ITEMS.register("uj_megalodon_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_MEGALODON_EMBRYO = ITEMS.register("uj_megalodon_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_MYLIOBATIS_FLASK = ITEMS.register("uj_myliobatis_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_MYLIOBATIS_EMBRYO = ITEMS.register("uj_myliobatis_embryo",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_NEANDERTHAL_FLASK = ITEMS.register("uj_neanderthal_flask",
            () -> new Item(new Item.Properties()));

    /**
     * This is the last species that has both a flask and an embryo; the entries that follow have
     * no paired item.
     */
    public static final RegistryObject<Item> UJ_NEANDERTHAL_EMBRYO = ITEMS.register("uj_neanderthal_embryo",
            () -> new Item(new Item.Properties()));

    /**
     * From here to the end, only flasks are registered. Multi-word names keep their underscores,
     * so this entry, like uj_pinus_palustris_flask below, reads as one lowercase id with
     * underscores between the words.
     */
    public static final RegistryObject<Item> UJ_LEGUMINOCARPON_FLASK = ITEMS.register("uj_leguminocarpon_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_PINUS_PALUSTRIS_FLASK = ITEMS.register("uj_pinus_palustris_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_EUTERPE_OLERACEA_FLASK = ITEMS.register("uj_euterpe_oleracea_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_PLATYPODIUM_ELEGANS_FLASK = ITEMS.register("uj_platypodium_elegans_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_BETULA_NIGRA_FLASK = ITEMS.register("uj_betula_nigra_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_KOOMPASIA_EXCELSA_FLASK = ITEMS.register("uj_koompasia_excelsa_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_CEROXYLON_QUINDIUENSE_FLASK = ITEMS.register("uj_ceroxylon_quindiuense_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_COCOS_NUCIFERA_FLASK = ITEMS.register("uj_cocos_nucifera_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_NUPHAEA_FLASK = ITEMS.register("uj_nuphaea_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_MONTRICHARDIA_FLASK = ITEMS.register("uj_montrichardia_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_TYPHA_FLASK = ITEMS.register("uj_typha_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_CALOPOGON_FLASK = ITEMS.register("uj_calopogon_flask",
            () -> new Item(new Item.Properties()));

    /**
     * Although this species has a two-word name, it is still one registry path,
     * yapipaleofusion:uj_psilocybe_azurescens_flask, with no slash or extra namespace part inside
     * it.
     */
    public static final RegistryObject<Item> UJ_PSILOCYBE_AZURESCENS_FLASK = ITEMS.register("uj_psilocybe_azurescens_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_ARACIPHYLLITES_FLASK = ITEMS.register("uj_araciphyllites_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_SARRACENIA_FLASK = ITEMS.register("uj_sarracenia_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_ZINGIBERALES_FLASK = ITEMS.register("uj_zingiberales_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_SALT_GRASS_FLASK = ITEMS.register("uj_salt_grass_flask",
            () -> new Item(new Item.Properties()));

    /**
     * Flask entries built this way share one Item class, so they differ in the game only by id.
     * Anything else about them, such as textures or display names, is looked up by that id and not
     * set here.
     */
    public static final RegistryObject<Item> UJ_GANODERMA_FLASK = ITEMS.register("uj_ganoderma_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_AZOLLA_FLASK = ITEMS.register("uj_azolla_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_ASPLENIUM_FLASK = ITEMS.register("uj_asplenium_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_COMPTONIA_COLUMBIANA_FLASK = ITEMS.register("uj_comptonia_columbiana_flask",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> UJ_CYCLANTHUS_MESSELENSIS_FLASK = ITEMS.register("uj_cyclanthus_messelensis_flask",
            () -> new Item(new Item.Properties()));

    /**
     * New items belong above the closing brace as further static fields. Written that way, they
     * are queued with the rest during class initialization, before the registry event; a register
     * call made after that event has fired is refused by DeferredRegister.
     */
    public static final RegistryObject<Item> UJ_PEBASICONCHA_FLASK = ITEMS.register("uj_pebasiconcha_flask",
            () -> new Item(new Item.Properties()));

}
