// Stand-in for Forge 47 (net.minecraftforge.registries.ForgeRegistry): ids and values in registration order; a defaulted
// registry answers its default for an unknown id.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<? extends Registry<V>> key;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(ResourceKey<? extends Registry<V>> key, ResourceLocation defaultKey) {
        this.key = key;
        this.defaultKey = defaultKey;
    }

    public ResourceKey<? extends Registry<V>> getRegistryKey() { return key; }

    @Override
    public V getValue(ResourceLocation id) {
        V value = values.get(id);
        return value != null || defaultKey == null ? value : values.get(defaultKey);
    }

    /**
     * An unregistered value gives null here, where Forge's defaulted registries answer with their
     * default id.
     */
    @Override
    public ResourceLocation getKey(V value) { return keys.get(value); }

    @Override
    public boolean containsKey(ResourceLocation id) { return values.containsKey(id); }

    @Override
    public void register(ResourceLocation id, V value) {
        if (values.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
        values.put(id, value);
        keys.put(value, id);
    }

    @Override
    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(values.keySet()); }

    @Override
    public Collection<V> getValues() { return Collections.unmodifiableCollection(values.values()); }

    @Override
    public Iterator<V> iterator() { return getValues().iterator(); }

    void clear() {
        values.clear();
        keys.clear();
    }
}
