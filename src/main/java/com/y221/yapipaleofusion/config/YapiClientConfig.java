package com.y221.yapipaleofusion.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Client config of the mod (registered as ModConfig.Type.CLIENT); it defines no value yet.
 */
public final class YapiClientConfig {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * build() fixes the spec, so any new value must be defined on BUILDER above this line.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    private YapiClientConfig() {}
}
