// Stand-in for Minecraft 1.20.1 (net.minecraft.sounds.SoundEvents): the two sounds of the barter.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_12019_ = new SoundEvent(new ResourceLocation("minecraft", "barter.started"));
    public static final SoundEvent f_12509_ = new SoundEvent(new ResourceLocation("minecraft", "barter.done"));

    private SoundEvents() {}
}
