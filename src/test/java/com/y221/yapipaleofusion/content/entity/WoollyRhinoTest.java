/*
 * Tests the woolly rhino on a fresh test world. Each test drives a rhino through ticks and direct
 * calls, then checks its state getters, its goal lists and the world's drops. Setting a target
 * starts a 40-tick intimidation, then a charge that ends in a headbutt with knockback on contact.
 * Hurting the rhino gives it a grudge against the attacker and sends calves away. Other tests
 * cover spawn egg attributes, charge range, calf protection, blinking, the corn skin chosen by
 * name, turning in place, melee animations and reach, breeding, and death loot with looting.
 */
package com.y221.yapipaleofusion.content.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.y221.yapipaleofusion.TestWorld;
import com.y221.yapipaleofusion.content.entity.ai.WoollyRhinoMeleeGoal;
import com.y221.yapipaleofusion.registry.EntityRegistry;
import com.y221.yapipaleofusion.registry.ItemRegistry;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The woolly rhino's type, attributes, spawn egg and server behaviour.
class WoollyRhinoTest {
    private TestWorld world;
    private WoollyRhinoEntity rhino;

    /**
     * Runs before every test, so each test starts with a new world holding one rhino at 0, 64, 0.
     */
    @BeforeEach
    void load() throws Exception {
        world = TestWorld.load();
        rhino = world.spawn(EntityRegistry.WOOLLY_RHINO.get(), 0, 64, 0);
    }

    /**
     * Every player stands at y 64, level with the rhino, with both rotation values set to 0.
     */
    private ServerPlayer playerAt(double x, double z) {
        ServerPlayer player = world.player(ItemStack.f_41583_);
        player.m_7678_(x, 64, z, 0, 0);
        return player;
    }

    @Test
    void spawnEggGivesARhinoOfItsTypeWithItsAttributes() {
        // The entity type's two size values are 2.5 and 2.0.
        assertEquals(2.5F, EntityRegistry.WOOLLY_RHINO.get().m_20678_());
        assertEquals(2.0F, EntityRegistry.WOOLLY_RHINO.get().m_20679_());
        ServerPlayer player = world.player(new ItemStack(ItemRegistry.WOOLLY_RHINO_SPAWN_EGG.get()));
        ItemRegistry.WOOLLY_RHINO_SPAWN_EGG.get().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockPos(5, 63, 5), Direction.UP));

        // The spawn egg clicks the top of 5, 63, 5. The new rhino is the second in world.all,
        // after the one from load().
        WoollyRhinoEntity spawned = world.all(WoollyRhinoEntity.class).get(1);
        // The spawned rhino reports health 60 and reads 10 and 8 for the two attributes.
        assertEquals(60.0F, spawned.m_21223_());
        assertEquals(10.0, spawned.m_21133_(Attributes.f_22281_));
        assertEquals(8.0, spawned.m_21133_(Attributes.f_22284_));
    }

    @Test
    void aNewTargetMakesItIntimidateThenChargeAndKnockBack() {
        ServerPlayer player = playerAt(10, 0);
        rhino.m_6710_(player);
        // Setting the target starts intimidation at once; the angry eyes appear after one tick.
        assertTrue(rhino.isIntimidating());
        world.tick(1);
        assertTrue(rhino.isAngryEyes());

        // After 40 ticks in all, intimidation ends and the charge begins, with the player 10
        // blocks away, inside the 6 to 18 range tested below.
        world.tick(39);
        assertFalse(rhino.isIntimidating());
        assertTrue(rhino.isCharging());
        world.tick(30);
        assertSame(player, rhino.m_21573_().getTargetEntity());
        // At 70 ticks the navigation is chasing the player, and movement speed reads 0.18 + 0.06 +
        // 0.14 = 0.38, with tolerance 1e-9.
        assertEquals(0.18 + 0.06 + 0.14, rhino.m_21051_(Attributes.f_22279_).m_22135_(), 1e-9);

        // The player moves to 2 blocks away and is hit on the next tick. Health reads 10,
        // knockback is 1.8 along x and 0.45 upward, the charge ends and the headbutt swing is
        // triggered.
        player.m_7678_(2, 64, 0, 0, 0);
        world.tick(1);
        assertEquals(10.0F, player.m_21223_());
        assertEquals(1.8, player.m_20184_().f_82479_, 1e-9);
        assertEquals(0.45, player.m_20184_().f_82480_, 1e-9);
        assertFalse(rhino.isCharging());
        assertTrue(rhino.getAnimatableInstanceCache().getTriggeredAnimations().contains("attack/headbutt_swing"));
    }

    @Test
    void aTargetNearerThanSixOrFartherThanEighteenIsNotCharged() {
        // 4 is under six and 20 over eighteen. Each case uses a new rhino and player at z 100,
        // away from the first rhino. After 61 ticks, past the 40-tick intimidation, neither has
        // started charging.
        for (double x : new double[]{4, 20}) {
            WoollyRhinoEntity other = world.spawn(EntityRegistry.WOOLLY_RHINO.get(), 0, 64, 100);
            ServerPlayer player = playerAt(x, 100);
            other.m_6710_(player);
            world.tick(61);
            assertFalse(other.isCharging(), "charged a target " + x + " blocks away");
        }
    }

    @Test
    void beingHurtGivesAGrudgeAndSendsCalvesFleeing() {
        WoollyRhinoEntity calf = world.spawn(EntityRegistry.WOOLLY_RHINO.get(), 3, 64, 0);
        calf.m_6863_(true);
        ServerPlayer attacker = playerAt(-5, 0);
        ServerPlayer bystander = playerAt(-6, 0);

        // One point of damage from the attacker at x -5 must give the calf at x 3 a path target
        // beyond x 3, away from the attacker.
        assertTrue(rhino.m_6469_(new DamageSource(attacker), 1.0F));
        assertTrue(calf.m_21573_().m_26567_().m_123341_() > 3, "the calf runs away from the attacker");

        // Takes the first NearestAttackableTargetGoal among the target goals. Its conditions
        // accept the attacker but reject a bystander only one block farther away.
        NearestAttackableTargetGoal<?> grudge = (NearestAttackableTargetGoal<?>) rhino.f_21346_.m_25386_().stream()
                .map(WrappedGoal::m_26015_).filter(g -> g instanceof NearestAttackableTargetGoal<?>).findFirst().orElseThrow();
        assertTrue(grudge.targetConditions.test(attacker));
        assertFalse(grudge.targetConditions.test(bystander));
    }

    @Test
    void aSurvivalPlayerCloseToACalfBecomesTheTargetAndACreativeOneDoesNot() {
        WoollyRhinoEntity calf = world.spawn(EntityRegistry.WOOLLY_RHINO.get(), 3, 64, 0);
        calf.m_6863_(true);
        // The creative player at 4, 0 stands one block from the calf but draws no target in 20
        // ticks. A survival player at 3, 1 becomes the target within the next 20.
        ServerPlayer creative = playerAt(4, 0);
        creative.m_150110_().f_35937_ = true;
        world.tick(20);
        assertNull(rhino.m_5448_());

        ServerPlayer player = playerAt(3, 1);
        world.tick(20);
        assertSame(player, rhino.m_5448_());
    }

    @Test
    void itBlinksWhenCalm() {
        boolean blinked = false;
        // Ticks up to 241 times, stopping at the first positive blink counter; an untargeted rhino
        // must blink within that window.
        for (int i = 0; i < 241 && !blinked; i++) {
            world.tick(1);
            blinked = rhino.getBlinkTicks() > 0;
        }
        assertTrue(blinked);
    }

    @Test
    void theCornNamesGiveTheCornSkinAndARenameTakesItBack() {
        // The name is padded with spaces and still gives the corn skin after 20 ticks. Renaming to
        // Rex removes it within another 20.
        rhino.m_6593_(Component.m_237113_(" kukuruza "));
        world.tick(20);
        assertTrue(rhino.isCornSkin());
        rhino.m_6593_(Component.m_237113_("Rex"));
        world.tick(20);
        assertFalse(rhino.isCornSkin());
    }

    @Test
    void itTurnsInPlaceTowardATargetBesideIt() {
        // With the target 10 blocks along +x, one tick starts turning in place, with direction -1
        // and m_146908_ reading -2.25.
        rhino.m_6710_(playerAt(10, 0));
        world.tick(1);
        assertTrue(rhino.isTurningInPlace());
        assertEquals(-1.0F, rhino.getTurnDirection());
        assertEquals(-2.25F, rhino.m_146908_(), 1e-6);
    }

    @Test
    void itsAttackKicksBackwardsAndHeadbuttsForwards() throws Exception {
        // The player at z -2 triggers the back kick first. The player at z 2 then triggers one of
        // the two headbutt animations.
        ServerPlayer behind = playerAt(0, -2);
        assertTrue(rhino.m_7327_(behind));
        ServerPlayer ahead = playerAt(0, 2);
        assertTrue(rhino.m_7327_(ahead));
        List<String> triggered = rhino.getAnimatableInstanceCache().getTriggeredAnimations();
        assertEquals("attack/back_kick", triggered.get(0));
        assertTrue(triggered.get(1).equals("attack/headbutt_jab") || triggered.get(1).equals("attack/headbutt_swing"));

        WoollyRhinoMeleeGoal melee = (WoollyRhinoMeleeGoal) rhino.f_21345_.m_25386_().stream()
                .map(WrappedGoal::m_26015_).filter(g -> g instanceof WoollyRhinoMeleeGoal).findFirst().orElseThrow();
        // m_6639_ is reached by reflection because it is not public. For the player ahead it
        // returns 4.0 + 0.6 * 0.6 = 4.36.
        Method reach = WoollyRhinoMeleeGoal.class.getDeclaredMethod("m_6639_", LivingEntity.class);
        reach.setAccessible(true);
        assertEquals(4.0 + 0.6 * 0.6, (double) reach.invoke(melee, ahead), 1e-6);
    }

    @Test
    void itBreedsWithItsFoodIntoABabyRhino() {
        WoollyRhinoEntity mate = world.spawn(EntityRegistry.WOOLLY_RHINO.get(), 2, 64, 0);
        // The Items.f_151079_ stack counts as food and f_42405_ does not. Breeding with the mate
        // at x 2 must leave exactly one baby rhino in the world.
        assertTrue(rhino.m_6898_(new ItemStack(Items.f_151079_)));
        assertFalse(rhino.m_6898_(new ItemStack(Items.f_42405_)));
        rhino.m_27563_(world.level, mate);
        assertEquals(1, world.all(WoollyRhinoEntity.class).stream().filter(WoollyRhinoEntity::m_6162_).count());
    }

    /**
     * Adds a listener to the global Forge bus that forces the looting level; it stays registered
     * after this returns. Then it spawns ten rhinos at 0, 64, 50, names each one when name is not
     * null, ticks once and kills it with 1000 damage from a player at 0, 52. The result is every
     * drop the world has collected.
     */
    private List<ItemStack> killDrops(String name, int looting) {
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LootingLevelEvent.class, e -> e.setLootingLevel(looting));
        List<ItemStack> drops = new java.util.ArrayList<>();
        for (int i = 0; i < 10; i++) {
            WoollyRhinoEntity victim = world.spawn(EntityRegistry.WOOLLY_RHINO.get(), 0, 64, 50);
            if (name != null) victim.m_6593_(Component.m_237113_(name));
            world.tick(1);
            victim.m_6469_(new DamageSource(playerAt(0, 52)), 1000.0F);
        }
        drops.addAll(world.drops());
        return drops;
    }

    /**
     * Returns the largest count of any single stack of item, or 0 when none dropped. It is a
     * maximum per stack, not a total over the ten kills.
     */
    private static int most(List<ItemStack> drops, Item item) {
        return drops.stream().filter(s -> s.m_150930_(item)).mapToInt(ItemStack::m_41613_).max().orElse(0);
    }

    @Test
    void deathLootDiffersForTheCornSkin() {
        // Rhinos named Badun drop no f_42579_ and have some f_42404_ stack of at least 2. Unnamed
        // rhinos, without looting, have a largest f_42579_ stack of 4 to 6.
        List<ItemStack> corn = killDrops("Badun", 0);
        assertEquals(0, most(corn, Items.f_42579_));
        assertTrue(most(corn, Items.f_42404_) >= 2);
        List<ItemStack> plain = killDrops(null, 0);
        assertTrue(most(plain, Items.f_42579_) >= 4 && most(plain, Items.f_42579_) <= 6);
    }

    @Test
    void deathLootGrowsWithLooting() {
        // Looting 3 must push the largest f_42579_ stack above 6, the unlooted maximum.
        assertTrue(most(killDrops(null, 3), Items.f_42579_) > 6);
    }
}
