/*
 * Models a woolly rhino mob that keeps combat state on the server and mirrors it to clients
 * through synced flags, which drive particles and GeckoLib animations. The server tick lowers the
 * timers for anger, grudge, intimidation and charge cooldown. When a target is set, a two-second
 * intimidation runs first and then tries a charge: a 30-tick windup standing still, then a rush
 * that ends in a headbutt with knockback. Body yaw is turned by a custom rule that rotates in
 * place when standing and in limited arcs when moving. A renamed "corn skin" variant only changes
 * the death loot and the client-visible flag.
 */
package com.y221.yapipaleofusion.content.entity;

import com.y221.yapipaleofusion.content.entity.ai.WoollyRhinoMeleeGoal;
import com.y221.yapipaleofusion.registry.EntityRegistry;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class WoollyRhinoEntity extends Animal implements GeoEntity {

    // =====================================================================
    // SPEED MODIFIERS
    // =====================================================================
    private static final UUID  ANGRY_SPEED_ID   = UUID.fromString("8f7c1c1a-4f6a-4e38-9c5d-6c9c0ff6e2a1");
    private static final UUID  CHARGE_SPEED_ID  = UUID.fromString("3a1c2d4e-5f6a-7b8c-9d0e-1f2a3b4c5d6e");

    /**
     * ADDITION modifiers on the same attribute whose base createAttributes sets to 0.18, so angry
     * alone gives 0.24 and angry plus charging gives 0.38. Each has its own UUID so
     * applySpeedModifier can add or remove them independently.
     */
    private static final AttributeModifier ANGRY_SPEED_BOOST =
            new AttributeModifier(ANGRY_SPEED_ID, "angry speed", 0.06, AttributeModifier.Operation.ADDITION);
    private static final AttributeModifier CHARGE_SPEED_BOOST =
            new AttributeModifier(CHARGE_SPEED_ID, "charge speed", 0.14, AttributeModifier.Operation.ADDITION);

    // =====================================================================
    // SYNCED DATA
    // =====================================================================
    private static final EntityDataAccessor<Boolean> DATA_ANGRY =
            SynchedEntityData.m_135353_(WoollyRhinoEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Set only on the server from the custom name, and read by isCornSkin to pick the loot table.
     */
    private static final EntityDataAccessor<Boolean> DATA_CORN =
            SynchedEntityData.m_135353_(WoollyRhinoEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Server counts this down by one per tick, so a blink set to 2 stays visible to clients for
     * two ticks.
     */
    private static final EntityDataAccessor<Integer> DATA_BLINK_TICKS =
            SynchedEntityData.m_135353_(WoollyRhinoEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> DATA_INTIMIDATING =
            SynchedEntityData.m_135353_(WoollyRhinoEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> DATA_CHARGING =
            SynchedEntityData.m_135353_(WoollyRhinoEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Holds -1, 0 or 1. Clients read it through isTurningInPlace and getTurnDirection, because the
     * field isTurningInPlace is only updated on the server.
     */
    private static final EntityDataAccessor<Integer> DATA_TURN_DIRECTION =
            SynchedEntityData.m_135353_(WoollyRhinoEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Compared against the trimmed custom name after upper-casing, so "corn " or "Corn" both
     * match.
     */
    private static final Set<String> CORN_NAMES = Set.of("BOGDAN", "BOHDAN", "CORN", "KUKURUZA", "BADUN");

    // =====================================================================
    // BODY TURN BEHAVIOR
    // =====================================================================
    private static final float TURN_STOP_THRESHOLD  = 45.0f;
    /**
     * Turning in place starts once the yaw error goes past TURN_STOP_THRESHOLD and stops only when
     * it falls to this value or below, so an error between 12 and 45 degrees does not toggle the
     * state.
     */
    private static final float TURN_READY_THRESHOLD = 12.0f;
    private static final float STAND_TURN_RATE      = 2.25f;

    /**
     * Per-tick yaw limits while moving. The limit slides from the slow value at zero speed to the
     * fast value at ARC_SPEED_FAST or above, so faster rhinos turn in wider arcs.
     */
    private static final float ARC_TURN_MAX_SLOW    = 3.5f;
    private static final float ARC_TURN_MAX_FAST    = 1.2f;
    private static final double ARC_SPEED_FAST      = 0.20;

    // =====================================================================
    // INTIMIDATE + CHARGE
    // =====================================================================
    private static final int INTIMIDATE_DURATION = 40;   // 2 sec
    /**
     * Time values are in ticks, with 20 ticks per second as the trailing comments assume.
     */
    private static final int INTIMIDATE_COOLDOWN = 200;  // 10 sec

    private static final int CHARGE_WINDUP  = 30;        // 1.5 sec
    private static final int CHARGE_COOLDOWN = 120;      // 6 sec

    /**
     * A charge only starts when the target is between 6 and 18 blocks away. A running charge is
     * abandoned beyond 22 blocks, see updateCharge.
     */
    private static final double CHARGE_MIN_DIST = 6.0;
    private static final double CHARGE_MAX_DIST = 18.0;

    // =====================================================================
    // AI STATE
    // =====================================================================
    private int angryTicks = 0;

    /**
     * The grudge UUID lets the targeting goal re-pick the player who did the damage for 600 ticks
     * after the hit, even after the current target was dropped.
     */
    private int grudgeTicks = 0;
    private UUID grudgeTarget = null;

    private int intimidateTicks = 0;
    private int intimidateCooldown = 0;

    private int chargeCooldown = 0;

    /**
     * Server-only state. The phase is windup while chargeWindupTicks is above 0 and rush once it
     * reaches 0. DATA_CHARGING mirrors isCharging for clients.
     */
    private boolean isCharging = false;
    private int chargeWindupTicks = 0;
    private LivingEntity chargeTarget = null;

    /**
     * A value of -1 means no blink is scheduled. setTarget resets it so that a new random gap is
     * drawn once anger ends.
     */
    private int nextBlinkAt = -1;

    /**
     * Server-side latch for the in-place turn; see the tick override that adjusts body yaw.
     */
    private boolean isTurningInPlace = false;
    private float turnDirection = 0f;

    /**
     * Client-only snort schedule. Values of -1 or below disable periodic snorts until the angry
     * flag turns on again.
     */
    private int nextSnortAt = -1;
    private boolean wasClientAngry = false;

    /**
     * Remembers the last trimmed name so the synced flag is only written when the name changes.
     */
    private String lastNameSeen = "";

    // =====================================================================
    // ANIMATION
    // =====================================================================
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public WoollyRhinoEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /**
     * The last two speed modifiers defined above add to the attribute this builder gives a base of
     * 0.18.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 60.0)
                .m_22268_(Attributes.f_22279_, 0.18)
                .m_22268_(Attributes.f_22281_, 10.0)
                .m_22268_(Attributes.f_22278_, 0.90)
                .m_22268_(Attributes.f_22284_, 8.0)
                .m_22268_(Attributes.f_22277_, 24.0);
    }

    /**
     * Gives each synced accessor a default value; all start false or 0, so a new rhino is calm and
     * not turning.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ANGRY, false);
        this.f_19804_.m_135372_(DATA_CORN, false);
        this.f_19804_.m_135372_(DATA_BLINK_TICKS, 0);
        this.f_19804_.m_135372_(DATA_INTIMIDATING, false);
        this.f_19804_.m_135372_(DATA_CHARGING, false);
        this.f_19804_.m_135372_(DATA_TURN_DIRECTION, 0);
    }

    /**
     * Goals run by priority, so floating comes first and the melee goal at 2 beats breeding,
     * tempting and strolling. The tempt goal and the food check share the same item.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new WoollyRhinoMeleeGoal(this, 1.25D, true));
        this.f_21345_.m_25352_(3, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new TemptGoal(this, 1.10D, Ingredient.m_43929_(Items.f_151079_), false));
        this.f_21345_.m_25352_(5, new FollowParentGoal(this, 1.05D));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.90D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // The predicate only accepts the player whose UUID matches grudgeTarget while grudgeTicks
        // is still positive, so random players are never auto-targeted.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                p -> grudgeTarget != null && grudgeTicks > 0 && p.m_20148_().equals(grudgeTarget)));
    }

    /**
     * Server only, for non-null targets: at least 40 ticks of anger. If the 200-tick cooldown has
     * passed, a 40-tick intimidation starts. Its end, in serverTick, is what attempts the first
     * charge.
     */
    @Override
    public void m_6710_(LivingEntity target) {
        super.m_6710_(target);
        if (!this.m_9236_().f_46443_ && target != null) {
            angryTicks = Math.max(angryTicks, 40);
            nextBlinkAt = -1;

            // инстинктивная угроза для незнакомца/игрока
            if (intimidateCooldown <= 0) {
                intimidateTicks = INTIMIDATE_DURATION;
                intimidateCooldown = INTIMIDATE_COOLDOWN;
                this.f_19804_.m_135381_(DATA_INTIMIDATING, true);
            }
        }
    }

    /**
     * Only damage that was actually applied, with a living source, records a grudge (600 ticks),
     * raises anger to at least 100 ticks and makes nearby calves flee.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean result = super.m_6469_(source, amount);
        if (result && !this.m_9236_().f_46443_) {
            Entity attacker = source.m_7639_();
            if (attacker instanceof LivingEntity living) {
                this.grudgeTarget = living.m_20148_();
                this.grudgeTicks = 600;
                this.angryTicks = Math.max(this.angryTicks, 100);

                notifyCalves(living);
            }
        }
        return result;
    }

    /**
     * Sends every rhino passing the calf filter within 12 blocks away from the threat. Example:
     * threat at x=0 and calf at x=4 gives the unit direction (1,0,0), so the calf paths to x=12 at
     * its own y with speed 1.4.
     */
    private void notifyCalves(LivingEntity threat) {
        AABB area = this.m_20191_().m_82400_(12.0);
        List<WoollyRhinoEntity> calves = this.m_9236_().m_6443_(WoollyRhinoEntity.class, area,
                e -> e.m_6162_() && e != this);

        for (WoollyRhinoEntity calf : calves) {
            // The full 3D offset is normalized but only its x and z are used, so a threat far
            // above or below shortens the horizontal flee distance.
            Vec3 fleeDir = calf.m_20182_().m_82546_(threat.m_20182_()).m_82541_();
            calf.m_21573_().m_26519_(
                    calf.m_20185_() + fleeDir.f_82479_ * 8.0,
                    calf.m_20186_(),
                    calf.m_20189_() + fleeDir.f_82481_ * 8.0,
                    1.4
            );
        }
    }

    /**
     * Runs every 20 ticks from serverTick. It is skipped for calves themselves and for a rhino
     * that already has a target.
     */
    private void checkCalfProtection() {
        if (this.m_6162_() || this.m_5448_() != null) return;

        AABB area = this.m_20191_().m_82400_(10.0);
        List<WoollyRhinoEntity> calves = this.m_9236_().m_6443_(WoollyRhinoEntity.class, area,
                e -> e.m_6162_() && e != this);

        if (calves.isEmpty()) return;

        for (WoollyRhinoEntity calf : calves) {
            AABB calfArea = calf.m_20191_().m_82400_(6.0);
            // The 6-block box around each calf is a coarse prefilter. The predicate then keeps
            // players within 2.8 blocks, comparing squared distance with 7.84, that pass both flag
            // checks. The first match becomes the target.
            List<Player> threats = this.m_9236_().m_6443_(Player.class, calfArea,
                    p -> !p.m_7500_() && !p.m_5833_() && p.m_20280_(calf) < 2.8 * 2.8);

            if (!threats.isEmpty()) {
                this.m_6710_(threats.get(0));
                break;
            }
        }
    }

    /**
     * Base tick first, then the name check, then exactly one of serverTick or clientTick,
     * depending on which side runs.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();

        // corn skin check (server)
        if (!this.m_9236_().f_46443_ && (this.f_19797_ == 1 || this.f_19797_ % 20 == 0)) {
            // Runs on tick 1 and every 20 ticks after, so a rename can take up to one second to
            // change the flag.
            String current = this.m_8077_() ? this.m_7770_().getString().trim() : "";
            if (!current.equals(lastNameSeen)) {
                lastNameSeen = current;
                this.f_19804_.m_135381_(DATA_CORN, !current.isEmpty() && CORN_NAMES.contains(current.toUpperCase()));
            }
        }

        if (!this.m_9236_().f_46443_) {
            serverTick();
        } else {
            clientTick();
        }
    }

    /**
     * Order matters here. Counters drop before the angry flag is computed, intimidation is
     * resolved before updateCharge, and the blink countdown runs before a new blink may be
     * scheduled.
     */
    private void serverTick() {
        LivingEntity t = this.m_5448_();
        // A target that fails the liveness check is cleared through the superclass setter, so no
        // anger or intimidation is applied.
        if (t != null && !t.m_6084_()) {
            super.m_6710_(null);
        }

        // counters
        if (angryTicks > 0) angryTicks--;
        if (grudgeTicks > 0) grudgeTicks--;
        // Once the grudge timer runs out, the UUID is cleared too, which makes the targeting
        // predicate reject everyone.
        if (grudgeTicks <= 0) grudgeTarget = null;

        if (intimidateCooldown > 0) intimidateCooldown--;
        if (chargeCooldown > 0) chargeCooldown--;

        // angry flag + speed
        boolean angryNow = this.m_5448_() != null || angryTicks > 0;
        // A rhino is angry while it has a target or anger ticks remain. The same boolean drives
        // the synced eyes flag and the speed bonus.
        this.f_19804_.m_135381_(DATA_ANGRY, angryNow);
        applySpeedModifier(ANGRY_SPEED_ID, ANGRY_SPEED_BOOST, angryNow);

        // INTIMIDATE
        if (intimidateTicks > 0) {
            intimidateTicks--;
            // When intimidation ends, a charge is attempted straight away if a target still
            // exists. It only starts if the range and cooldown checks in tryStartCharge pass.
            if (intimidateTicks <= 0) {
                this.f_19804_.m_135381_(DATA_INTIMIDATING, false);
                if (this.m_5448_() != null) tryStartCharge(this.m_5448_());
            }
        }

        // CHARGE logic
        updateCharge();

        // calf protection
        if (this.f_19797_ % 20 == 0) checkCalfProtection();

        // blink
        int blink = this.f_19804_.m_135370_(DATA_BLINK_TICKS);
        if (blink > 0) this.f_19804_.m_135381_(DATA_BLINK_TICKS, blink - 1);

        // Blinks happen only when calm, every 180 to 240 ticks (180 plus nextInt(61)). Example:
        // scheduled at tick 1000 with a draw of 30, the next blink fires at tick 1210 and lasts 2
        // ticks.
        if (!angryNow) {
            if (nextBlinkAt < 0) nextBlinkAt = this.f_19797_ + 180 + this.f_19796_.m_188503_(61);
            if (this.f_19797_ >= nextBlinkAt) {
                this.f_19804_.m_135381_(DATA_BLINK_TICKS, 2);
                nextBlinkAt = this.f_19797_ + 180 + this.f_19796_.m_188503_(61);
            }
        }
    }

    /**
     * Adds or removes by UUID only when the state differs, so calling it every tick with the same
     * value changes nothing. It does nothing if the attribute is missing.
     */
    private void applySpeedModifier(UUID id, AttributeModifier mod, boolean shouldHave) {
        AttributeInstance attr = this.m_21051_(Attributes.f_22279_);
        if (attr == null) return;
        boolean has = attr.m_22111_(id) != null;
        if (shouldHave && !has) attr.m_22118_(mod);
        if (!shouldHave && has) attr.m_22120_(id);
    }

    /**
     * Refuses during cooldown or an active charge, and outside the 6 to 18 block range. Otherwise
     * it starts the windup and keeps a direct reference to the target.
     */
    private void tryStartCharge(LivingEntity target) {
        if (chargeCooldown > 0 || isCharging) return;
        double dist = this.m_20270_(target);
        if (dist < CHARGE_MIN_DIST || dist > CHARGE_MAX_DIST) return;

        isCharging = true;
        chargeWindupTicks = CHARGE_WINDUP;
        chargeTarget = target;
        this.f_19804_.m_135381_(DATA_CHARGING, true);
    }

    /**
     * Called every server tick. When idle it removes the charge boost, clears the flag and retries
     * a charge on ticks divisible by 60, once intimidation is over. When active it runs the windup
     * or the rush.
     */
    private void updateCharge() {
        if (!isCharging) {
            applySpeedModifier(CHARGE_SPEED_ID, CHARGE_SPEED_BOOST, false);
            this.f_19804_.m_135381_(DATA_CHARGING, false);

            LivingEntity target = this.m_5448_();
            // The check on ticks divisible by 60 limits retries to about every three seconds when
            // the target stays out of range.
            if (target != null && chargeCooldown <= 0 && intimidateTicks <= 0 && this.f_19797_ % 60 == 0) {
                tryStartCharge(target);
            }
            return;
        }

        // A stored target that died or left the world ends the charge before any movement.
        LivingEntity ct = chargeTarget;
        if (ct == null || !ct.m_6084_() || !ct.isAddedToWorld()) {
            cancelCharge();
            return;
        }

        // During windup navigation is stopped and the look is aimed at the target, so the rhino
        // stays in place while facing it. The boost stays off until the rush.
        if (chargeWindupTicks > 0) {
            chargeWindupTicks--;
            this.m_21573_().m_26573_();
            this.m_21563_().m_24960_(ct, 30.0F, 30.0F);
            applySpeedModifier(CHARGE_SPEED_ID, CHARGE_SPEED_BOOST, false);
            return;
        }

        // after windup -> rush
        applySpeedModifier(CHARGE_SPEED_ID, CHARGE_SPEED_BOOST, true);
        // The rush re-paths toward the target every tick at speed factor 2.2, on top of the charge
        // speed modifier.
        this.m_21573_().m_5624_(ct, 2.2);

        // Within 2.5 blocks the rush ends in a headbutt. The superclass attack is called directly
        // so the override's random animation choice does not replace headbutt_swing.
        if (this.m_20270_(ct) < 2.5) {
            this.triggerAnim("attack", "headbutt_swing");
            super.m_7327_(ct);
            this.angryTicks = Math.max(this.angryTicks, 60);

            // Horizontal unit push direction. Example: a target directly along +x gets (1.8, 0.45,
            // 0) added to its velocity. The length check skips normalizing an almost-zero vector.
            Vec3 dir = ct.m_20182_().m_82546_(this.m_20182_());
            dir = new Vec3(dir.f_82479_, 0.0, dir.f_82481_);
            if (dir.m_82556_() > 1.0E-6) dir = dir.m_82541_();

            ct.m_20256_(ct.m_20184_().m_82520_(dir.f_82479_ * 1.8, 0.45, dir.f_82481_ * 1.8));
            cancelCharge();
            chargeCooldown = CHARGE_COOLDOWN;
            return;
        }

        // A target that pulls more than 4 blocks beyond CHARGE_MAX_DIST (22 blocks) stops the rush
        // with no cooldown, so a new charge can start on the next retry.
        if (this.m_20270_(ct) > CHARGE_MAX_DIST + 4.0) {
            cancelCharge();
        }
    }

    /**
     * Resets every part of the charge state and removes the boost. It does not set chargeCooldown;
     * only a successful hit does.
     */
    private void cancelCharge() {
        isCharging = false;
        chargeWindupTicks = 0;
        chargeTarget = null;
        this.f_19804_.m_135381_(DATA_CHARGING, false);
        applySpeedModifier(CHARGE_SPEED_ID, CHARGE_SPEED_BOOST, false);
    }

    /**
     * Client-only effects driven by the synced flags: feet particles while intimidating and
     * charging, and snorts while angry.
     */
    private void clientTick() {
        boolean intimidating = this.f_19804_.m_135370_(DATA_INTIMIDATING);
        boolean charging = this.f_19804_.m_135370_(DATA_CHARGING);
        boolean angry = this.f_19804_.m_135370_(DATA_ANGRY);

        if (intimidating && (this.f_19797_ % 8 == 0)) {
            for (int i = 0; i < 6; i++) {
                this.m_9236_().m_7106_(ParticleTypes.f_123796_,
                        this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * this.m_20205_(),
                        this.m_20186_() + 0.1,
                        this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * this.m_20205_(),
                        (this.f_19796_.m_188500_() - 0.5) * 0.05,
                        0.02,
                        (this.f_19796_.m_188500_() - 0.5) * 0.05
                );
            }
        }

        // Charging particles move against the current horizontal velocity, so they trail behind
        // the rush.
        if (charging && (this.f_19797_ % 3 == 0)) {
            for (int i = 0; i < 5; i++) {
                this.m_9236_().m_7106_(ParticleTypes.f_123796_,
                        this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * this.m_20205_(),
                        this.m_20186_() + 0.1,
                        this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * this.m_20205_(),
                        -this.m_20184_().f_82479_ * 0.6,
                        0.02,
                        -this.m_20184_().f_82481_ * 0.6
                );
            }
        }

        // The first snort fires on the calm-to-angry edge, found by comparing with the previous
        // tick's value. Later ones follow every 120 to 240 ticks.
        if (angry && !wasClientAngry) {
            emitSnort();
            nextSnortAt = this.f_19797_ + 120 + this.f_19796_.m_188503_(121);
        }
        // The positive check keeps the -1 reset value from triggering a snort.
        if (angry && nextSnortAt > 0 && this.f_19797_ >= nextSnortAt) {
            emitSnort();
            nextSnortAt = this.f_19797_ + 120 + this.f_19796_.m_188503_(121);
        }
        if (!angry) nextSnortAt = -1;

        wasClientAngry = angry;
    }

    /**
     * Ten small particles 0.95 blocks ahead along the look vector and 1.10 above the feet,
     * drifting slightly forward. The method returns early when the first check holds.
     */
    private void emitSnort() {
        if (this.m_20072_()) return;

        // Only the horizontal parts of the look vector offset the position.
        Vec3 look = this.m_20154_();
        double x = this.m_20185_() + look.f_82479_ * 0.95;
        double y = this.m_20186_() + 1.10;
        double z = this.m_20189_() + look.f_82481_ * 0.95;

        for (int i = 0; i < 10; i++) {
            this.m_9236_().m_7106_(ParticleTypes.f_123796_,
                    x + (this.f_19796_.m_188500_() - 0.5) * 0.12,
                    y + (this.f_19796_.m_188500_() - 0.5) * 0.08,
                    z + (this.f_19796_.m_188500_() - 0.5) * 0.12,
                    look.f_82479_ * 0.04,
                    0.01,
                    look.f_82481_ * 0.04
            );
        }
    }

    /**
     * Server-side yaw control after the base AI step. During the rush phase of a charge it returns
     * at once and leaves turning to the pathing toward the target.
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.m_9236_().f_46443_) return;
        if (isCharging && chargeWindupTicks <= 0) return;

        Vec3 vel = this.m_20184_();
        double hSpeedSq = vel.m_165925_();
        // 0.0008 is a squared horizontal speed, about 0.028 blocks per tick. The locomotion
        // animation uses the same threshold for idle.
        boolean isMoving = hSpeedSq > 0.0008;

        float bodyYaw = this.m_146908_();
        LivingEntity tgt = this.m_5448_();

        float desiredYaw;
        if (tgt != null) {
            Vec3 d = tgt.m_20182_().m_82546_(this.m_20182_());
            // Converts the offset to a yaw in degrees, with 90 subtracted. Example: a target
            // straight along +z gives 90 - 90 = 0, which is also the yaw forwardFromBodyYaw maps
            // to (0,0,1).
            desiredYaw = (float) (Mth.m_14136_(d.f_82481_, d.f_82479_) * (180.0 / Math.PI)) - 90.0f;
        } else {
            desiredYaw = this.m_6080_();
        }

        float angleDiff = Mth.m_14177_(desiredYaw - bodyYaw);
        float absAngle = Math.abs(angleDiff);

        if (!isMoving) {
            // Turning in place latches only when standing still and more than 45 degrees off.
            // Navigation is stopped so the rhino turns before walking.
            if (!isTurningInPlace && absAngle > TURN_STOP_THRESHOLD) {
                isTurningInPlace = true;
                turnDirection = angleDiff > 0f ? 1f : -1f;
                this.m_21573_().m_26573_();
            }

            if (isTurningInPlace) {
                // At most 2.25 degrees per tick. Example: a 90 degree error falls to the 12 degree
                // stop in 35 ticks, since 78 / 2.25 is about 34.7.
                float step = Mth.m_14036_(angleDiff, -STAND_TURN_RATE, STAND_TURN_RATE);
                float newYaw = bodyYaw + step;

                this.m_146922_(newYaw);
                this.f_20883_ = newYaw;
                this.m_5616_(newYaw);

                // The stop check uses the new yaw, so the latch clears on the same tick the error
                // falls within 12 degrees.
                if (Math.abs(Mth.m_14177_(desiredYaw - newYaw)) <= TURN_READY_THRESHOLD) {
                    isTurningInPlace = false;
                    turnDirection = 0f;
                }

                this.m_21573_().m_26573_();
            } else {
                turnDirection = 0f;
                // Small errors while standing are corrected at the same rate, but without the
                // latch or a synced direction, so no turn animation plays.
                float newYaw = bodyYaw + Mth.m_14036_(angleDiff, -STAND_TURN_RATE, STAND_TURN_RATE);
                this.m_146922_(newYaw);
                this.f_20883_ = newYaw;
                this.m_5616_(newYaw);
            }
        } else {
            // Moving always clears the in-place latch.
            isTurningInPlace = false;
            turnDirection = 0f;

            double hSpeed = vel.m_165924_();
            float t = (float) Mth.m_14008_(hSpeed / ARC_SPEED_FAST, 0.0, 1.0);
            // Example: horizontal speed 0.10 gives t = 0.5, so maxTurn is 3.5 + (1.2 - 3.5) * 0.5
            // = 2.35 degrees this tick.
            float maxTurn = Mth.m_14179_(t, ARC_TURN_MAX_SLOW, ARC_TURN_MAX_FAST);

            float newYaw = bodyYaw + Mth.m_14036_(angleDiff, -maxTurn, maxTurn);
            this.m_146922_(newYaw);
            this.f_20883_ = newYaw;
            // Head yaw is moved toward the new body yaw by at most 5 degrees instead of being
            // snapped to it.
            this.m_5616_(Mth.m_14148_(this.m_6080_(), newYaw, 5.0F));
        }
        // Published every tick this method runs past its early returns, which is how clients learn
        // the turn state.
        this.f_19804_.m_135381_(DATA_TURN_DIRECTION, (int) turnDirection);
    }

    /**
     * Unit forward vector in the horizontal plane from the body yaw field written by the turning
     * code.
     */
    private Vec3 forwardFromBodyYaw() {
        float r = this.f_20883_ * ((float) Math.PI / 180F);
        return new Vec3(-Mth.m_14031_(r), 0.0D, Mth.m_14089_(r)).m_82541_();
    }

    // =====================================================================
    // ATTACK
    // =====================================================================
    @Override
    public boolean m_7327_(Entity target) {
        // Only a hit that lands raises anger to at least 60 ticks and picks an animation. The
        // charge hit in updateCharge calls the superclass directly and skips this choice.
        boolean ok = super.m_7327_(target);
        if (!ok) return false;

        this.angryTicks = Math.max(this.angryTicks, 60);

        Vec3 to = target.m_20182_().m_82546_(this.m_20182_());
        to = new Vec3(to.f_82479_, 0.0, to.f_82481_);
        if (to.m_82556_() > 1.0E-6) to = to.m_82541_();

        Vec3 f = forwardFromBodyYaw();
        // A dot product below -0.4 means the target is more than about 114 degrees from the body
        // forward, which plays back_kick. Otherwise jab or swing is chosen with equal chance.
        boolean targetBehind = f.m_82526_(to) < -0.4;

        if (targetBehind) {
            this.triggerAnim("attack", "back_kick");
        } else {
            boolean jab = this.f_19796_.m_188499_();
            this.triggerAnim("attack", jab ? "headbutt_jab" : "headbutt_swing");
        }

        return true;
    }

    // =====================================================================
    // GECKOLIB
    // =====================================================================
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }

    /**
     * Three controllers: locomotion with a 4-tick transition, turn with 2, and attack, which plays
     * nothing until one of its three named animations is triggered.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar c) {
        c.add(new AnimationController<>(this, "locomotion", 4, this::locomotion));
        c.add(new AnimationController<>(this, "turn", 2, this::turnInPlace));

        // The attack controller's own state always returns STOP, so only triggerAnim calls with
        // these names play anything.
        c.add(new AnimationController<>(this, "attack", 1, state -> PlayState.STOP)
                .triggerableAnim("headbutt_jab", RawAnimation.begin().thenPlay("headbutt_jab"))
                .triggerableAnim("headbutt_swing", RawAnimation.begin().thenPlay("headbutt_swing"))
                .triggerableAnim("back_kick", RawAnimation.begin().thenPlay("back_kick")));
    }

    /**
     * Order of checks: idle when nearly still, then the charge flag, then run when angry or when
     * horizontal speed is above 0.14, otherwise walk.
     */
    private <T extends GeoEntity> PlayState locomotion(AnimationState<T> s) {
        boolean moving = this.m_20184_().m_165925_() > 0.0008;

        if (!moving) {
            s.setAnimation(RawAnimation.begin().thenLoop("idle"));
            return PlayState.CONTINUE;
        }

        if (this.f_19804_.m_135370_(DATA_CHARGING)) {
            s.setAnimation(RawAnimation.begin().thenLoop("run_heavy_rhino"));
            return PlayState.CONTINUE;
        }

        boolean angry = this.f_19804_.m_135370_(DATA_ANGRY);
        double sp = this.m_20184_().m_165924_();

        // Example: a calm rhino moving at 0.10 walks, while the same rhino at 0.15, or angry at
        // any moving speed, runs.
        s.setAnimation(angry || sp > 0.14
                ? RawAnimation.begin().thenLoop("run_heavy_rhino")
                : RawAnimation.begin().thenLoop("walk_heavy_v2"));
        return PlayState.CONTINUE;
    }

    /**
     * Reads the synced direction so it also works on clients. A positive value plays turn right, a
     * negative one turn left, and 0 stops the controller.
     */
    private <T extends GeoEntity> PlayState turnInPlace(AnimationState<T> s) {
        if (!isTurningInPlace()) return PlayState.STOP;

        s.setAnimation(getTurnDirection() > 0
                ? RawAnimation.begin().thenLoop("turn_right_in_place")
                : RawAnimation.begin().thenLoop("turn_left_in_place"));
        return PlayState.CONTINUE;
    }

    // =====================================================================
    // BREEDING
    // =====================================================================
    @Override
    public boolean m_6898_(ItemStack s) { return s.m_150930_(Items.f_151079_); }

    /**
     * Creates a new rhino of the registered type, passing the breeding partner aside, and sets its
     * flag to true before returning it. The result may be null when creation fails.
     */
    @Override
    public AgeableMob m_142606_(ServerLevel lvl, AgeableMob other) {
        WoollyRhinoEntity baby = EntityRegistry.WOOLLY_RHINO.get().m_20615_(lvl);
        // Guards against the null the registry factory can return.
        if (baby != null) baby.m_6863_(true);
        return baby;
    }

    // =====================================================================
    // LOOT
    // =====================================================================
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        // Loot counts use nextInt ranges plus a looting bonus. Example, default skin with looting
        // 2: the second item gets 2 + nextInt(2) + nextInt(3), so 2 to 5.
        if (this.m_9236_().f_46443_) return;

        // The corn flag chooses between two separate loot sets. Nothing is shared, though one item
        // type appears in both with different counts.
        if (isCornSkin()) {
            dropItem(Items.f_42276_, f_19796_.m_188503_(2));
            dropItem(Items.f_42500_, f_19796_.m_188503_(3) + lootingBonus(0, looting, 1));
            dropItem(Items.f_41874_, f_19796_.m_188503_(3));
            dropItem(Items.f_42405_, 1 + f_19796_.m_188503_(4) + lootingBonus(0, looting, 1));
            dropItem(Items.f_42404_, 2 + f_19796_.m_188503_(7) + lootingBonus(0, looting, 2));
        } else {
            dropItem(Items.f_41935_, f_19796_.m_188503_(3));
            dropItem(Items.f_42500_, 2 + f_19796_.m_188503_(2) + lootingBonus(0, looting, 1));
            dropItem(Items.f_42579_, 4 + f_19796_.m_188503_(3) + lootingBonus(0, looting, 2));
            dropItem(Items.f_42262_, f_19796_.m_188503_(2));
        }
    }

    /**
     * A count of zero or less drops nothing, so a nextInt draw of 0 skips that item entirely.
     */
    private void dropItem(Item item, int count) {
        if (count <= 0) return;
        this.m_19983_(new ItemStack(item, count));
    }

    /**
     * Returns 0 without looting, otherwise a value from min to min + looting * maxExtraPerLooting.
     * Example: looting 3 with a per-level maximum of 2 gives 0 to 6.
     */
    private int lootingBonus(int min, int looting, int maxExtraPerLooting) {
        if (looting <= 0) return 0;
        return f_19796_.m_188503_(looting * maxExtraPerLooting + 1) + min;
    }

    // =====================================================================
    // PUBLIC GETTERS
    // =====================================================================
    public boolean isAngryEyes() { return this.f_19804_.m_135370_(DATA_ANGRY); }
    /**
     * Getters read synced data, so they give the server's state on both sides.
     */
    public boolean isCornSkin() { return this.f_19804_.m_135370_(DATA_CORN); }
    public int getBlinkTicks() { return this.f_19804_.m_135370_(DATA_BLINK_TICKS); }

    /**
     * Derived from the synced direction rather than the server-side field of the same name, so the
     * answer matches on clients.
     */
    public boolean isTurningInPlace() { return getTurnDirection() != 0f; }
    public float getTurnDirection() { return this.f_19804_.m_135370_(DATA_TURN_DIRECTION); }

    public boolean isIntimidating() { return this.f_19804_.m_135370_(DATA_INTIMIDATING); }
    public boolean isCharging() { return this.f_19804_.m_135370_(DATA_CHARGING); }
}
