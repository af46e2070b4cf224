// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.goal.MeleeAttackGoal): attacking the target in reach; kept, not run.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
    }

    // getAttackReachSqr: twice the mob's width, squared, plus the target's width
    protected double m_6639_(LivingEntity target) {
        double w = f_25540_.m_20205_() * 2.0;
        return w * w + target.m_20205_();
    }
}
