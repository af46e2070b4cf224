// Stand-in for Minecraft 1.20.1 (net.minecraft.world.DifficultyInstance): the local difficulty.
package net.minecraft.world;

public class DifficultyInstance {
    private final float effectiveDifficulty;

    public DifficultyInstance(float effectiveDifficulty) { this.effectiveDifficulty = effectiveDifficulty; }

    public float m_19056_() { return effectiveDifficulty; }
}
