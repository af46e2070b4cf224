/*
 * Removes each spawner entry, in every mob category of a biome, whose entity type's registry id
 * gives UjCompat.UJ_MODID from m_135827_. Only the REMOVE phase is acted on, and because the
 * modifier has no settings a unit codec serializes it.
 */
package com.y221.yapipaleofusion.compat.uj;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Removes every Unearthed Journey mob spawn from the biome.
 */
public class DisableUJSpawnsBiomeModifier implements BiomeModifier {

    public static final Codec<DisableUJSpawnsBiomeModifier> CODEC = Codec.unit(DisableUJSpawnsBiomeModifier::new);

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        if (phase != Phase.REMOVE) return;

        for (MobCategory category : MobCategory.values()) {
            // removeIf changes the builder's list directly; categories without matching entries
            // are unchanged.
            builder.getMobSpawnSettings().getSpawner(category).removeIf(DisableUJSpawnsBiomeModifier::isFromMod);
        }
    }

    private static boolean isFromMod(MobSpawnSettings.SpawnerData data) {
        var id = ForgeRegistries.ENTITY_TYPES.getKey(data.f_48404_);
        // Types with no registry key give null and are never removed.
        return id != null && UjCompat.UJ_MODID.equals(id.m_135827_());
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        return CODEC;
    }
}
