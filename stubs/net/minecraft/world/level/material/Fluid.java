// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.material.Fluid): a fluid kind and the tags it is in.
package net.minecraft.world.level.material;

import java.util.Set;

import net.minecraft.tags.TagKey;

public class Fluid {
    private final Set<TagKey<Fluid>> tags;

    protected Fluid(Set<TagKey<Fluid>> tags) { this.tags = tags; }

    public boolean isIn(TagKey<Fluid> tag) { return tags.contains(tag); }

    public FluidState m_76145_() { return new FluidState(this, false); }
}
