// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.animal.Animal): an ageable mob that breeds with its food.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public boolean m_6898_(ItemStack stack) { return false; }

    // spawnChildFromBreeding: the offspring joins the level as a baby beside this parent
    public void m_27563_(ServerLevel level, Animal partner) {
        // Unlike Minecraft, no experience drops and no breeding event fires.
        AgeableMob child = m_142606_(level, partner);
        if (child == null) return;
        child.m_6863_(true);
        child.m_7678_(m_20185_(), m_20186_(), m_20189_(), 0.0F, 0.0F);
        m_146762_(6000);
        partner.m_146762_(6000);
        level.m_7967_(child);
    }
}
