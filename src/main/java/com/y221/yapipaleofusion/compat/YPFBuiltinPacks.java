/*
 * Registers data packs bundled inside this mod's own jar with the server data pack repository when
 * Forge fires AddPackFindersEvent. onAddPackFinders calls addIfLoaded four times, and each call
 * adds a pack only when its required mod is present. It then calls addAlwaysRequired once, for a
 * pack added with no mod check. Both helpers build the pack id in the yapipaleofusion namespace
 * and point its resources at a folder under integrations/ in the jar. No state is kept: each
 * registration is a source lambda that the repository runs when it gathers packs.
 */
package com.y221.yapipaleofusion.compat;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.IModFileInfo;
import net.minecraftforge.forgespi.locating.IModFile;
import net.minecraftforge.resource.PathPackResources;

/**
 * Registra datapacks de integración embebidos en el propio JAR de YapiPaleofusion.
 *
 * - Si el mod obligatorio (por ejemplo 'unearthed_journey') NO está cargado, el pack NO se añade.
 * - Si está cargado, el pack se registra DENTRO de yapipaleofusion (modid yapipaleofusion).
 */
@Mod.EventBusSubscriber(modid = "yapipaleofusion", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class YPFBuiltinPacks {

    private YPFBuiltinPacks() {}

    private static final String SELF_MODID = "yapipaleofusion";

    @SubscribeEvent
    public static void onAddPackFinders(AddPackFindersEvent event) {
        // The event fires for both client resources and server data, and any other type returns
        // here, so these data packs never enter the resource-pack list.
        if (event.getPackType() != PackType.SERVER_DATA) return;

        // SPE: requiere shineals_prehistoric_expansion
        addIfLoaded(event, "shineals_prehistoric_expansion",
                "spe_pack",
                "YapiPaleofusion: SPE Integration",
                "integrations/spe_pack");

        // TDE: requiere dawnera
        addIfLoaded(event, "dawnera",
                "tde_pack",
                "YapiPaleofusion: Dawnera Integration",
                "integrations/tde_pack");

        // ROR: requiere ror
        addIfLoaded(event, "ror",
                "ror_pack",
                "YapiPaleofusion: ROR Integration",
                "integrations/ror_pack");

        // UJ: requiere unearthed_journey
        addIfLoaded(event, "unearthed_journey",
                "uj_pack",
                "YapiPaleofusion: UJ Integration",
                "integrations/uj_pack");

        // DIMENSION KILLER: obligatorio, se registra siempre.
        addAlwaysRequired(event,
                "dimension_killer",
                "YapiPaleofusion: Dimension Killer",
                "integrations/dimension_killer");
    }

    private static void addIfLoaded(AddPackFindersEvent event,
                                    String requiredModId,
                                    String packIdPath,
                                    String title,
                                    String rootPathInJar) {

        // The dependency check runs once, when the source is registered, and not inside the
        // lambda; if the mod is absent, no source is added at all.
        if (!ModList.get().isLoaded(requiredModId)) return;

        IModFileInfo modFileInfo = ModList.get().getModFileById(SELF_MODID);
        // Without this mod's own file info there is no jar to read from, so the pack is skipped
        // silently, with no log entry.
        if (modFileInfo == null) return;

        IModFile modFile = modFileInfo.getFile();

        // The lambda captures modFile and rootPathInJar and builds the Pack each time the
        // repository asks this source for packs.
        event.addRepositorySource(consumer -> {
            // For packIdPath "uj_pack" this gives "yapipaleofusion:uj_pack", so every pack id
            // shares this mod's namespace.
            String fullId = new ResourceLocation(SELF_MODID, packIdPath).toString();

            // The third argument is false here and true in addAlwaysRequired, and the other
            // arguments match. Resources are opened only when the supplier is called, reading the
            // jar folder that findResource returns for rootPathInJar.
            Pack pack = Pack.m_245429_(
                    fullId,
                    Component.m_237113_(title),
                    false,

                    packId -> new PathPackResources(packId, true, modFile.findResource(rootPathInJar)),

                    PackType.SERVER_DATA,

                    Pack.Position.TOP,

                    PackSource.f_10528_
            );

            // The factory can return null, so only a built pack reaches the consumer.
            if (pack != null) consumer.accept(pack);
        });
    }

    private static void addAlwaysRequired(AddPackFindersEvent event,
                                          String packIdPath,
                                          String title,
                                          String rootPathInJar) {

        // This does the same lookup and silent skip as addIfLoaded but has no required-mod check,
        // so the pack is offered whenever this jar's file info is found.
        IModFileInfo modFileInfo = ModList.get().getModFileById(SELF_MODID);
        if (modFileInfo == null) return;

        IModFile modFile = modFileInfo.getFile();

        event.addRepositorySource(consumer -> {
            String fullId = new ResourceLocation(SELF_MODID, packIdPath).toString();

            Pack pack = Pack.m_245429_(
                    fullId,
                    Component.m_237113_(title),
                    true,   // required = true -> SIEMPRE activo
                    packId -> new PathPackResources(packId, true, modFile.findResource(rootPathInJar)),
                    PackType.SERVER_DATA,
                    Pack.Position.TOP,
                    PackSource.f_10528_
            );

            if (pack != null) consumer.accept(pack);
        });
    }
}
