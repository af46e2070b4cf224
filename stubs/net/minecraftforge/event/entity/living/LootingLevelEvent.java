// Stand-in for Forge 47 (net.minecraftforge.event.entity.living.LootingLevelEvent): the looting level of a kill.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class LootingLevelEvent extends LivingEvent {
    private int lootingLevel;

    /**
     * The damage source is dropped in this stub, while Forge's event keeps it for getDamageSource.
     */
    public LootingLevelEvent(LivingEntity entity, DamageSource damageSource, int lootingLevel) {
        super(entity);
        this.lootingLevel = lootingLevel;
    }

    public int getLootingLevel() { return lootingLevel; }

    public void setLootingLevel(int lootingLevel) { this.lootingLevel = lootingLevel; }
}
