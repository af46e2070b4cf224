/*
 * Draws the woolly rhino with GeckoLib, using WoollyRhinoModel for geometry. Each frame it picks
 * one of six textures from the entity's corn-skin flag, angry-eyes flag and blink counter. Before
 * GeckoLib's own pre-render step it scales the pose stack, so adults draw at 1.5 times model size
 * and entities with m_6162_() true draw smaller.
 */
package com.y221.yapipaleofusion.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.y221.yapipaleofusion.YapiPaleofusion;
import com.y221.yapipaleofusion.client.model.WoollyRhinoModel;
import com.y221.yapipaleofusion.content.entity.WoollyRhinoEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

// Renderer for the Woolly Rhino
public class WoollyRhinoRenderer extends GeoEntityRenderer<WoollyRhinoEntity> {
    private static final ResourceLocation MAIN_TEXTURE =
            new ResourceLocation(YapiPaleofusion.MODID, "textures/entity/woolly_rhino.png");
    private static final ResourceLocation BLINK_TEXTURE =
            new ResourceLocation(YapiPaleofusion.MODID, "textures/entity/woolly_rhino_blink.png");
    private static final ResourceLocation ANGRY_TEXTURE =
            new ResourceLocation(YapiPaleofusion.MODID, "textures/entity/woolly_rhino_angry.png");
    private static final ResourceLocation CORN_TEXTURE =
            new ResourceLocation(YapiPaleofusion.MODID, "textures/entity/woolly_rhino_corn.png");
    private static final ResourceLocation CORN_BLINK_TEXTURE =
            new ResourceLocation(YapiPaleofusion.MODID, "textures/entity/woolly_rhino_corn_blink.png");
    private static final ResourceLocation CORN_ANGRY_TEXTURE =
            new ResourceLocation(YapiPaleofusion.MODID, "textures/entity/woolly_rhino_corn_angry.png");

    public WoollyRhinoRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new WoollyRhinoModel());

        this.f_114477_ = 0.90f;
    }

    /**
     * Angry eyes take priority over blinking, and blinking over the plain face; the corn flag only
     * chooses which set of three. Example: corn skin, not angry, getBlinkTicks() of 3 gives
     * CORN_BLINK_TEXTURE, and the same entity with 0 blink ticks gives CORN_TEXTURE.
     */
    @Override
    public ResourceLocation m_5478_(WoollyRhinoEntity entity) {
        boolean corn = entity.isCornSkin();
        if (entity.isAngryEyes()) return corn ? CORN_ANGRY_TEXTURE : ANGRY_TEXTURE;
        if (entity.getBlinkTicks() > 0) return corn ? CORN_BLINK_TEXTURE : BLINK_TEXTURE;
        return corn ? CORN_TEXTURE : MAIN_TEXTURE;
    }



    @Override
    public void preRender(PoseStack poseStack, WoollyRhinoEntity animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Larger base adult scale; babies adjusted by factor (e.g., 0.55)
        float adultScale = 1.5f;
        float babyFactor = 0.55f;
        // With these values an adult scales by 1.5, and the other case by 1.5 × 0.55 = 0.825, on
        // all three axes.
        float s = animatable.m_6162_() ? (adultScale * babyFactor) : adultScale;
        // Scaling is applied before super.preRender, so everything GeckoLib draws afterward for
        // this entity on this pose stack is scaled too.
        poseStack.m_85841_(s, s, s);
        super.preRender(poseStack, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
