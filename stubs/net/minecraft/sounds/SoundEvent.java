// Stand-in for Minecraft 1.20.1 (net.minecraft.sounds.SoundEvent): a named sound.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
}
