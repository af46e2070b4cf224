// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.MobSpawnType): why a mob spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
    /**
     * This lists only some of Minecraft's spawn reasons; others, such as SPAWNER, are absent.
     */
    NATURAL, BREEDING, SPAWN_EGG, MOB_SUMMONED, COMMAND
}
