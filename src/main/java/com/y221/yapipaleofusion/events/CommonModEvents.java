/*
 * Supplies the woolly rhino entity type's attributes during the mod-bus attribute creation event,
 * by building the builder that WoollyRhinoEntity.createAttributes returns and pairing it with the
 * registered type.
 */
package com.y221.yapipaleofusion.events;

import com.y221.yapipaleofusion.content.entity.WoollyRhinoEntity;
import com.y221.yapipaleofusion.registry.EntityRegistry;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yapipaleofusion", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CommonModEvents {

	@SubscribeEvent
	public static void onAttributes(EntityAttributeCreationEvent e) {
		e.put(EntityRegistry.WOOLLY_RHINO.get(), WoollyRhinoEntity.createAttributes().m_22265_());
	}
}
