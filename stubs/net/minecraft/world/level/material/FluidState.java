// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.material.FluidState): the fluid in a block position.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public record FluidState(Fluid fluid, boolean source) {
    public Fluid m_76152_() { return fluid; }

    public boolean m_205070_(TagKey<Fluid> tag) { return fluid.isIn(tag); }

    public boolean m_76178_() { return fluid == Fluids.f_76191_; }

}
