// Stand-in for Forge 47 (net.minecraftforge.fml.config.ModConfig): a config spec registered by a mod, with its side and file name.
package net.minecraftforge.fml.config;

import java.util.Locale;

public class ModConfig {
    public enum Type {
        COMMON,
        CLIENT,
        SERVER
    }

    private final Type type;
    private final String modId;

    /**
     * The spec is dropped here; Forge's ModConfig keeps it.
     */
    public ModConfig(Type type, IConfigSpec<?> spec, String modId) {
        this.type = type;
        this.modId = modId;
    }

    public Type getType() { return type; }

    public String getFileName() {
        return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }
}
