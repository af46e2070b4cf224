/*
 * Declares the five ROR egg blocks in the yapipaleofusion namespace, and RorCompat.register adds
 * this register to the mod bus only when ror is loaded. Each TimedHatchEggBlock receives
 * properties copied from one vanilla block and then adjusted by m_60955_(), the shared
 * DEFAULT_HATCH_TICKS, the ror entity to hatch, its EggShapes box and a supplier for its placer
 * item stack.
 */
package com.y221.yapipaleofusion.registry;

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

public final class RorBlockRegistry {

  /**
   * Shares the yapipaleofusion namespace with the other block registers, so every name here keeps
   * the ror_ prefix to stay unique.
   */
  public static final DeferredRegister<Block> BLOCKS =
      DeferredRegister.create(ForgeRegistries.BLOCKS, "yapipaleofusion");

  private RorBlockRegistry() {}

  /* Eggs */
  public static final RegistryObject<Block> ROR_GIGANOTOSAURUS_EGG_BLOCK =
      BLOCKS.register("ror_giganotosaurus_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("ror", "giganotosaurus"),
        EggShapes.ROR_GIGANOTOSAURUS,
        () -> new ItemStack(RorItemRegistry.ROR_GIGANOTOSAURUS_EGG_PLACER.get())));

  /**
   * Passing a supplier avoids calling get() on the placer item at this point, because
   * RorItemRegistry builds that item from this very RegistryObject.
   */
  public static final RegistryObject<Block> ROR_LADROSTALKER_EGG_BLOCK =
      BLOCKS.register("ror_ladrostalker_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("ror", "ladrostalker"),
        EggShapes.ROR_LADROSTALKER,
        () -> new ItemStack(RorItemRegistry.ROR_LADROSTALKER_EGG_PLACER.get())));

  public static final RegistryObject<Block> ROR_TYRANNOSAURUS_EGG_BLOCK =
      BLOCKS.register("ror_tyrannosaurus_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("ror", "tyrannosaurus"),
        EggShapes.ROR_TYRANNOSAURUS,
        () -> new ItemStack(RorItemRegistry.ROR_TYRANNOSAURUS_EGG_PLACER.get())));

  /**
   * The entity namespace "ror" matches RorCompat.ROR_MODID; spe_spinosaurus_egg in
   * SpeBlockRegistry uses the same giant box but hatches a different entity.
   */
  public static final RegistryObject<Block> ROR_SPINOSAURUS_EGG_BLOCK =
      BLOCKS.register("ror_spinosaurus_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("ror", "spinosaurus"),
        EggShapes.ROR_SPINOSAURUS,
        () -> new ItemStack(RorItemRegistry.ROR_SPINOSAURUS_EGG_PLACER.get())));

  /**
   * Takes the colossal box, the only one that fills the full height of the cell.
   */
  public static final RegistryObject<Block> ROR_BRACHIOSAURUS_EGG_BLOCK =
      BLOCKS.register("ror_brachiosaurus_egg", () -> new TimedHatchEggBlock(
        BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
        TimedHatchEggBlock.DEFAULT_HATCH_TICKS, new ResourceLocation("ror", "brachiosaurus"),
        EggShapes.ROR_BRACHIOSAURUS,
        () -> new ItemStack(RorItemRegistry.ROR_BRACHIOSAURUS_EGG_PLACER.get())));
}
