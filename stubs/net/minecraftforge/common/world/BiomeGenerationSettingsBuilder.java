// Stand-in for Forge 47 (net.minecraftforge.common.world.BiomeGenerationSettingsBuilder): editable copy of a biome's placed features per step.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettingsBuilder {
    private final List<List<Holder<PlacedFeature>>> features = new ArrayList<>();

    public BiomeGenerationSettingsBuilder(BiomeGenerationSettings original) {
        for (List<Holder<PlacedFeature>> step : original.m_47818_()) {
            features.add(new ArrayList<>(step));
        }
    }

    public List<Holder<PlacedFeature>> getFeatures(GenerationStep.Decoration step) {
        while (features.size() <= step.ordinal()) {
            features.add(new ArrayList<>());
        }
        return features.get(step.ordinal());
    }

    public BiomeGenerationSettingsBuilder addFeature(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
        getFeatures(step).add(feature);
        return this;
    }

    public BiomeGenerationSettings build() {
        return new BiomeGenerationSettings(features);
    }
}
