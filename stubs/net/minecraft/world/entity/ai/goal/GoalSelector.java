// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.goal.GoalSelector): the goals of a mob by priority.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }

    public List<WrappedGoal> m_25386_() { return goals; }
}
