/*
 * Builds the mod's single creative tab. Its title comes from a translation key and its icon is the
 * first entry of ItemRegistry.ITEMS. Its contents are that register's items, followed by each
 * compat register's items, which are added only when the matching compat check reports its mod
 * loaded.
 */
package com.y221.yapipaleofusion.registry;

import com.y221.yapipaleofusion.compat.ror.RorCompat;
import com.y221.yapipaleofusion.compat.spe.SpeCompat;
import com.y221.yapipaleofusion.compat.tde.TdeCompat;
import com.y221.yapipaleofusion.compat.uj.UjCompat;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabRegistry {
	public static final DeferredRegister<CreativeModeTab> TABS =
			DeferredRegister.create(Registries.f_279569_, "yapipaleofusion");

	/**
	 * The icon and contents are suppliers that run when the tab is shown, so the RegistryObject
	 * get calls happen after registration; with no entries, the icon falls back to
	 * ItemStack.f_41583_.
	 */
	public static final RegistryObject<CreativeModeTab> MAIN = TABS.register("main", () ->
			CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("itemGroup.yapipaleofusion"))

					// icon: first registered item
					.m_257737_(() -> ItemRegistry.ITEMS.getEntries().stream()
							.findFirst().map(ro -> new ItemStack(ro.get())).orElse(ItemStack.f_41583_))

					.m_257501_((params, output) -> {
						// Always add our own items
						ItemRegistry.ITEMS.getEntries().forEach(ro -> output.m_246326_(ro.get()));

						// Dynamically add mod-specific items if present
						if (SpeCompat.isLoaded()) {
							SpeItemRegistry.ITEMS.getEntries().forEach(ro -> output.m_246326_(ro.get()));
						}
						// Compat groups are appended in this fixed order, which is the order they
						// appear in the tab.
						if (RorCompat.isLoaded()) {
							RorItemRegistry.ITEMS.getEntries().forEach(ro -> output.m_246326_(ro.get()));
						}
						if (TdeCompat.isLoaded()) {
							TdeItemRegistry.ITEMS.getEntries().forEach(ro -> output.m_246326_(ro.get()));
						}
						if (UjCompat.isLoaded()) {
							UjItemRegistry.ITEMS.getEntries().forEach(ro -> output.m_246326_(ro.get()));
						}
					})

					.m_257652_()
	);
}
