// Stand-in for Minecraft 1.20.1 (net.minecraft.server.Bootstrap): registers the vanilla content the stand-in holds.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public final class Bootstrap {
    private Bootstrap() {}

    public static void m_135870_() {
        // Only these blocks, the Items.VANILLA entries and two entity types get registered, while
        // Minecraft's bootstrap fills every built-in registry.
        ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), Blocks.f_50016_);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("stone"), Blocks.f_50069_);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("water"), Blocks.f_49990_);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("turtle_egg"), Blocks.f_50578_);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("lily_pad"), Blocks.f_50196_);
        Items.VANILLA.forEach(ForgeRegistries.ITEMS::register);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("item"), EntityType.f_20461_);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("player"), EntityType.f_20532_);
    }
}
