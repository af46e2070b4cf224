/*
 * Filters every mob category's spawner list in a biome, removing entries whose entity type's
 * registry id gives TdeCompat.TDE_MODID from m_135827_. It runs only in Forge's REMOVE phase and
 * holds no settings, so its codec is a unit codec.
 */
package com.y221.yapipaleofusion.compat.tde;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Removes every The Dawnera Era mob spawn from the biome.
 */
public class DisableDawneraSpawnsBiomeModifier implements BiomeModifier {

    public static final Codec<DisableDawneraSpawnsBiomeModifier> CODEC = Codec.unit(DisableDawneraSpawnsBiomeModifier::new);

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Forge calls modify once per phase, and returning early in every other phase means the
        // lists are filtered once.
        if (phase != Phase.REMOVE) return;

        for (MobCategory category : MobCategory.values()) {
            builder.getMobSpawnSettings().getSpawner(category).removeIf(DisableDawneraSpawnsBiomeModifier::isFromMod);
        }
    }

    private static boolean isFromMod(MobSpawnSettings.SpawnerData data) {
        var id = ForgeRegistries.ENTITY_TYPES.getKey(data.f_48404_);
        // A null id, for a type the registry lacks, keeps the entry.
        return id != null && TdeCompat.TDE_MODID.equals(id.m_135827_());
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        return CODEC;
    }
}
