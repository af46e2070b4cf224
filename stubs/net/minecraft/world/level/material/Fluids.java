// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.material.Fluids): no fluid, and water.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.FluidTags;

public final class Fluids {
    public static final Fluid f_76191_ = new Fluid(Set.of());
    public static final FlowingFluid f_76193_ = new FlowingFluid(Set.of(FluidTags.f_13131_), 5);

    private Fluids() {}
}
