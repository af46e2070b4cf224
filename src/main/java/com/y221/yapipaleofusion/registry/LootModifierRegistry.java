/*
 * Supplies an empty deferred register for global loot modifier codecs in the yapipaleofusion
 * namespace, so registering it adds no entries.
 */
package com.y221.yapipaleofusion.registry;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class LootModifierRegistry {

	// Global loot modifier serializers of the mod (none registered yet)
	public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
			DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "yapipaleofusion");
}
