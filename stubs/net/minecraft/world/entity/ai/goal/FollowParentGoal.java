// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.goal.FollowParentGoal): a baby following its parent; kept by the mob, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal {
    public FollowParentGoal(Animal animal, double speed) {}
}
