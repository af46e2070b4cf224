// Stand-in for Forge 47 (net.minecraftforge.common.world.MobSpawnSettingsBuilder): editable copy of a biome's mob spawns.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class MobSpawnSettingsBuilder {
    private final Map<MobCategory, List<MobSpawnSettings.SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

    public MobSpawnSettingsBuilder(MobSpawnSettings original) {
        for (MobCategory category : MobCategory.values()) {
            spawners.put(category, new ArrayList<>(original.m_151798_(category)));
        }
    }

    public List<MobSpawnSettings.SpawnerData> getSpawner(MobCategory category) {
        return spawners.get(category);
    }

    public MobSpawnSettingsBuilder addSpawn(MobCategory category, MobSpawnSettings.SpawnerData data) {
        spawners.get(category).add(data);
        return this;
    }

    /**
     * Only the spawn lists carry over in this stub, while Forge's builder also keeps the creature
     * spawn probability and the mob spawn costs.
     */
    public MobSpawnSettings build() {
        return new MobSpawnSettings(spawners);
    }
}
