// Stand-in for Minecraft 1.20.1 (net.minecraft.client.renderer.ItemBlockRenderTypes): the render layer set for each block.
package net.minecraft.client.renderer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> RENDER_LAYERS = new LinkedHashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        RENDER_LAYERS.put(block, type);
    }

    public static Map<Block, RenderType> getRenderLayers() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(RENDER_LAYERS));
    }

    public static void clear() {
        RENDER_LAYERS.clear();
    }
}
