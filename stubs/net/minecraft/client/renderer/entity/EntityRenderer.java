// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.entity.EntityRenderer): an entity's shadow radius and texture; nothing is drawn here.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    // shadowRadius
    protected float f_114477_;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public float getShadowRadius() {
        return this.f_114477_;
    }

    // getTextureLocation
    public abstract ResourceLocation m_5478_(T entity);
}
