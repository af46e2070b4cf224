// Stand-in for Forge 47 (net.minecraftforge.forgespi.locating.IModFile): a mod's file, whose entries can be looked up by path.
package net.minecraftforge.forgespi.locating;

import java.nio.file.Path;

public interface IModFile {
    Path findResource(String... pathName);
}
