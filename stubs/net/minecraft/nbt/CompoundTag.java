// Stand-in for Minecraft 1.20.1 (net.minecraft.nbt.CompoundTag): a map of named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128379_(String key, boolean value) { values.put(key, value); }

    /**
     * A stored nonzero long reads false here, unlike Minecraft, where it reads true.
     */
    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }

    public void m_128356_(String key, long value) { values.put(key, value); }

    public long m_128454_(String key) { return values.get(key) instanceof Long l ? l : 0L; }

    public boolean m_128441_(String key) { return values.containsKey(key); }
}
