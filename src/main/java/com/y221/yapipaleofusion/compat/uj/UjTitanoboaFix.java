/*
 * When a unearthed_journey titanoboa_head entity joins a server level, this handler makes sure its
 * neck chain gets built. It marks the head's persistent data once, then queues the build on the
 * server executor. That deferred task skips dead heads and heads that already have a live neck
 * within 16 blocks, and otherwise runs the mob's own spawn finalisation. If no neck appears after
 * that, it invokes the other mod's spawn procedure by reflection. hasNeckNearby is checked between
 * each stage, and failures are logged rather than thrown.
 */
package com.y221.yapipaleofusion.compat.uj;

import com.y221.yapipaleofusion.YapiPaleofusion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "yapipaleofusion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class UjTitanoboaFix {

    private static final ResourceLocation TITANOBOA_HEAD =
            new ResourceLocation("unearthed_journey", "titanoboa_head");

    private static final ResourceLocation TITANOBOA_NECK =
            new ResourceLocation("unearthed_journey", "titanoboa_neck");

    /**
     * Persistent data is saved with the entity, so a head reloaded from a save joins again with
     * this flag already set and is skipped.
     */
    private static final String BUILT_KEY = "ypf_titanoboa_built";

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;

        Entity entity = event.getEntity();
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
        if (!TITANOBOA_HEAD.equals(id)) return;

        if (entity.getPersistentData().m_128471_(BUILT_KEY)) return;
        // The flag is set before deferring, so a second join event for the same head does not
        // queue another build.
        entity.getPersistentData().m_128379_(BUILT_KEY, true);

        // Defer so we build after the head is fully spawned/placed.
        event.getLevel().m_7654_().execute(() -> {
            try {
                // The head can be removed between queueing and running, so its alive state is
                // checked again when the task runs.
                if (!entity.m_6084_()) return;

                Level currentLevel = entity.m_9236_();
                if (!(currentLevel instanceof ServerLevel serverLevel)) return;

                // Don't double-build if segments already exist nearby.
                if (hasNeckNearby(entity)) return;

                // 1) Try to finalize the head itself as a summoned mob.
                if (entity instanceof Mob mob) {
                    DifficultyInstance difficulty =
                            serverLevel.m_6436_(entity.m_20183_());

                    // Runs spawn finalisation with MOB_SUMMONED and null group data and tag; the
                    // chain check that follows shows whether this was enough.
                    mob.m_6518_(serverLevel, difficulty, MobSpawnType.MOB_SUMMONED, null, null);
                }

                // If finalize generated the chain, we're done.
                if (hasNeckNearby(entity)) return;

                // 2) If not, run UJ's spawn procedure via reflection.
                Class<?> proc = Class.forName("net.mcreator.unearthedjourney.procedures.TitanoboaEntitySpawnProcedure");
                // The class is looked up at run time, so this file needs no compile-time
                // dependency on the other mod. The static execute method receives the level, the
                // head's x, y and z, and the head itself. A missing class or method, or any
                // exception it throws, ends up in the catch below.
                proc.getMethod("execute", LevelAccessor.class, double.class, double.class, double.class, Entity.class)
                        .invoke(null, serverLevel, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);

                // Log if still not built.
                if (!hasNeckNearby(entity)) {
                    YapiPaleofusion.LOGGER.warn(
                            "Titanoboa fix ran, but no neck segment appeared for entity {} at [{}, {}, {}]",
                            entity.m_20148_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_()
                    );
                }

            } catch (Exception e) {
                YapiPaleofusion.LOGGER.error("Failed to build Titanoboa segments after incubator spawn", e);
            }
        });
    }

    private static boolean hasNeckNearby(Entity entity) {
        // Searches entities other than the head inside its bounding box, grown by 16 blocks on
        // every side. Only live titanoboa_neck entities count, and a single match means the chain
        // exists.
        return !entity.m_9236_().m_6249_(entity, entity.m_20191_().m_82400_(16.0), e -> {
            ResourceLocation eid = ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_());
            return TITANOBOA_NECK.equals(eid) && e.m_6084_();
        }).isEmpty();
    }
}
