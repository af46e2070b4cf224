// Stand-in for Forge 47 (net.minecraftforge.common.loot.IGlobalLootModifier): only the type that loot modifier serializers produce.
package net.minecraftforge.common.loot;

public interface IGlobalLootModifier {
}
