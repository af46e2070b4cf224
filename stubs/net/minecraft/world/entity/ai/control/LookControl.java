// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.control.LookControl): keeps what the mob wants to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private Entity lookAt;

    public LookControl(Mob mob) {}

    /**
     * Unlike Minecraft, this only records the entity, so the head never turns.
     */
    public void m_24960_(Entity entity, float maxYRot, float maxXRot) { this.lookAt = entity; }

    public Entity getLookAt() { return lookAt; }
}
