// Stand-in for Forge 47's mod loader (FML) and the game's start: loads the mod found on the classpath as Forge would,
// with the optional mods named on the command line marked loaded, and prints what the mod registered.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;

public final class StandInModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

    // What one load left behind: the mod, its bus and the packs its finders added.
    public record LoadedMod(String modId, List<String> optionalMods, Object instance, IEventBus modBus, Dist dist, List<Pack> packs) {}

    private StandInModLoader() {}

    public static void main(String[] args) throws Exception {
        // This always loads as the client side; FML takes the side from the game being launched.
        print(load(Dist.CLIENT, args));
    }

    public static LoadedMod load(Dist dist, String... optionalModIds) throws Exception {
        ClassLoader loader = StandInModLoader.class.getClassLoader();
        ModFile modFile = ModFile.locate(loader);
        // Only the first modId in mods.toml is used; FML loads every [[mods]] entry in the file.
        String modId = readModId(modFile.findResource("META-INF", "mods.toml"));

        // a new game: clean buses and registries, then the vanilla bootstrap
        ((EventBus) MinecraftForge.EVENT_BUS).clear();
        RegistryManager.clearAll();
        DeferredRegister.unbindAll();
        DefaultAttributes.clear();
        ItemBlockRenderTypes.clear();
        EntityRenderers.clear();
        Bootstrap.m_135870_();

        // Ids passed as arguments count as loaded even though nothing stands behind them; FML's
        // list holds only the mods it actually found and loaded.
        Set<String> loaded = new LinkedHashSet<>(List.of("minecraft", "forge", modId));
        loaded.addAll(Arrays.asList(optionalModIds));
        ModList.set(loaded, modId, modFile);

        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        ModLoadingContext.set(new ModLoadingContext(modId));

        List<Class<?>> classes = scanClasses(modFile.findResource(), loader);
        Object instance = null;
        for (Class<?> cls : classes) {
            Mod mod = cls.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) instance = cls.getDeclaredConstructor().newInstance();
        }
        for (Class<?> cls : classes) {
            Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId))) continue;
            if (!Arrays.asList(sub.value()).contains(dist)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(cls);
        }

        for (ForgeRegistry<?> registry : List.copyOf(RegistryManager.all())) {
            modBus.post(new RegisterEvent(registry.getRegistryKey()));
        }

        Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
        modBus.post(new EntityAttributeCreationEvent(attributes));
        attributes.forEach(DefaultAttributes::put);

        dispatch(modBus, new FMLCommonSetupEvent());
        if (dist.isClient()) {
            dispatch(modBus, new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
        }

        List<Pack> packs = new ArrayList<>();
        // Only the data pack type is offered here; on the client, Forge also fires this event for
        // client resource packs.
        modBus.post(new AddPackFindersEvent(PackType.SERVER_DATA, source -> source.m_7686_(packs::add)));
        return new LoadedMod(modId, List.of(optionalModIds), instance, modBus, dist, packs);
    }

    private static void dispatch(IEventBus bus, ParallelDispatchEvent event) {
        bus.post(event);
        event.runQueuedWork();
    }

    private static String readModId(Path modsToml) throws IOException {
        Matcher m = MOD_ID.matcher(Files.readString(modsToml, StandardCharsets.UTF_8));
        if (!m.find()) throw new IllegalStateException("No modId in " + modsToml);
        return m.group(1);
    }

    // Every class of the mod file, loaded without running its static initialisers.
    private static List<Class<?>> scanClasses(Path root, ClassLoader loader) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(p -> p.toString().endsWith(".class")).sorted().toList();
        }
        for (Path p : files) {
            String name = root.relativize(p).toString().replace('\\', '/').replace('/', '.');
            name = name.substring(0, name.length() - ".class".length());
            if (name.contains("-")) continue;
            classes.add(Class.forName(name, false, loader));
        }
        return classes;
    }

    private static void print(LoadedMod mod) {
        String ns = mod.modId();
        System.out.println("== Loaded " + ns + " (" + mod.dist() + "), optional mods loaded: " + mod.optionalMods());
        printKeys("Blocks", ForgeRegistries.BLOCKS.getKeys(), ns);
        printKeys("Items", ForgeRegistries.ITEMS.getKeys(), ns);

        System.out.println("Entity types:");
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            if (!id.m_135827_().equals(ns)) continue;
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            System.out.println("  " + id + " " + type.m_20674_() + " " + type.m_20678_() + " x " + type.m_20679_());
            AttributeSupplier attrs = DefaultAttributes.all().get(type);
            if (attrs != null) attrs.getValues().forEach((a, v) -> System.out.println("    " + a + " = " + v));
        }

        System.out.println("Block entity types:");
        for (ResourceLocation id : ForgeRegistries.BLOCK_ENTITY_TYPES.getKeys()) {
            BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id);
            System.out.println("  " + id + " (" + type.getValidBlocks().size() + " blocks): " + type.getValidBlocks());
        }

        ForgeRegistry<CreativeModeTab> tabs = RegistryManager.getRegistry(net.minecraft.core.registries.Registries.f_279569_);
        for (ResourceLocation id : tabs.getKeys()) {
            CreativeModeTab tab = tabs.getValue(id);
            tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
            System.out.println("Creative tab " + id + " \"" + tab.m_40786_().getString() + "\" icon " + tab.m_40787_()
                    + ", " + tab.m_261235_().size() + " items:");
            tab.m_261235_().forEach(stack -> System.out.println("  " + stack));
        }

        System.out.println("Render layers set:");
        ItemBlockRenderTypes.getRenderLayers().forEach((block, type) -> System.out.println("  " + block + " -> " + type));
        System.out.println("Entity renderers registered:");
        EntityRenderers.getProviders().forEach((type, provider) -> System.out.println("  " + type));
        printKeys("Biome modifier serializers", ForgeRegistries.BIOME_MODIFIER_SERIALIZERS.get().getKeys(), ns);
        System.out.println("Configs registered:");
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            System.out.println("  " + config.getType() + " " + config.getFileName());
        }
        System.out.println("Data packs added by the pack finders:");
        for (Pack pack : mod.packs()) {
            System.out.println("  " + pack.getId() + " \"" + pack.getTitle().getString() + "\"" + (pack.isRequired() ? " (required)" : ""));
        }
    }

    private static void printKeys(String title, Set<ResourceLocation> keys, String ns) {
        List<ResourceLocation> own = keys.stream().filter(id -> id.m_135827_().equals(ns)).toList();
        System.out.println(title + " (" + own.size() + "):");
        own.forEach(id -> System.out.println("  " + id));
    }
}
