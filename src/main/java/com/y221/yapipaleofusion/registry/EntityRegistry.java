/*
 * Registers the woolly rhino entity type, built through WoollyRhinoEntity::new in the CREATURE
 * category.
 */
package com.y221.yapipaleofusion.registry;

import com.y221.yapipaleofusion.content.entity.WoollyRhinoEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityRegistry {
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
			DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "yapipaleofusion");

	/**
	 * The builder gets 2.5F and 2.0F through m_20699_ and is finished with the same string as the
	 * registry name.
	 */
	public static final RegistryObject<EntityType<WoollyRhinoEntity>> WOOLLY_RHINO =
			ENTITY_TYPES.register("woolly_rhino", () ->
					EntityType.Builder.<WoollyRhinoEntity>m_20704_(WoollyRhinoEntity::new, MobCategory.CREATURE)
							.m_20699_(2.5F, 2.0F)
							.m_20712_("woolly_rhino"));
}
