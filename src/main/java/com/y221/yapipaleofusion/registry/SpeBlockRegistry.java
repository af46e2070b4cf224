/*
 * Declares the SPE blocks in the yapipaleofusion namespace: eleven timed-hatch eggs and five roe
 * pads, each hatching an entity from the shineals_prehistoric_expansion namespace, which matches
 * SpeCompat.SPE_MODID. SpeCompat.register adds this register to the mod bus only when that mod is
 * loaded. Eggs follow the same pattern as the ROR eggs, with an EggShapes box and a supplier for
 * their SpeItemRegistry placer stack; roes are RoePadBlocks with a 2400-tick delay and no item
 * link here.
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

public final class SpeBlockRegistry {

  /**
   * Every entry is built by its supplier when the register fires, and get() on these objects is
   * valid only after that.
   */
  public static final DeferredRegister<Block> BLOCKS =
      DeferredRegister.create(ForgeRegistries.BLOCKS, "yapipaleofusion");

  /**
   * Static holder only, so no instance is made.
   */
  private SpeBlockRegistry() {}

  /* Eggs */
  public static final RegistryObject<Block> SPE_THERIZINOSAURUS_EGG_BLOCK =
      BLOCKS.register("spe_therizinosaurus_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("shineals_prehistoric_expansion", "therizinosaurus"),
        EggShapes.SPE_THERIZINOSAURUS,
        () -> new ItemStack(SpeItemRegistry.SPE_THERIZINOSAURUS_EGG_PLACER.get())));

  /**
   * Carnotaurus takes the large 10 by 12 box; the stack supplier only refers to
   * SPE_CARNOTAURUS_EGG_PLACER and resolves it when a stack is actually built.
   */
  public static final RegistryObject<Block> SPE_CARNOTAURUS_EGG_BLOCK =
      BLOCKS.register("spe_carnotaurus_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("shineals_prehistoric_expansion", "carnotaurus"),
        EggShapes.SPE_CARNOTAURUS,
        () -> new ItemStack(SpeItemRegistry.SPE_CARNOTAURUS_EGG_PLACER.get())));

  /**
   * Medium 8 by 9 box, spanning 4 to 12 across.
   */
  public static final RegistryObject<Block> SPE_UTAHRAPTOR_EGG_BLOCK =
      BLOCKS.register("spe_utahraptor_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("shineals_prehistoric_expansion", "utahraptor"),
        EggShapes.SPE_UTAHRAPTOR,
        () -> new ItemStack(SpeItemRegistry.SPE_UTAHRAPTOR_EGG_PLACER.get())));

  /**
   * Same giant box as ror_spinosaurus_egg, but a separate block with its own name, entity and
   * placer item.
   */
  public static final RegistryObject<Block> SPE_SPINOSAURUS_EGG_BLOCK =
      BLOCKS.register("spe_spinosaurus_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("shineals_prehistoric_expansion", "spinosaurus"),
        EggShapes.SPE_SPINOSAURUS,
        () -> new ItemStack(SpeItemRegistry.SPE_SPINOSAURUS_EGG_PLACER.get())));

  /**
   * Giant box again, 2 to 14 across and 14 tall, like Therizinosaurus and Spinosaurus.
   */
  public static final RegistryObject<Block> SPE_AMARGASAURUS_EGG_BLOCK =
      BLOCKS.register("spe_amargasaurus_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("shineals_prehistoric_expansion", "amargasaurus"),
        EggShapes.SPE_AMARGASAURUS,
        () -> new ItemStack(SpeItemRegistry.SPE_AMARGASAURUS_EGG_PLACER.get())));

  /**
   * Small box, 6 wide and 7 tall.
   */
  public static final RegistryObject<Block> SPE_DIMORPHODON_EGG_BLOCK =
      BLOCKS.register("spe_dimorphodon_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("shineals_prehistoric_expansion", "dimorphodon"),
        EggShapes.SPE_DIMORPHODON,
        () -> new ItemStack(SpeItemRegistry.SPE_DIMORPHODON_EGG_PLACER.get())));

  /**
   * The smallest egg in this register, using the tiny 4 by 5 box.
   */
  public static final RegistryObject<Block> SPE_ANUROGNATHUS_EGG_BLOCK =
      BLOCKS.register("spe_anurognathus_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("shineals_prehistoric_expansion", "anurognathus"),
        EggShapes.SPE_ANUROGNATHUS,
        () -> new ItemStack(SpeItemRegistry.SPE_ANUROGNATHUS_EGG_PLACER.get())));

  /**
   * Medium box, the same as Utahraptor and Serpopard.
   */
  public static final RegistryObject<Block> SPE_PHORUSRHACOS_EGG_BLOCK =
      BLOCKS.register("spe_phorusrhacos_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("shineals_prehistoric_expansion", "phorusrhacos"),
        EggShapes.SPE_PHORUSRHACOS,
        () -> new ItemStack(SpeItemRegistry.SPE_PHORUSRHACOS_EGG_PLACER.get())));

  /**
   * Small box, shared with Dimorphodon.
   */
  public static final RegistryObject<Block> SPE_DODO_EGG_BLOCK =
      BLOCKS.register("spe_dodo_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("shineals_prehistoric_expansion", "dodo"),
        EggShapes.SPE_DODO,
        () -> new ItemStack(SpeItemRegistry.SPE_DODO_EGG_PLACER.get())));

  /**
   * Medium box; the hatchling is serpopard in the SPE namespace.
   */
  public static final RegistryObject<Block> SPE_SERPOPARD_EGG_BLOCK =
      BLOCKS.register("spe_serpopard_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("shineals_prehistoric_expansion", "serpopard"),
        EggShapes.SPE_SERPOPARD,
        () -> new ItemStack(SpeItemRegistry.SPE_SERPOPARD_EGG_PLACER.get())));

  /**
   * Large box like Carnotaurus, and the last egg before the roes.
   */
  public static final RegistryObject<Block> SPE_AMMIT_EGG_BLOCK =
      BLOCKS.register("spe_ammit_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("shineals_prehistoric_expansion", "ammit"),
        EggShapes.SPE_AMMIT,
        () -> new ItemStack(SpeItemRegistry.SPE_AMMIT_EGG_PLACER.get())));

  /* Roes */
  public static final RegistryObject<Block> SPE_AMMONITE_ROE_BLOCK =
      BLOCKS.register("spe_ammonite_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("shineals_prehistoric_expansion", "ammonite")));

  /**
   * Roes have no placer supplier here; the block needs only the hatch delay and the entity id.
   */
  public static final RegistryObject<Block> SPE_OPABINIA_ROE_BLOCK =
      BLOCKS.register("spe_opabinia_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("shineals_prehistoric_expansion", "opabinia")));

  /**
   * 2400 ticks is two minutes at 20 ticks per second, and the delay is a literal repeated in every
   * roe entry.
   */
  public static final RegistryObject<Block> SPE_DUNKLEOSTEUS_ROE_BLOCK =
      BLOCKS.register("spe_dunkleosteus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("shineals_prehistoric_expansion", "dunkleosteus")));

  /**
   * A roe whose entity id the registry lacks can still be placed; its hatch only removes the pad.
   */
  public static final RegistryObject<Block> SPE_JAEKELOPTERUS_ROE_BLOCK =
      BLOCKS.register("spe_jaekelopterus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("shineals_prehistoric_expansion", "jaekelopterus")));

  /**
   * Block names use the spe_ prefix, so spe_anomalocaris_roe cannot clash with the pf_ roes in
   * BlockRegistry, which share the namespace.
   */
  public static final RegistryObject<Block> SPE_ANOMALOCARIS_ROE_BLOCK =
      BLOCKS.register("spe_anomalocaris_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("shineals_prehistoric_expansion", "anomalocaris")));
}
