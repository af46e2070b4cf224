// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal): targeting the
// nearest entity of a type that passes the condition; kept, not run.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    public final Predicate<LivingEntity> targetConditions;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach,
                                       Predicate<LivingEntity> targetPredicate) {
        this.targetConditions = targetPredicate;
    }
}
