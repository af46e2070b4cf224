/*
 * Declares the mod's biome modifier codecs in one deferred register under the yapipaleofusion
 * namespace, one codec per compat class. Each registry name is the id that biome modifier data
 * files give as their type to pick the matching codec, so renaming an entry breaks those files.
 */
package com.y221.yapipaleofusion.registry;

import com.mojang.serialization.Codec;
import com.y221.yapipaleofusion.compat.pf.RemovePFContentBiomeModifier;
import com.y221.yapipaleofusion.compat.ror.DisableRorSpawnsBiomeModifier;
import com.y221.yapipaleofusion.compat.spe.DisableShinealSpawnsBiomeModifier;
import com.y221.yapipaleofusion.compat.tde.DisableDawneraSpawnsBiomeModifier;
import com.y221.yapipaleofusion.compat.uj.DisableUJSpawnsBiomeModifier;

import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BiomeModifierRegistry {

	/**
	 * Nothing in this register takes effect until it is attached to the mod event bus.
	 */
	public static final DeferredRegister<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS =
			DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "yapipaleofusion");

	/**
	 * Each supplier returns its compat class's static CODEC at registration time, not when this
	 * class loads.
	 */
	public static final RegistryObject<Codec<? extends BiomeModifier>> REMOVE_PF =
			BIOME_MODIFIER_SERIALIZERS.register("remove_pf_content", () -> RemovePFContentBiomeModifier.CODEC);

	public static final RegistryObject<Codec<? extends BiomeModifier>> DISABLE_SPE_SPAWNS =
			BIOME_MODIFIER_SERIALIZERS.register("disable_spe_spawns", () -> DisableShinealSpawnsBiomeModifier.CODEC);

	public static final RegistryObject<Codec<? extends BiomeModifier>> DISABLE_ROR_SPAWNS =
			BIOME_MODIFIER_SERIALIZERS.register("disable_ror_spawns", () -> DisableRorSpawnsBiomeModifier.CODEC);

	public static final RegistryObject<Codec<? extends BiomeModifier>> DISABLE_DAWNERA_SPAWNS =
			BIOME_MODIFIER_SERIALIZERS.register("disable_dawnera_spawns", () -> DisableDawneraSpawnsBiomeModifier.CODEC);
	public static final RegistryObject<Codec<? extends BiomeModifier>> DISABLE_UJ_SPAWNS =
			BIOME_MODIFIER_SERIALIZERS.register("disable_uj_spawns", () -> DisableUJSpawnsBiomeModifier.CODEC);
}
