// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.biome.MobSpawnSettings): a biome's mob spawns per category.
package net.minecraft.world.level.biome;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
    public static final MobSpawnSettings EMPTY = new MobSpawnSettings(Map.of());

    private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

    public MobSpawnSettings(Map<MobCategory, List<SpawnerData>> spawners) {
        spawners.forEach((category, list) -> this.spawners.put(category, List.copyOf(list)));
    }

    /** getMobs: the spawns of one category. */
    public List<SpawnerData> m_151798_(MobCategory category) {
        // Gives a plain list, where Minecraft's getMobs gives a weighted random list; a missing
        // category gives an empty list in both.
        return spawners.getOrDefault(category, List.of());
    }

    public static class SpawnerData {
        public final EntityType<?> f_48404_;
        private final int weight;
        private final int minCount;
        private final int maxCount;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.f_48404_ = type;
            this.weight = weight;
            this.minCount = minCount;
            this.maxCount = maxCount;
        }

        @Override
        public String toString() {
            return f_48404_ + "*(" + minCount + "-" + maxCount + "):" + weight;
        }
    }
}
