/*
 * Declares the mod's blocks: fifteen timed-hatch egg blocks and ten roe pad blocks, all queued on
 * one DeferredRegister under the yapipaleofusion namespace. When the class loads, each field
 * stores a supplier without running it; Forge runs the supplier when the block registry event
 * fires, and each RegistryObject resolves to its built block only after that. Egg entries share
 * one properties chain and one hatch timer. They differ in registry name, target id, EggShapes
 * constant and an item-stack supplier that points at the matching UjItemRegistry placer item. Roe
 * entries build their properties from a different base block and pass a fixed numeric argument.
 */
package com.y221.yapipaleofusion.registry;

import com.y221.yapipaleofusion.content.block.RoePadBlock;
import com.y221.yapipaleofusion.content.egg.EggShapes;
import com.y221.yapipaleofusion.content.egg.TimedHatchEggBlock;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registry handles. Reading any field, including BLOCKS, triggers class
 * initialisation, which runs every register call below in declaration order. Every entry is
 * therefore queued before a caller gets BLOCKS back to attach it to the event bus.
 */
public final class UjBlockRegistry {

  /**
   * The field initialisers below call BLOCKS.register, so this declaration has to stay above them.
   * The namespace string prefixes every registry path below, so for example the alligator entry
   * becomes yapipaleofusion:uj_alligator_egg.
   */
  public static final DeferredRegister<Block> BLOCKS =
      DeferredRegister.create(ForgeRegistries.BLOCKS, "yapipaleofusion");

  /**
   * Static holder only; never instantiated.
   */
  private UjBlockRegistry() {}

  /**
   * This pattern is shared by all fifteen egg entries. DeferredRegister keeps the outer lambda, so
   * the block is constructed at registry time rather than at class load. Properties start from
   * m_60926_ applied to Blocks.f_50578_, followed by m_60955_. The item stack gets its own
   * supplier because calling UJ_ACHERONTISUCHUS_EGG_PLACER.get() while blocks are still
   * registering would throw, since Forge registers blocks before items. The lambda defers that
   * lookup until it is invoked and builds a fresh ItemStack on each call.
   */
  public static final RegistryObject<Block> UJ_ACHERONTISUCHUS_EGG_BLOCK =
      BLOCKS.register("uj_acherontisuchus_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("unearthed_journey", "acherontisuchus"),
        EggShapes.UJ_ACHERONTISUCHUS,
        () -> new ItemStack(UjItemRegistry.UJ_ACHERONTISUCHUS_EGG_PLACER.get())));

  /**
   * The registry path and the ResourceLocation path differ only by the uj_ prefix and the _egg
   * suffix. Here the block is yapipaleofusion:uj_allaeochelys_egg and the id passed in is
   * unearthed_journey:allaeochelys; every egg entry follows this pairing.
   */
  public static final RegistryObject<Block> UJ_ALLAEOCHELYS_EGG_BLOCK =
      BLOCKS.register("uj_allaeochelys_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("unearthed_journey", "allaeochelys"),
        EggShapes.UJ_ALLAEOCHELYS,
        () -> new ItemStack(UjItemRegistry.UJ_ALLAEOCHELYS_EGG_PLACER.get())));

  public static final RegistryObject<Block> UJ_ALLIGATOR_EGG_BLOCK =
      BLOCKS.register("uj_alligator_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("unearthed_journey", "alligator"),
        EggShapes.UJ_ALLIGATOR,
        () -> new ItemStack(UjItemRegistry.UJ_ALLIGATOR_EGG_PLACER.get())));

  /**
   * Each egg entry names its own EggShapes constant and its own placer field. If an entry is
   * copied without changing the UjItemRegistry field, the block ends up supplying another species'
   * stack.
   */
  public static final RegistryObject<Block> UJ_ANHIMA_EGG_BLOCK =
      BLOCKS.register("uj_anhima_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("unearthed_journey", "anhima"),
        EggShapes.UJ_ANHIMA,
        () -> new ItemStack(UjItemRegistry.UJ_ANHIMA_EGG_PLACER.get())));

  public static final RegistryObject<Block> UJ_CARBONEMYS_EGG_BLOCK =
      BLOCKS.register("uj_carbonemys_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("unearthed_journey", "carbonemys"),
        EggShapes.UJ_CARBONEMYS,
        () -> new ItemStack(UjItemRegistry.UJ_CARBONEMYS_EGG_PLACER.get())));

  public static final RegistryObject<Block> UJ_GASTORNIS_EGG_BLOCK =
      BLOCKS.register("uj_gastornis_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("unearthed_journey", "gastornis"),
        EggShapes.UJ_GASTORNIS,
        () -> new ItemStack(UjItemRegistry.UJ_GASTORNIS_EGG_PLACER.get())));

  public static final RegistryObject<Block> UJ_GNATUSUCHUS_EGG_BLOCK =
      BLOCKS.register("uj_gnatusuchus_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("unearthed_journey", "gnatusuchus"),
        EggShapes.UJ_GNATUSUCHUS,
        () -> new ItemStack(UjItemRegistry.UJ_GNATUSUCHUS_EGG_PLACER.get())));

  public static final RegistryObject<Block> UJ_MASILLARAPTOR_EGG_BLOCK =
      BLOCKS.register("uj_masillaraptor_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("unearthed_journey", "masillaraptor"),
        EggShapes.UJ_MASILLARAPTOR,
        () -> new ItemStack(UjItemRegistry.UJ_MASILLARAPTOR_EGG_PLACER.get())));

  public static final RegistryObject<Block> UJ_MESSELIRRISOR_EGG_BLOCK =
      BLOCKS.register("uj_messelirrisor_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("unearthed_journey", "messelirrisor"),
        EggShapes.UJ_MESSELIRRISOR,
        () -> new ItemStack(UjItemRegistry.UJ_MESSELIRRISOR_EGG_PLACER.get())));

  public static final RegistryObject<Block> UJ_PACIFICHELYS_EGG_BLOCK =
      BLOCKS.register("uj_pacifichelys_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("unearthed_journey", "pacifichelys"),
        EggShapes.UJ_PACIFICHELYS,
        () -> new ItemStack(UjItemRegistry.UJ_PACIFICHELYS_EGG_PLACER.get())));

  public static final RegistryObject<Block> UJ_PELAGORNIS_EGG_BLOCK =
      BLOCKS.register("uj_pelagornis_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("unearthed_journey", "pelagornis"),
        EggShapes.UJ_PELAGORNIS,
        () -> new ItemStack(UjItemRegistry.UJ_PELAGORNIS_EGG_PLACER.get())));

  /**
   * DeferredRegister.register rejects a duplicate path with an exception during class
   * initialisation, which stops every entry in this class from loading. Each new entry therefore
   * needs a unique name string.
   */
  public static final RegistryObject<Block> UJ_PURUSSAURUS_EGG_BLOCK =
      BLOCKS.register("uj_purussaurus_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("unearthed_journey", "purussaurus"),
        EggShapes.UJ_PURUSSAURUS,
        () -> new ItemStack(UjItemRegistry.UJ_PURUSSAURUS_EGG_PLACER.get())));

  public static final RegistryObject<Block> UJ_SPHENISCUS_EGG_BLOCK =
      BLOCKS.register("uj_spheniscus_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("unearthed_journey", "spheniscus"),
        EggShapes.UJ_SPHENISCUS,
        () -> new ItemStack(UjItemRegistry.UJ_SPHENISCUS_EGG_PLACER.get())));

  public static final RegistryObject<Block> UJ_TITANIS_EGG_BLOCK =
      BLOCKS.register("uj_titanis_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("unearthed_journey", "titanis"),
        EggShapes.UJ_TITANIS,
        () -> new ItemStack(UjItemRegistry.UJ_TITANIS_EGG_PLACER.get())));

  public static final RegistryObject<Block> UJ_TUATARA_EGG_BLOCK =
      BLOCKS.register("uj_tuatara_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("unearthed_journey", "tuatara"),
        EggShapes.UJ_TUATARA,
        () -> new ItemStack(UjItemRegistry.UJ_TUATARA_EGG_PLACER.get())));

  /**
   * Roe entries take Blocks.f_50196_ as the base for m_60926_, with no m_60955_ call, no shape and
   * no item supplier. The literal 2400 sits in the position where egg entries pass
   * DEFAULT_HATCH_TICKS. All ten roe entries repeat the same literal, so changing it means editing
   * each one.
   */
  public static final RegistryObject<Block> UJ_ARAPAIMA_ROE_BLOCK =
      BLOCKS.register("uj_arapaima_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("unearthed_journey", "arapaima")));

  public static final RegistryObject<Block> UJ_LUNGFISH_ROE_BLOCK =
      BLOCKS.register("uj_lungfish_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("unearthed_journey", "lungfish")));

  public static final RegistryObject<Block> UJ_OXYRINCHUS_ROE_BLOCK =
      BLOCKS.register("uj_oxyrinchus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("unearthed_journey", "oxyrinchus")));

  public static final RegistryObject<Block> UJ_LEPORINUS_ROE_BLOCK =
      BLOCKS.register("uj_leporinus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("unearthed_journey", "leporinus")));

  public static final RegistryObject<Block> UJ_HYDROLYCUS_ROE_BLOCK =
      BLOCKS.register("uj_hydrolycus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("unearthed_journey", "hydrolycus")));

  public static final RegistryObject<Block> UJ_MASILLOSTEUS_ROE_BLOCK =
      BLOCKS.register("uj_masillosteus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("unearthed_journey", "masillosteus")));

  public static final RegistryObject<Block> UJ_PALAEOPERCA_ROE_BLOCK =
      BLOCKS.register("uj_palaeoperca_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("unearthed_journey", "palaeoperca")));

  public static final RegistryObject<Block> UJ_BRACHYPLATYSTOMA_ROE_BLOCK =
      BLOCKS.register("uj_brachyplatystoma_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("unearthed_journey", "brachyplatystoma")));

  public static final RegistryObject<Block> UJ_SARDINOPS_ROE_BLOCK =
      BLOCKS.register("uj_sardinops_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("unearthed_journey", "sardinops")));

  /**
   * Like every handle here, this RegistryObject resolves through get() only after the block
   * registry event has run. Calling get() earlier throws instead of returning null.
   */
  public static final RegistryObject<Block> UJ_ATURIA_ROE_BLOCK =
      BLOCKS.register("uj_aturia_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("unearthed_journey", "aturia")));
}
