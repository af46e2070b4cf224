// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.material.FlowingFluid): a fluid with source states.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelReader;

public class FlowingFluid extends Fluid {
    private final int tickDelay;

    public FlowingFluid(Set<TagKey<Fluid>> tags, int tickDelay) {
        super(tags);
        this.tickDelay = tickDelay;
    }

    /**
     * The falling flag is ignored in this stub, while Minecraft sets it on the returned source
     * state.
     */
    public FluidState m_76068_(boolean falling) { return new FluidState(this, true); }

    public int m_6718_(LevelReader level) { return tickDelay; }
}
