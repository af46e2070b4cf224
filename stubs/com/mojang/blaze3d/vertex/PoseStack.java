// Stand-in for Minecraft 1.20.1 (com.mojang.blaze3d.vertex.PoseStack): keeps only the scale applied to the current pose.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float scaleZ = 1.0f;

    // scale
    public void m_85841_(float x, float y, float z) {
        this.scaleX *= x;
        this.scaleY *= y;
        this.scaleZ *= z;
    }

    public float getScaleX() {
        return this.scaleX;
    }

}
