/*
 * GeckoLib model for the woolly rhino that returns the same geometry, animation and default
 * texture paths for every entity. After GeckoLib's own per-frame processing it sets the horn
 * bone's visibility from the entity's m_6162_() result.
 */
package com.y221.yapipaleofusion.client.model;

import com.y221.yapipaleofusion.YapiPaleofusion;
import com.y221.yapipaleofusion.content.entity.WoollyRhinoEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

// Model for the Woolly Rhino
public class WoollyRhinoModel extends GeoModel<WoollyRhinoEntity> {
    @Override
    public ResourceLocation getModelResource(WoollyRhinoEntity object) {
        return new ResourceLocation(YapiPaleofusion.MODID, "geo/woolly_rhino.geo.json");
    }

    @Override
    public ResourceLocation getAnimationResource(WoollyRhinoEntity object) {
        return new ResourceLocation(YapiPaleofusion.MODID, "animations/woolly_rhino.animation.json");
    }

    // Default skin; anger is applied on runtime texture swap in the renderer
    @Override
    public ResourceLocation getTextureResource(WoollyRhinoEntity object) {
        return new ResourceLocation(YapiPaleofusion.MODID, "textures/entity/woolly_rhino.png");
    }

    @Override
    public void setCustomAnimations(WoollyRhinoEntity animatable, long instanceId, AnimationState<WoollyRhinoEntity> animationState) {
        // Called every frame, so the horn is hidden or shown again from the current m_6162_()
        // value each time. If the geo file has no bone named horn, ifPresent simply does nothing.
        super.setCustomAnimations(animatable, instanceId, animationState);

        // Hide horn bone for babies
        getBone("horn").ifPresent(bone -> {
            bone.setHidden(animatable.m_6162_());
        });
    }
}
