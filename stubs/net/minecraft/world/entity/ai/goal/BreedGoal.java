// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.goal.BreedGoal): looking for a mate; kept by the mob, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    public BreedGoal(Animal animal, double speed) {}
}
