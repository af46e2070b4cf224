// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.item.ItemEntity): a dropped item stack.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack stack = ItemStack.f_41583_;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.f_20461_, level);
        // No motion here; the real constructor gives it a small random velocity.
        m_7678_(x, y, z, 0.0F, 0.0F);
        this.stack = stack;
    }

    @Override
    protected void m_8097_() {}

    public ItemStack m_32055_() { return stack; }

    public void m_32010_(int ticks) { this.pickupDelay = ticks; }

}
