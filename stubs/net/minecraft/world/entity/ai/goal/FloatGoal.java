// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.goal.FloatGoal): swimming up; kept by the mob, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {}
}
