// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.goal.Goal): an AI goal; the stand-in keeps goals and does not run them.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
