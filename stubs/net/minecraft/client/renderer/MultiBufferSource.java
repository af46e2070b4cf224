// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.MultiBufferSource): a source of vertex buffers; nothing is drawn here.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
