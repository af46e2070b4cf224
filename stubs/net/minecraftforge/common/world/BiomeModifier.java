// Stand-in for Forge 47 (net.minecraftforge.common.world.BiomeModifier): changes a biome's spawns and features, read from data by its registered serializer.
package net.minecraftforge.common.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public interface BiomeModifier {
    /** Reads a biome modifier data file: its "type" names the serializer that parses the rest. */
    Codec<BiomeModifier> DIRECT_CODEC = new Codec<>() {
        @Override
        public <T> DataResult<BiomeModifier> parse(DynamicOps<T> ops, T input) {
            return ops.get(input, "type").flatMap(ops::getStringValue).flatMap(type -> {
                ResourceLocation id = new ResourceLocation(type);
                Codec<? extends BiomeModifier> codec = ForgeRegistries.BIOME_MODIFIER_SERIALIZERS.get().getValue(id);
                if (codec == null) {
                    return DataResult.error(() -> "Unknown biome modifier serializer: " + id);
                }
                return codec.parse(ops, input).map(modifier -> (BiomeModifier) modifier);
            });
        }
    };

    void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder);

    Codec<? extends BiomeModifier> codec();

    enum Phase {
        BEFORE_EVERYTHING,
        ADD,
        REMOVE,
        MODIFY,
        AFTER_EVERYTHING
    }
}
