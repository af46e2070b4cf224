// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.Item): an item type.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final int maxStackSize;

    /**
     * Keeps only the stack size, unlike Minecraft's Item, which also keeps durability, rarity,
     * food and crafting remainder.
     */
    public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }

    // byBlock: the item form of a block, air where it has none
    public static Item m_41439_(Block block) { return BY_BLOCK.getOrDefault(block, Items.f_41852_); }

    @Override
    public Item m_5456_() { return this; }

    public int m_41459_() { return maxStackSize; }

    public InteractionResult m_6225_(UseOnContext ctx) { return InteractionResult.PASS; }

    @Override
    public String toString() {
        var key = ForgeRegistries.ITEMS.getKey(this);
        return key != null ? key.toString() : getClass().getSimpleName();
    }

    public static class Properties {
        int maxStackSize = 64;

        public Properties m_41487_(int size) {
            this.maxStackSize = size;
            return this;
        }
    }
}
