// Stand-in for Forge 47 (net.minecraftforge.fml.loading.moddiscovery.ModFile): a mod file rooted at a directory or a jar on the class path.
package net.minecraftforge.fml.loading.moddiscovery;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Path;

import net.minecraftforge.forgespi.language.IModFileInfo;
import net.minecraftforge.forgespi.locating.IModFile;
import org.jetbrains.annotations.Nullable;

public class ModFile implements IModFile, IModFileInfo {
    private static final String MODS_TOML = "META-INF/mods.toml";

    private final Path root;

    public ModFile(Path root) {
        this.root = root;
    }

    @Override
    public Path findResource(String... pathName) {
        Path path = root;
        for (String part : pathName) {
            path = path.resolve(part);
        }
        return path;
    }

    @Override
    public IModFile getFile() { return this; }

    /** The mod file holding META-INF/mods.toml on the class path: a directory or a jar; null where there is none. */
    @Nullable
    public static ModFile locate(ClassLoader loader) {
        URL url = loader.getResource(MODS_TOML);
        if (url == null) return null;
        try {
            if (url.getProtocol().equals("jar")) {
                String spec = url.toURI().getRawSchemeSpecificPart();
                Path jar = Path.of(new URI(spec.substring(0, spec.indexOf("!/"))));
                return new ModFile(FileSystems.newFileSystem(jar).getPath("/"));
            }
            return new ModFile(Path.of(url.toURI()).getParent().getParent());
        } catch (URISyntaxException e) {
            throw new IllegalStateException("Bad location of " + MODS_TOML + ": " + url, e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() { return "ModFile[" + root + "]"; }
}
