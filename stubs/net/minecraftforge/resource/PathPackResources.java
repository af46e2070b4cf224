// Stand-in for Forge 47 (net.minecraftforge.resource.PathPackResources): a pack whose files lie under a directory path (on disk or in a jar).
package net.minecraftforge.resource;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import org.jetbrains.annotations.Nullable;

public class PathPackResources implements PackResources {
    private final String packId;
    private final Path source;

    /**
     * isBuiltin is ignored here, though Forge keeps it as the pack's builtin flag.
     */
    public PathPackResources(String packId, boolean isBuiltin, Path source) {
        this.packId = packId;
        this.source = source;
    }

    @Override
    public String packId() { return packId; }

    @Override
    @Nullable
    public IoSupplier<InputStream> getRootResource(String... path) {
        Path file = source;
        for (String part : path) {
            file = file.resolve(part);
        }
        return open(file);
    }

    @Override
    @Nullable
    public IoSupplier<InputStream> getResource(PackType type, ResourceLocation location) {
        return open(source.resolve(type.getDirectory()).resolve(location.m_135827_()).resolve(location.m_135815_()));
    }

    @Nullable
    private static IoSupplier<InputStream> open(Path file) {
        return Files.isRegularFile(file) ? () -> Files.newInputStream(file) : null;
    }

    @Override
    public String toString() { return "PathPackResources[" + packId + " at " + source + "]"; }
}
