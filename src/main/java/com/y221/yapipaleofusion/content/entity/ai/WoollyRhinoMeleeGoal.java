/*
 * Melee goal for the woolly rhino whose distance threshold grows with the target's m_20205_ value.
 */
package com.y221.yapipaleofusion.content.entity.ai;

import com.y221.yapipaleofusion.content.entity.WoollyRhinoEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class WoollyRhinoMeleeGoal extends MeleeAttackGoal {
	private final WoollyRhinoEntity rhino;

	public WoollyRhinoMeleeGoal(WoollyRhinoEntity mob, double speedModifier, boolean followEvenIfNotSeen) {
		super(mob, speedModifier, followEvenIfNotSeen);
		this.rhino = mob;
	}

	@Override
	protected double m_6639_(LivingEntity target) {
		// The threshold is 4 plus the square of that value, e.g. 1.5 gives 4 + 2.25 = 6.25.
		double w = target.m_20205_();
		return 4.0D + w * w;
	}
}
