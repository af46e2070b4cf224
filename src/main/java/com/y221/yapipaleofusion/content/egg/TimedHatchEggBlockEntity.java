/*
 * Stores the game time at which an egg hatches and writes it to the tag key HatchAt, then reads it
 * back from there, so a timer that has been set survives saving and loading.
 */
package com.y221.yapipaleofusion.content.egg;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TimedHatchEggBlockEntity extends BlockEntity {

    private static final String TAG_HATCH_AT = "HatchAt";

    // Game time at which the egg hatches; -1 until the ticker sets it
    private long hatchAtGameTime = -1L;

    public TimedHatchEggBlockEntity(BlockPos pos, BlockState state) {
        // get() runs here, so EggBlockEntityRegistry's type must be registered before any egg
        // block entity is created.
        super(EggBlockEntityRegistry.TIMED_HATCH_EGG_BE.get(), pos, state);
    }

    public long getHatchAtGameTime() {
        return hatchAtGameTime;
    }

    public void setHatchAtGameTime(long hatchAtGameTime) {
        this.hatchAtGameTime = hatchAtGameTime;
        m_6596_();
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128356_(TAG_HATCH_AT, hatchAtGameTime);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // keep the timer across reloads
        hatchAtGameTime = tag.m_128441_(TAG_HATCH_AT) ? tag.m_128454_(TAG_HATCH_AT) : -1L;
    }
}
