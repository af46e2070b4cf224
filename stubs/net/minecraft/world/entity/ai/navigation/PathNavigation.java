// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.ai.navigation.PathNavigation): keeps where the mob was sent; no pathfinding.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class PathNavigation {
    private BlockPos targetPos;
    private Entity targetEntity;

    public PathNavigation(Mob mob) {}

    /**
     * Always returns true; the real moveTo returns false when no path is found.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.targetPos = BlockPos.m_274561_(x, y, z);
        this.targetEntity = null;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        this.targetPos = entity.m_20183_();
        this.targetEntity = entity;
        return true;
    }

    public void m_26573_() {
        this.targetPos = null;
        this.targetEntity = null;
    }

    public BlockPos m_26567_() { return targetPos; }

    public Entity getTargetEntity() { return targetEntity; }

}
