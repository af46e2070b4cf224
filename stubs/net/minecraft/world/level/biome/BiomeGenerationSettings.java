// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.biome.BiomeGenerationSettings): a biome's placed features, one list per generation step.
package net.minecraft.world.level.biome;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
    public static final BiomeGenerationSettings EMPTY = new BiomeGenerationSettings(List.of());

    private final List<List<Holder<PlacedFeature>>> features;

    public BiomeGenerationSettings(List<List<Holder<PlacedFeature>>> features) {
        this.features = features.stream().map(List::copyOf).toList();
    }

    /** features: index i holds the features of GenerationStep.Decoration with ordinal i. */
    public List<List<Holder<PlacedFeature>>> m_47818_() {
        return features;
    }
}
