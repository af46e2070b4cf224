// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.CreativeModeTab): a creative tab with its title, icon and items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private List<ItemStack> displayItems = List.of();

    private CreativeModeTab(Builder builder) {
        this.title = builder.title;
        this.iconGenerator = builder.iconGenerator;
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    // Forge's builder() for mod tabs
    public static Builder builder() { return new Builder(); }

    public Component m_40786_() { return title; }

    /**
     * Calls the supplier on every request; the real tab builds the icon once and caches it.
     */
    public ItemStack m_40787_() { return iconGenerator.get(); }

    // buildContents: asks the generator for the tab's items
    public void m_269498_(ItemDisplayParameters params) {
        List<ItemStack> items = new ArrayList<>();
        // Duplicates are kept here; the real tab throws when the same item stack is added twice.
        displayItemsGenerator.m_257865_(params, item -> items.add(new ItemStack(item)));
        this.displayItems = items;
    }

    public List<ItemStack> m_261235_() { return displayItems; }

    public static final class ItemDisplayParameters {
    }

    @FunctionalInterface
    public interface Output {
        void m_246326_(ItemLike item);
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters params, Output output);
    }

    public static class Builder {
        private Component title = Component.m_237113_("");
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
        private DisplayItemsGenerator displayItemsGenerator = (params, output) -> {};

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.iconGenerator = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.displayItemsGenerator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
