// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.LivingEntity): health, attributes, hands, damage and death loot.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LootingLevelEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health;
    private float yHeadRot;
    public float f_20883_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        this.attributes = (supplier != null ? supplier : m_21183_().m_22265_()).createInstances();
        this.health = m_21233_();
    }

    /**
     * Only four attributes; the real builder also adds armor toughness, plus the extra attributes
     * Forge registers.
     */
    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_()
                .m_22266_(Attributes.f_22276_)
                .m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_);
    }

    @Override
    protected void m_8097_() {}

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_8107_();
    }

    public void m_8107_() {}

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public double m_21133_(Attribute attribute) {
        AttributeInstance instance = m_21051_(attribute);
        // A missing attribute reads as 0 here; the real lookup falls back to the type's supplier,
        // which throws for an attribute it lacks.
        return instance == null ? 0.0 : instance.m_22135_();
    }

    public float m_21223_() { return health; }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    // hurt: takes the damage; at no health, drops the death loot and leaves the level
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || !m_6084_()) return false;
        // Takes the raw amount off health; the real hurt also applies armor, invulnerability time
        // and Forge damage events.
        health = Math.max(0, health - amount);
        if (health <= 0) m_6667_(source);
        return true;
    }

    // die: Forge asks for the looting level, then the custom death loot drops
    public void m_6667_(DamageSource source) {
        LootingLevelEvent looting = new LootingLevelEvent(this, source, 0);
        MinecraftForge.EVENT_BUS.post(looting);
        // Passes recentlyHit as always true and removes the entity at once; the real death plays a
        // death animation before removal.
        m_7472_(source, looting.getLootingLevel(), true);
        m_146870_();
    }

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }

    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    public float m_6080_() { return yHeadRot; }

    public void m_5616_(float rot) { this.yHeadRot = rot; }
}
