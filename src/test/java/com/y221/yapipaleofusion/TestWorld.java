/*
 * Test fixture that runs the mod loader on the client distribution, with a chosen set of optional
 * mod ids treated as installed. Each instance holds one server and one level for spawning
 * entities, placing blocks, creating players and ticking. Static helpers look up this mod's items
 * and blocks by path, and register creature types under any namespace. This lets compat handlers
 * that match by id be triggered from plain test entities.
 */
package com.y221.yapipaleofusion;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInModLoader;
import net.minecraftforge.registries.ForgeRegistries;

// Test helper: the mod loaded by the stand-in's loader, and a server level to act in.
public final class TestWorld {
    /**
     * Result of the load; tests read the data packs it offers through packs().
     */
    public final StandInModLoader.LoadedMod mod;
    /**
     * Field initialisers run before the constructor body, so every instance gets its own server
     * and level; tick drives only this server.
     */
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = new ServerLevel(server, Level.f_46428_);

    private TestWorld(StandInModLoader.LoadedMod mod) { this.mod = mod; }

    public static TestWorld load(String... optionalMods) throws Exception {
        // Every load uses the client distribution, so client-side registrations such as entity
        // renderers are in place for the tests that read them.
        return new TestWorld(StandInModLoader.load(Dist.CLIENT, optionalMods));
    }

    // Another mod's creature, registered under that mod's id as the other mod would.
    public static EntityType<Creature> registerCreature(String id) {
        // Every registered type is 1 by 1 and builds the Creature class below, so
        // all(Creature.class) finds these entities whatever namespace they were registered under.
        EntityType<Creature> type = EntityType.Builder.<Creature>m_20704_(Creature::new, MobCategory.CREATURE).m_20699_(1.0F, 1.0F).m_20712_(id);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
        return type;
    }

    /**
     * Paths are resolved in this mod's namespace only.
     */
    public static Item item(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(YapiPaleofusion.MODID, id)); }

    public static Block block(String id) { return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(YapiPaleofusion.MODID, id)); }

    public <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        // Creates the entity, places it with zero yaw and pitch, then adds it to the level before
        // returning it.
        T entity = type.m_20615_(level);
        entity.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(entity);
        return entity;
    }

    public ServerPlayer player(ItemStack mainHand) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_21008_(InteractionHand.MAIN_HAND, mainHand);
        level.m_7967_(player);
        return player;
    }

    /**
     * Places the block's default state with flags 3, which both notifies neighbours and sends the
     * change to clients.
     */
    public void set(BlockPos pos, Block block) { level.m_7731_(pos, block.m_49966_(), 3); }

    public void tick(int ticks) {
        // Each iteration runs one server tick; a count of zero or less does nothing.
        for (int i = 0; i < ticks; i++) server.tickServer();
    }

    public <T extends Entity> List<T> all(Class<T> type) {
        // Matches by runtime class, so subclasses of the requested type are included.
        return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Stacks held by each item entity currently in the level, in the level's entity order.
     */
    public List<ItemStack> drops() { return all(ItemEntity.class).stream().map(ItemEntity::m_32055_).toList(); }

    // A plain creature of another mod; ageable, so an egg can hatch it as a baby.
    public static class Creature extends AgeableMob {
        public Creature(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

        @Override
        public AgeableMob m_142606_(ServerLevel level, AgeableMob other) { return null; }
    }
}
