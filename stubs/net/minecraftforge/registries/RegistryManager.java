// Stand-in for Forge 47 (net.minecraftforge.registries.RegistryManager): every registry, in Forge's registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryManager {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    private RegistryManager() {}

    static <V> ForgeRegistry<V> create(ResourceKey<? extends Registry<V>> key, String defaultKey) {
        ForgeRegistry<V> registry = new ForgeRegistry<>(key, defaultKey == null ? null : new ResourceLocation(defaultKey));
        REGISTRIES.put(key, registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <V> ForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<V>> key) {
        ForgeRegistries.init();
        ForgeRegistry<?> registry = REGISTRIES.get(key);
        // An unknown key gets a new empty registry here; Forge's RegistryManager returns null
        // instead.
        return registry != null ? (ForgeRegistry<V>) registry : create(key, null);
    }

    public static Collection<ForgeRegistry<?>> all() {
        ForgeRegistries.init();
        return REGISTRIES.values();
    }

    // Empties every registry (a new load starts from the vanilla bootstrap again).
    public static void clearAll() { REGISTRIES.values().forEach(ForgeRegistry::clear); }
}
