// Stand-in for Forge 47 (net.minecraftforge.fml.ModList): which mods are loaded, and this mod's file.
package net.minecraftforge.fml;

import java.util.Set;

import net.minecraftforge.forgespi.language.IModFileInfo;

public class ModList {
    private static ModList instance = new ModList(Set.of(), null, null);

    private final Set<String> loaded;
    private final String modId;
    private final IModFileInfo modFile;

    private ModList(Set<String> loaded, String modId, IModFileInfo modFile) {
        this.loaded = loaded;
        this.modId = modId;
        this.modFile = modFile;
    }

    public static ModList get() { return instance; }

    // Set by the stand-in loader: the mods loaded, and the file of the mod being loaded.
    public static void set(Set<String> loaded, String modId, IModFileInfo modFile) { instance = new ModList(Set.copyOf(loaded), modId, modFile); }

    public boolean isLoaded(String id) { return loaded.contains(id); }

    /**
     * Only the mod being loaded has a file; Forge answers for any loaded mod.
     */
    public IModFileInfo getModFileById(String id) { return id.equals(modId) ? modFile : null; }
}
