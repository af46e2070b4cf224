// Stand-in for Forge 47 (net.minecraftforge.registries.ForgeRegistries): the registries the mod fills.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.world.BiomeModifier;

public final class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = RegistryManager.create(Keys.BLOCKS, "minecraft:air");
    public static final IForgeRegistry<Item> ITEMS = RegistryManager.create(Keys.ITEMS, "minecraft:air");
    /**
     * This registry is not defaulted here, so an unknown id gives null; the game's entity type
     * registry falls back to minecraft:pig.
     */
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = RegistryManager.create(Keys.ENTITY_TYPES, null);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = RegistryManager.create(Keys.BLOCK_ENTITY_TYPES, null);
    static {
        RegistryManager.create(Registries.f_279569_, null);
    }
    public static final Supplier<IForgeRegistry<Codec<? extends BiomeModifier>>> BIOME_MODIFIER_SERIALIZERS =
            supplier(RegistryManager.create(Keys.BIOME_MODIFIER_SERIALIZERS, null));
    public static final Supplier<IForgeRegistry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
            supplier(RegistryManager.create(Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, null));

    private ForgeRegistries() {}

    static void init() {}

    private static <V> Supplier<IForgeRegistry<V>> supplier(IForgeRegistry<V> registry) { return () -> registry; }

    public static final class Keys {
        public static final ResourceKey<Registry<Block>> BLOCKS = key("block");
        public static final ResourceKey<Registry<Item>> ITEMS = key("item");
        public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = key("entity_type");
        public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPES = key("block_entity_type");
        public static final ResourceKey<Registry<Codec<? extends BiomeModifier>>> BIOME_MODIFIER_SERIALIZERS =
                key("forge:biome_modifier_serializers");
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                key("forge:global_loot_modifier_serializers");

        private Keys() {}

        private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.m_135788_(new ResourceLocation(name)); }
    }
}
