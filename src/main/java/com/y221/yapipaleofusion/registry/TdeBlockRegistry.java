/*
 * Registers four blocks in the yapipaleofusion namespace: two WaterTimedHatchEggBlock eggs and two
 * RoePadBlock roes, each tied to an entity id in the dawnera namespace. Egg properties copy
 * Blocks.f_50578_ with m_60955_ applied, while roe properties copy Blocks.f_50196_. Each egg's
 * drop supplier points to its placer item in TdeItemRegistry, and that placer points back at the
 * egg's RegistryObject.
 */
package com.y221.yapipaleofusion.registry;

import com.y221.yapipaleofusion.content.block.RoePadBlock;
import com.y221.yapipaleofusion.content.egg.EggShapes;
import com.y221.yapipaleofusion.content.egg.TimedHatchEggBlock;
import com.y221.yapipaleofusion.content.egg.WaterTimedHatchEggBlock;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class TdeBlockRegistry {
	private TdeBlockRegistry() {}

	public static final DeferredRegister<Block> BLOCKS =
			DeferredRegister.create(ForgeRegistries.BLOCKS, "yapipaleofusion");

	/* Eggs (water-only) */
	public static final RegistryObject<Block> TDE_SACHICASAURUS_EGG_BLOCK =
			BLOCKS.register("tde_sachicasaurus_egg", () -> new WaterTimedHatchEggBlock(
					BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
					TimedHatchEggBlock.DEFAULT_HATCH_TICKS,
					new ResourceLocation("dawnera", "sachicasaurus"),
					EggShapes.TDE_SACHICASAURUS,
					() -> new ItemStack(TdeItemRegistry.TDE_SACHICASAURUS_EGG_PLACER.get())));

	/**
	 * The placer drop is a Supplier, so TdeItemRegistry's RegistryObject is only read when the
	 * stack is needed, after both registers are filled; calling get while blocks are being built
	 * would throw.
	 */
	public static final RegistryObject<Block> TDE_MIXOSAURUS_EGG_BLOCK =
			BLOCKS.register("tde_mixosaurus_egg", () -> new WaterTimedHatchEggBlock(
					BlockBehaviour.Properties.m_60926_(Blocks.f_50578_).m_60955_(),
					TimedHatchEggBlock.DEFAULT_HATCH_TICKS,
					new ResourceLocation("dawnera", "mixosaurus"),
					EggShapes.TDE_MIXOSAURUS,
					() -> new ItemStack(TdeItemRegistry.TDE_MIXOSAURUS_EGG_PLACER.get())));

	/* Roes */
	public static final RegistryObject<Block> TDE_COELACANTH_ROE_BLOCK =
			BLOCKS.register("tde_coelacanth_roe", () -> new RoePadBlock(
					BlockBehaviour.Properties.m_60926_(Blocks.f_50196_), 2400,
					new ResourceLocation("dawnera", "coelacanth")));

	/**
	 * Both roes share the same copied properties and the value 2400; only the name and entity id
	 * differ.
	 */
	public static final RegistryObject<Block> TDE_AEGIROCASSIS_ROE_BLOCK =
			BLOCKS.register("tde_aegirocassis_roe", () -> new RoePadBlock(
					BlockBehaviour.Properties.m_60926_(Blocks.f_50196_), 2400,
					new ResourceLocation("dawnera", "aegirocassis")));
}
