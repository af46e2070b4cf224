// Stand-in for Forge 47 (net.minecraftforge.common.world.ModifiableBiomeInfo): a biome's original spawns and features and the result of its biome modifiers.
package net.minecraftforge.common.world;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class ModifiableBiomeInfo {
    private final BiomeInfo originalBiomeInfo;
    private BiomeInfo modifiedBiomeInfo;

    public ModifiableBiomeInfo(BiomeInfo originalBiomeInfo) {
        this.originalBiomeInfo = originalBiomeInfo;
    }

    public BiomeInfo get() {
        return modifiedBiomeInfo == null ? originalBiomeInfo : modifiedBiomeInfo;
    }

    public void applyBiomeModifiers(Holder<Biome> biome, List<BiomeModifier> modifiers) {
        if (modifiedBiomeInfo != null) {
            throw new IllegalStateException("Biome " + biome + " already modified");
        }
        BiomeInfo.Builder builder = BiomeInfo.Builder.copyOf(originalBiomeInfo);
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
            for (BiomeModifier modifier : modifiers) {
                modifier.modify(biome, phase, builder);
            }
        }
        modifiedBiomeInfo = builder.build();
    }

    /**
     * This stub keeps only spawns and generation settings, while Forge's BiomeInfo also carries
     * the climate settings and special effects that modifiers can change.
     */
    public record BiomeInfo(MobSpawnSettings mobSpawnSettings, BiomeGenerationSettings generationSettings) {
        public static class Builder {
            private final MobSpawnSettingsBuilder mobSpawnSettings;
            private final BiomeGenerationSettingsBuilder generationSettings;

            private Builder(MobSpawnSettingsBuilder mobSpawnSettings, BiomeGenerationSettingsBuilder generationSettings) {
                this.mobSpawnSettings = mobSpawnSettings;
                this.generationSettings = generationSettings;
            }

            public static Builder copyOf(BiomeInfo original) {
                return new Builder(new MobSpawnSettingsBuilder(original.mobSpawnSettings()),
                        new BiomeGenerationSettingsBuilder(original.generationSettings()));
            }

            public MobSpawnSettingsBuilder getMobSpawnSettings() {
                return mobSpawnSettings;
            }

            public BiomeGenerationSettingsBuilder getGenerationSettings() {
                return generationSettings;
            }

            public BiomeInfo build() {
                return new BiomeInfo(mobSpawnSettings.build(), generationSettings.build());
            }
        }
    }
}
