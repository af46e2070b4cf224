// Stand-in for Minecraft 1.20.1 (net.minecraft.server.packs.PackResources): the files of one resource or data pack.
package net.minecraft.server.packs;

import java.io.InputStream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.IoSupplier;
import org.jetbrains.annotations.Nullable;

public interface PackResources {
    /** A file at the pack's root (such as pack.mcmeta), or null where there is none. */
    @Nullable
    IoSupplier<InputStream> getRootResource(String... path);

    /** The file <type dir>/<namespace>/<path>, or null where there is none. */
    @Nullable
    IoSupplier<InputStream> getResource(PackType type, ResourceLocation location);

    String packId();
}
