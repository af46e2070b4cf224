/*
 * Strips PF content from a biome while Forge builds it: each mob category's spawner list loses
 * entries whose entity type's registry id gives PF from m_135827_, and each decoration step's
 * feature list loses holders whose key matches the same way. Work happens only in the REMOVE
 * phase. The modifier carries no settings, so a unit codec reads and writes it.
 */
package com.y221.yapipaleofusion.compat.pf;

import com.mojang.serialization.Codec;
import com.y221.yapipaleofusion.YapiPaleofusion;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Removes every Prehistoric Fauna mob spawn and placed feature from the biome.
 */
public class RemovePFContentBiomeModifier implements BiomeModifier {

    /**
     * Decoding yields a fresh instance with no fields, and codec() returns this same codec so
     * Forge can serialize the modifier.
     */
    public static final Codec<RemovePFContentBiomeModifier> CODEC = Codec.unit(RemovePFContentBiomeModifier::new);

    private static final String PF = YapiPaleofusion.PF_MODID;

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Forge calls modify once per phase, so skipping every phase but REMOVE keeps the
        // filtering to a single pass.
        if (phase != Phase.REMOVE) return;

        // PF mob spawns
        for (MobCategory category : MobCategory.values()) {
            builder.getMobSpawnSettings().getSpawner(category).removeIf(RemovePFContentBiomeModifier::isFromPF);
        }

        // PF placed features (trees, plants, ores...)
        for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) {
            // A holder whose m_203543_ Optional is empty falls through to orElse(false) and is
            // kept, so only features with a key can be removed.
            builder.getGenerationSettings().getFeatures(step).removeIf(h ->
                    h.m_203543_().map(k -> PF.equals(k.m_135782_().m_135827_())).orElse(false));
        }
    }

    private static boolean isFromPF(MobSpawnSettings.SpawnerData data) {
        // getKey gives null for an entity type the registry lacks, and such entries stay in the
        // list.
        var id = ForgeRegistries.ENTITY_TYPES.getKey(data.f_48404_);
        return id != null && PF.equals(id.m_135827_());
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        return CODEC;
    }
}
