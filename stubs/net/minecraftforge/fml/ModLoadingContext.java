// Stand-in for Forge 47 (net.minecraftforge.fml.ModLoadingContext): the mod being loaded and the configs it registers.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    /**
     * One static context here for all threads; FML keeps one per thread.
     */
    private static ModLoadingContext current = new ModLoadingContext("minecraft");

    private final String modId;
    private final List<ModConfig> configs = new ArrayList<>();

    public ModLoadingContext(String modId) { this.modId = modId; }

    public static ModLoadingContext get() { return current; }

    public static void set(ModLoadingContext context) { current = context; }

    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) { configs.add(new ModConfig(type, spec, modId)); }

    public List<ModConfig> getConfigs() { return configs; }
}
