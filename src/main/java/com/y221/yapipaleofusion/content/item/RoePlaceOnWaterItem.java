package com.y221.yapipaleofusion.content.item;

import net.minecraft.world.item.PlaceOnWaterBlockItem;
import net.minecraft.world.level.block.Block;

/**
 * Roe item: places its roe pad on the water surface (the vanilla lily pad behaviour).
 */
public class RoePlaceOnWaterItem extends PlaceOnWaterBlockItem {

    /**
     * Adds no behaviour; placement comes entirely from PlaceOnWaterBlockItem.
     */
    public RoePlaceOnWaterItem(Block block, Properties props) {
        super(block, props);
    }
}
