// Stand-in for Forge 47 (net.minecraftforge.fml.config.IConfigSpec): the type of a config specification.
package net.minecraftforge.fml.config;

public interface IConfigSpec<T extends IConfigSpec<T>> {
}
