// Stand-in for Minecraft 1.20.1 (net.minecraft.network.syncher.EntityDataAccessor): the key of a synced value.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
