// Stand-in for Minecraft 1.20.1 (net.minecraft.server.packs.repository.PackSource): where a pack comes from (built in, default).
package net.minecraft.server.packs.repository;

public final class PackSource {
    /** DEFAULT */
    /** BUILT_IN */
    public static final PackSource f_10528_ = new PackSource("built-in");

    private final String name;

    private PackSource(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return name; }
}
