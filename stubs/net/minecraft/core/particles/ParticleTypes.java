// Stand-in for Minecraft 1.20.1 (net.minecraft.core.particles.ParticleTypes): the particle the mod shows.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions f_123796_ = new ParticleOptions() {
        @Override public String toString() { return "minecraft:poof"; }
    };

    private ParticleTypes() {}
}
