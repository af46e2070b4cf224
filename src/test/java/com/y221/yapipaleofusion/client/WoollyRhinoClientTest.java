/*
 * Tests the woolly rhino's client side, in three parts. The renderer, taken from the provider
 * registered for its entity type, picks a texture from the rhino's state and scales its pose. The
 * GeckoLib model hides the horn on babies. The animation controllers choose clips from movement
 * and target. Before each test a fresh world is loaded, one rhino is spawned at y 64 and a
 * renderer is built from the registered provider. The last test builds a second rhino in a client
 * level and checks that its turn choice matches the server rhino's.
 */
package com.y221.yapipaleofusion.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.y221.yapipaleofusion.TestWorld;
import com.y221.yapipaleofusion.client.model.WoollyRhinoModel;
import com.y221.yapipaleofusion.client.renderer.WoollyRhinoRenderer;
import com.y221.yapipaleofusion.content.entity.WoollyRhinoEntity;
import com.y221.yapipaleofusion.registry.EntityRegistry;

import java.lang.reflect.Field;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;

// The rhino's renderer (registered by ClientSetup), its model and its animation controllers.
class WoollyRhinoClientTest {
    private TestWorld world;
    private WoollyRhinoEntity rhino;
    private WoollyRhinoRenderer renderer;

    @BeforeEach
    void load() throws Exception {
        world = TestWorld.load();
        rhino = world.spawn(EntityRegistry.WOOLLY_RHINO.get(), 0, 64, 0);
        // The provider is found by entity type and cast. If none was registered for the rhino, get
        // returns null and the create call fails.
        @SuppressWarnings("unchecked")
        EntityRendererProvider<WoollyRhinoEntity> provider =
                (EntityRendererProvider<WoollyRhinoEntity>) EntityRenderers.getProviders().get(EntityRegistry.WOOLLY_RHINO.get());
        renderer = (WoollyRhinoRenderer) provider.create(new EntityRendererProvider.Context());
    }

    /**
     * Only the path of the texture location is returned, so the checks ignore its namespace.
     */
    private String texture() { return renderer.m_5478_(rhino).m_135815_(); }

    @Test
    void theRendererPicksTheAngryBlinkOrPlainTextureCornOrNot() {
        // A freshly spawned, unnamed rhino starts with the plain texture.
        assertEquals("textures/entity/woolly_rhino.png", texture());
        rhino.m_6593_(Component.m_237113_("Bogdan"));
        world.tick(1);
        // After the name shown is set, the texture is checked only after one server tick, and it
        // switches to the corn variant.
        assertEquals("textures/entity/woolly_rhino_corn.png", texture());
        while (rhino.getBlinkTicks() == 0) world.tick(1);
        // The loop above ticks one at a time until getBlinkTicks is nonzero. The corn texture then
        // takes its blink form.
        assertEquals("textures/entity/woolly_rhino_corn_blink.png", texture());

        ServerPlayer player = world.player(ItemStack.f_41583_);
        player.m_7678_(10, 64, 0, 0, 0);
        // With a player target set and one tick run, the angry form is chosen over blink while the
        // corn part stays.
        rhino.m_6710_(player);
        world.tick(1);
        assertEquals("textures/entity/woolly_rhino_corn_angry.png", texture());
    }

    @Test
    void adultsScaleUpAndBabiesScaleDownWithTheHornHidden() {
        PoseStack adult = new PoseStack();
        // Only the pose stack and rhino matter here; the other arguments are null or fixed
        // numbers.
        renderer.preRender(adult, rhino, null, null, null, false, 0, 0, 0, 1, 1, 1, 1);
        assertEquals(1.5F, adult.getScaleX());

        WoollyRhinoModel model = (WoollyRhinoModel) renderer.getGeoModel();
        model.getBakedModel(model.getModelResource(rhino));
        // The baked model is loaded first so getBone can find the horn when the custom animations
        // run.
        model.setCustomAnimations(rhino, rhino.m_19879_(), new AnimationState<>(rhino, 0, 0, 0, false));
        assertFalse(model.getBone("horn").orElseThrow().isHidden());

        rhino.m_6863_(true);
        PoseStack baby = new PoseStack();
        renderer.preRender(baby, rhino, null, null, null, false, 0, 0, 0, 1, 1, 1, 1);
        // A baby's scale is 0.825, which is 1.5 times 0.55. The float comparison uses a tolerance.
        assertEquals(0.825F, baby.getScaleX(), 1e-6);
        model.setCustomAnimations(rhino, rhino.m_19879_(), new AnimationState<>(rhino, 0, 0, 0, false));
        assertTrue(model.getBone("horn").orElseThrow().isHidden());
    }

    @SuppressWarnings("unchecked")
    private RawAnimation play(String controller) {
        AnimationController<WoollyRhinoEntity> c =
                (AnimationController<WoollyRhinoEntity>) rhino.getAnimatableInstanceCache().getControllers().get(controller);
        c.handleAnimationState(new AnimationState<>(rhino, 0, 0, 0, false));
        return c.getCurrentRawAnimation();
    }

    @Test
    void theControllersPickTheirAnimations() throws Exception {
        // Horizontal speed picks the locomotion clip: zero idles, 0.1 walks and 0.2 runs, each as
        // a loop.
        assertEquals(RawAnimation.begin().thenLoop("idle"), play("locomotion"));
        rhino.m_20256_(new Vec3(0.1, 0, 0));
        assertEquals(RawAnimation.begin().thenLoop("walk_heavy_v2"), play("locomotion"));
        rhino.m_20256_(new Vec3(0.2, 0, 0));
        assertEquals(RawAnimation.begin().thenLoop("run_heavy_rhino"), play("locomotion"));
        // While moving without a target, the turn controller plays nothing.
        assertNull(play("turn"));

        ServerPlayer player = world.player(ItemStack.f_41583_);
        player.m_7678_(-10, 64, 0, 0, 0);
        // The rhino is stopped and given a target at x -10. One tick later the turn controller
        // loops turn_right_in_place.
        rhino.m_20256_(Vec3.f_82478_);
        rhino.m_6710_(player);
        world.tick(1);
        assertEquals(RawAnimation.begin().thenLoop("turn_right_in_place"), play("turn"));
        // Having a target alone starts no attack animation.
        assertNull(play("attack"));

        // The client's rhino knows only the synced data that the server's rhino sends it.
        WoollyRhinoEntity server = rhino;
        // A third argument of true builds the anonymous Level as a client level.
        rhino = EntityRegistry.WOOLLY_RHINO.get().m_20615_(new Level(world.server, Level.f_46428_, true) {});
        Field data = Entity.class.getDeclaredField("f_19804_");
        data.setAccessible(true);
        // The Entity field f_19804_ is copied by reference, not cloned, so the client rhino reads
        // the same object the server rhino writes.
        data.set(rhino, data.get(server));
        // The client rhino picks the same turn clip from that copied state.
        assertEquals(RawAnimation.begin().thenLoop("turn_right_in_place"), play("turn"));
    }
}
