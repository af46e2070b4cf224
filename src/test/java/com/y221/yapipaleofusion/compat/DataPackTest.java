/*
 * Tests the data packs the mod offers and the biome modifier JSON files inside them. packs loads
 * the mod with given optional mods and maps each pack id to whether it is required. afterModifier
 * builds a biome with one creature spawn and one vegetal feature per namespace in MODS, applies
 * one parsed modifier, and reports which namespaces still have a spawn or feature. The modifier
 * test reads each spawn file from the loaded packs, plus remove_pf_content from the mod file
 * itself, and checks that only the targeted namespace loses entries.
 */
package com.y221.yapipaleofusion.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.y221.yapipaleofusion.TestWorld;
import com.y221.yapipaleofusion.YapiPaleofusion;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

// The built-in data packs, and the biome modifiers read from their files.
class DataPackTest {
    /**
     * Five namespaces; afterModifier gives each a beast spawn and a plant feature, so an untouched
     * biome holds 5 × 2 = 10 entries.
     */
    private static final List<String> MODS = List.of("prehistoricfauna", "shineals_prehistoric_expansion", "ror", "dawnera", "unearthed_journey");
    /**
     * Registry key built from its path, used only to name the placed features below.
     */
    private static final ResourceKey<Registry<PlacedFeature>> FEATURES = ResourceKey.m_135788_(new ResourceLocation("worldgen/placed_feature"));

    private static Map<String, Boolean> packs(String... mods) throws Exception {
        // Keys are pack ids, so a duplicate id would keep only the last required flag. Map
        // equality ignores order when compared with Map.of.
        Map<String, Boolean> ids = new java.util.TreeMap<>();
        for (Pack pack : TestWorld.load(mods).mod.packs()) ids.put(pack.getId(), pack.isRequired());
        return ids;
    }

    @Test
    void eachIntegrationPackIsAddedOnlyWithItsModAndDimensionKillerAlways() throws Exception {
        // With no optional mod only dimension_killer is offered, and it is required; the
        // integration packs come back as not required.
        assertEquals(Map.of("yapipaleofusion:dimension_killer", true), packs());
        assertEquals(Map.of("yapipaleofusion:dimension_killer", true, "yapipaleofusion:tde_pack", false,
                "yapipaleofusion:uj_pack", false), packs("dawnera", "unearthed_journey"));
        // All four optional mods give dimension_killer plus four integration packs.
        assertEquals(5, packs("shineals_prehistoric_expansion", "ror", "dawnera", "unearthed_journey").size());
    }

    private static Set<String> afterModifier(JsonElement file) {
        // getOrThrow with false rejects partial results, so a malformed file throws here; the
        // error consumer discards the message.
        BiomeModifier modifier = BiomeModifier.DIRECT_CODEC.parse(JsonOps.INSTANCE, file).getOrThrow(false, e -> {});
        MobSpawnSettingsBuilder spawns = new MobSpawnSettingsBuilder(MobSpawnSettings.EMPTY);
        BiomeGenerationSettingsBuilder features = new BiomeGenerationSettingsBuilder(BiomeGenerationSettings.EMPTY);
        for (String mod : MODS) {
            // Weight 10, group size 1 to 2. The mod:beast types must already be registered, which
            // the modifier test does before calling this.
            spawns.addSpawn(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(mod, "beast")), 10, 1, 2));
            features.addFeature(GenerationStep.Decoration.VEGETAL_DECORATION,
                    Holder.Reference.of(ResourceKey.m_135785_(FEATURES, new ResourceLocation(mod, "plant")), new PlacedFeature()));
        }
        ModifiableBiomeInfo biome = new ModifiableBiomeInfo(new ModifiableBiomeInfo.BiomeInfo(spawns.build(), features.build()));
        // Null is passed as the biome, so the modifiers under test must work without it.
        biome.applyBiomeModifiers(null, List.of(modifier));

        // A TreeSet of "spawn ns" and "feature ns" strings, so two entries from one namespace
        // collapse into one.
        Set<String> left = new TreeSet<>();
        biome.get().mobSpawnSettings().m_151798_(MobCategory.CREATURE)
                .forEach(d -> left.add("spawn " + ForgeRegistries.ENTITY_TYPES.getKey(d.f_48404_).m_135827_()));
        biome.get().generationSettings().m_47818_().forEach(step -> step.forEach(h -> left.add("feature " + h.m_203543_().orElseThrow().m_135782_().m_135827_())));
        return left;
    }

    private static JsonElement read(InputStream in) throws Exception {
        // try-with-resources closes the reader, and with it the stream, even when parsing fails.
        try (InputStreamReader reader = new InputStreamReader(in)) {
            return JsonParser.parseReader(reader);
        }
    }

    @Test
    void eachBiomeModifierFileRemovesItsModsSpawnsAndKeepsTheOthers() throws Exception {
        // Each spawn file name is paired with the mod whose spawns it is expected to remove.
        Map<String, String> modOfFile = Map.of("disable_spe_spawns", "shineals_prehistoric_expansion", "disable_ror_spawns", "ror",
                "disable_dawnera_spawns", "dawnera", "disable_uj_spawns", "unearthed_journey");
        // Loads with all four optional mods, so every integration pack is offered.
        List<Pack> packs = TestWorld.load(modOfFile.values().toArray(new String[0])).mod.packs();
        // The beast types are registered after the load and before any modifier is applied.
        MODS.forEach(mod -> TestWorld.registerCreature(mod + ":beast"));
        int read = 0;
        for (Pack pack : packs) {
            for (Map.Entry<String, String> file : modOfFile.entrySet()) {
                // Every pack is asked for every file. A pack without the file returns null and is
                // skipped, so a file present in two packs would be counted twice.
                var resource = pack.open().getResource(PackType.SERVER_DATA, new ResourceLocation(YapiPaleofusion.MODID, "forge/biome_modifier/" + file.getKey() + ".json"));
                if (resource == null) continue;
                Set<String> left = afterModifier(read(resource.get()));
                // Ten entries minus the one removed spawn leaves 9. The file name is the failure
                // message.
                assertEquals(MODS.size() * 2 - 1, left.size(), file.getKey());
                assertTrue(!left.contains("spawn " + file.getValue()) && left.contains("feature " + file.getValue()), file.getKey());
                read++;
            }
        }
        // Four hits in total are expected, one per spawn file.
        assertEquals(4, read);

        // remove_pf_content is read straight from the mod file, not through any pack.
        JsonElement pf = read(Files.newInputStream(ModList.get().getModFileById(YapiPaleofusion.MODID).getFile()
                .findResource("data", "yapipaleofusion", "forge", "biome_modifier", "remove_pf_content.json")));
        Set<String> left = afterModifier(pf);
        // It removes both the prehistoricfauna spawn and feature, leaving 10 − 2 = 8.
        assertEquals(MODS.size() * 2 - 2, left.size());
        assertTrue(!left.contains("spawn prehistoricfauna") && !left.contains("feature prehistoricfauna"));
    }
}
