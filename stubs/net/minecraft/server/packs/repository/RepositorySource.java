// Stand-in for Minecraft 1.20.1 (net.minecraft.server.packs.repository.RepositorySource): finds packs and hands each to a consumer.
package net.minecraft.server.packs.repository;

import java.util.function.Consumer;

@FunctionalInterface
public interface RepositorySource {
    /** loadPacks */
    void m_7686_(Consumer<Pack> onLoad);
}
