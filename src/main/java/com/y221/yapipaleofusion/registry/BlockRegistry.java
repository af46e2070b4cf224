/*
 * Declares seventeen roe pad blocks whose hatchlings come from the prehistoricfauna namespace, all
 * in one deferred block register under the yapipaleofusion namespace. Each entry lazily builds a
 * RoePadBlock with properties copied from the same vanilla block, a hatch delay of 2400 ticks (two
 * minutes at the standard 20 ticks per second) and the id of the entity it spawns. Ids are
 * resolved only when a pad hatches, so an id the entity registry lacks still registers the block;
 * its hatch just removes the pad.
 */
package com.y221.yapipaleofusion.registry;

import com.y221.yapipaleofusion.content.block.RoePadBlock;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class BlockRegistry {

  /**
   * Entries exist only once BLOCKS has been registered on the mod event bus, and get() on any
   * RegistryObject here is valid only after that.
   */
  public static final DeferredRegister<Block> BLOCKS =
      DeferredRegister.create(ForgeRegistries.BLOCKS, "yapipaleofusion");

  /**
   * Holds only static fields, so it is never instantiated.
   */
  private BlockRegistry() {}

  /* PF roes */
  public static final RegistryObject<Block> PF_ACIPENSER_ROE_BLOCK =
      BLOCKS.register("pf_acipenser_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "acipenser")));

  /**
   * Block ids take the form pf_<name>_roe, here yapipaleofusion:pf_arganodus_roe; the pf_ prefix
   * keeps them apart from the spe_ roes in SpeBlockRegistry, which share this namespace.
   */
  public static final RegistryObject<Block> PF_ARGANODUS_ROE_BLOCK =
      BLOCKS.register("pf_arganodus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "arganodus")));

  public static final RegistryObject<Block> PF_CERATODUS_ROE_BLOCK =
      BLOCKS.register("pf_ceratodus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "ceratodus")));

  public static final RegistryObject<Block> PF_CHINLEA_ROE_BLOCK =
      BLOCKS.register("pf_chinlea_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "chinlea")));

  public static final RegistryObject<Block> PF_CYCLURUS_ROE_BLOCK =
      BLOCKS.register("pf_cyclurus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "cyclurus")));

  /**
   * Hatching adds the entity straight to the level, so it does not depend on the biome spawn lists
   * that RemovePFContentBiomeModifier filters.
   */
  public static final RegistryObject<Block> PF_HARENAICHTHYS_ROE_BLOCK =
      BLOCKS.register("pf_harenaichthys_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "harenaichthys")));

  public static final RegistryObject<Block> PF_MELVIUS_ROE_BLOCK =
      BLOCKS.register("pf_melvius_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "melvius")));

  public static final RegistryObject<Block> PF_MYLEDAPHUS_ROE_BLOCK =
      BLOCKS.register("pf_myledaphus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "myledaphus")));

  public static final RegistryObject<Block> PF_SINAMIA_ROE_BLOCK =
      BLOCKS.register("pf_sinamia_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "sinamia")));

  /**
   * The registry name and the entity path differ only by prefix and suffix: pf_protopsephurus_roe
   * hatches prehistoricfauna:protopsephurus.
   */
  public static final RegistryObject<Block> PF_PROTOPSEPHURUS_ROE_BLOCK =
      BLOCKS.register("pf_protopsephurus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "protopsephurus")));

  public static final RegistryObject<Block> PF_SAURICHTHYS_ROE_BLOCK =
      BLOCKS.register("pf_saurichthys_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "saurichthys")));

  public static final RegistryObject<Block> PF_YANOSTEUS_ROE_BLOCK =
      BLOCKS.register("pf_yanosteus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "yanosteus")));

  /**
   * The delay is a literal in each entry, so changing the timing for all roes means editing all
   * seventeen.
   */
  public static final RegistryObject<Block> PF_POTAMOCERATODUS_ROE_BLOCK =
      BLOCKS.register("pf_potamoceratodus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "potamoceratodus")));

  public static final RegistryObject<Block> PF_LONCHIDION_ROE_BLOCK =
      BLOCKS.register("pf_lonchidion_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "lonchidion")));

  /**
   * Replacing 2400 with 1200 would halve the wait to one minute at 20 ticks per second.
   */
  public static final RegistryObject<Block> PF_PARAPSEPHURUS_ROE_BLOCK =
      BLOCKS.register("pf_parapsephurus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "parapsephurus")));

  public static final RegistryObject<Block> PF_LEPISOSTEUS_ROE_BLOCK =
      BLOCKS.register("pf_lepisosteus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "lepisosteus")));

  /**
   * Last of the seventeen; a new roe follows the same pattern with its own unique pf_ name.
   */
  public static final RegistryObject<Block> PF_MOOREODONTUS_ROE_BLOCK =
      BLOCKS.register("pf_mooreodontus_roe", () -> new RoePadBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50196_),
        2400, new ResourceLocation("prehistoricfauna", "mooreodontus")));
}
