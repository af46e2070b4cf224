// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.Items): the vanilla items the mod names; registered under
// their minecraft: ids by the stand-in's bootstrap (the ids of those whose identity does not matter are stand-in picks).
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Map<ResourceLocation, Item> VANILLA = new LinkedHashMap<>();

    public static final Item f_41852_ = item("air");
    public static final Item f_42590_ = item("glass_bottle");
    public static final Item f_42500_ = item("bone");
    public static final Item f_42484_ = item("flint");
    public static final Item f_42454_ = item("leather");
    public static final Item f_42579_ = item("beef");
    public static final Item f_42405_ = item("wheat");
    public static final Item f_42404_ = item("wheat_seeds");
    public static final Item f_41874_ = item("hay_block");
    public static final Item f_41935_ = item("white_wool");
    public static final Item f_42262_ = item("rabbit_hide");
    public static final Item f_42276_ = item("yellow_dye");
    public static final Item f_151079_ = item("glow_berries");
    public static final Item BONE_MEAL = item("bone_meal");
    public static final Item ROTTEN_FLESH = item("rotten_flesh");
    public static final Item STRING = item("string");
    public static final Item RED_DYE = item("red_dye");
    public static final Item SKELETON_SKULL = item("skeleton_skull");

    private Items() {}

    private static Item item(String id) {
        // Every entry is a plain Item with default properties, even hay_block, white_wool and
        // skeleton_skull, which are block items in Minecraft, and nothing here fills Item's block
        // map.
        Item item = new Item(new Item.Properties());
        VANILLA.put(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
