/*
 * Lets a player barter with an unearthed_journey neanderthal. A main-hand click with one of three
 * accepted items consumes one item and queues the entity's UUID in PENDING with a 40-tick
 * countdown. onServerTick decrements each entry at the end of every server tick. When an entry
 * reaches zero, it finds the entity across all levels and, if the entity passes the liveness
 * checks, drops a rolled reward and plays a sound. Rewards come from a weighted root category,
 * then a weighted sub-pool, then a uniform id from that pool, and rollCount sets the stack size.
 */
package com.y221.yapipaleofusion.compat.uj;

import com.y221.yapipaleofusion.YapiPaleofusion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Both handled events, player entity interaction and the server tick, arrive on the Forge bus
 * named here.
 */
@Mod.EventBusSubscriber(modid = "yapipaleofusion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class UJNeanderthalBarter {

    private static final String UJ_MODID = "unearthed_journey";
    /**
     * isNeanderthal compares entity-type registry keys against this id, and UJ_MODID also
     * namespaces every pool id built by uj.
     */
    private static final ResourceLocation NEANDERTHAL_ID = new ResourceLocation(UJ_MODID, "neanderthal");


    /**
     * Counted in END phases: an entry stored as 40 is stored as 39 after one tick, reaches 1 after
     * 39 ticks and resolves on the 40th.
     */
    private static final int BARTER_DELAY_TICKS = 40;

    /**
     * Maps a neanderthal UUID to its ticks left. Only onInteract adds entries and only
     * onServerTick removes them, so each entity holds at most one barter, and a second payment is
     * refused rather than queued. The map is static memory only, so pending barters are lost when
     * the server stops.
     */
    private static final Map<UUID, Integer> PENDING = new HashMap<>();

    // Safe fallback in case something fails.
    private static final Item FALLBACK_ITEM = Items.f_42500_;

    // =========================================================================
    // REWARD POOLS
    // =========================================================================

    // Trash
    private static final int WEIGHT_TRASH = 40;

    // Resources / Common materials (top category)
    private static final int WEIGHT_RESOURCES = 35;

    // Food / Drops
    private static final int WEIGHT_FOOD = 20;

    // --- SUBCATEGORY: Resources / Common materials ---
    private static final int WEIGHT_ORES_COMMON = 28;
    /**
     * The seven resource weights sum to 100, so each is a percentage within its category. With the
     * root share of 35/95, a rare-ore reward has a chance of 35/95 × 8/100, about 2.9%.
     */
    private static final int WEIGHT_ORES_RARE = 8;
    private static final int WEIGHT_ANCIENT_RESOURCES = 24;
    private static final int WEIGHT_TROPHIES_MATERIALS = 20;
    private static final int WEIGHT_PRIMITIVE_TOOLS_WEAPONS = 8;
    private static final int WEIGHT_CURIOS = 4;
    private static final int WEIGHT_ART = 8;

    // --- SUBCATEGORY: Food / Drops ---
    private static final int WEIGHT_EGGS = 30;
    /**
     * The food weights also sum to 100; raw food overall comes out at 20/95 × 45/100, about 9.5%.
     */
    private static final int WEIGHT_RAW_FOOD = 45;
    private static final int WEIGHT_SIMPLE_FOOD = 15;
    private static final int WEIGHT_UNCERTAIN_FOOD = 10;

    // --- SUBCATEGORY: Trash ---
    private static final int WEIGHT_BONES_DECAY = 35;
    /**
     * The trash weights sum to 100 as well, and the trash category itself is the likeliest root at
     * 40/95.
     */
    private static final int WEIGHT_SCRAPS = 20;
    private static final int WEIGHT_JUNK_BLOCKS = 45;
    private static final int WEIGHT_JUNK_CURIOS = 0;

    // =========================================================================
    // CATEGORY ITEM LISTS
    // =========================================================================


    private static final List<ResourceLocation> ORES_COMMON = new ArrayList<>();
    /**
     * The static block below fills both lists, so it must stay after these declarations, because
     * static initializers run in textual order.
     */
    private static final List<ResourceLocation> ORES_RARE = new ArrayList<>();

    static {
        // Palagonite family
        addOreFamily("palagonite");
        // Chert family
        addOreFamily("chert");
        // Slate family
        addOreFamily("slate");

        // Manganese (single)
        ORES_COMMON.add(uj("manganese_ore"));
    }

    /**
     * Pool ids are resolved only when rolled, through makeStack, so an id that is not registered
     * produces the fallback item and a log warning instead of failing at load.
     */
    private static final List<ResourceLocation> ANCIENT_RESOURCES = List.of(
            uj("raw_silicate"),
            uj("raw_lead"),
            uj("raw_manganese"),
            uj("archstone_item"),
            uj("chert"),
            uj("peat"),
            uj("platypodium_seed_pods"),
            uj("quartz_sand"),
            uj("laterite"),
            uj("silt"),
            uj("permafrost"),
            uj("palagonite"),
            uj("slate"),
            uj("breccia"),
            uj("bituminous_rock")
    );

    private static final List<ResourceLocation> TROPHIES_MATERIALS = List.of(
            uj("purussaurus_fang"),
            uj("blubber"),
            uj("palm_fiber"),
            uj("hide"),
            uj("bear_claw"),
            uj("cycloid_scale"),
            uj("thick_scute"),
            uj("down")
    );

    /**
     * Two entries end in _blowgun and two in blow_dart; rollCount returns 1 for the first pair and
     * 1–3 for the second.
     */
    private static final List<ResourceLocation> PRIMITIVE_TOOLS_WEAPONS = List.of(
            uj("mangaris_blowgun"),
            uj("bamboo_blowgun"),
            uj("tipped_blow_dart"),
            uj("blow_dart")
    );

    private static final List<ResourceLocation> CURIOS = List.of(
            uj("indeterminate_chronology")
    );

    /**
     * Every entry ends in _painting, so rollCount always returns 1 for this pool.
     */
    private static final List<ResourceLocation> ART = List.of(
            uj("night_of_terror_painting"),
            uj("swamp_guardian_painting"),
            uj("summer_sun_painting"),
            uj("barinas_crocodie_painting"),
            uj("doe_at_dawn_painting"),
            uj("ooga_booga_painting")
    );

    /**
     * Both entries end in _egg, so each egg reward is a single item.
     */
    private static final List<ResourceLocation> EGGS = List.of(
            uj("pelagornis_egg"),
            uj("anhima_egg")
    );

    /**
     * None of these paths matches a rollCount rule, so raw food always comes as one item.
     */
    private static final List<ResourceLocation> RAW_FOOD = List.of(
            uj("raw_meat"),
            uj("raw_darne"),
            uj("raw_fillet")
    );

    /**
     * These paths contain "pea", "slice" and "larvae", so each reward from this pool is 1–2 items.
     */
    private static final List<ResourceLocation> SIMPLE_FOOD = List.of(
            uj("leguminocarpon_pea"),
            uj("coconut_slice"),
            uj("larvae")
    );

    /**
     * If this id is not an item, makeStack tries the block registry and uses the block's item
     * form.
     */
    private static final List<ResourceLocation> UNCERTAIN_FOOD = List.of(
            uj("clams_block")
    );

    /**
     * These are vanilla ids, and rollCount gives each of them its own count range.
     */
    private static final List<ResourceLocation> BONES_DECAY = List.of(
            new ResourceLocation("minecraft", "bone"),
            new ResourceLocation("minecraft", "bone_meal"),
            new ResourceLocation("minecraft", "rotten_flesh")
    );

    private static final List<ResourceLocation> SCRAPS = List.of(
            new ResourceLocation("minecraft", "string"),
            new ResourceLocation("minecraft", "red_dye")
    );

    /**
     * Only "pebbles" matches a multi-count rule (1–2), and skeleton_skull is fixed at 1 by the
     * vanilla branch.
     */
    private static final List<ResourceLocation> JUNK_BLOCKS = List.of(
            uj("nest"),
            uj("rotten_log"),
            uj("pebbles"),
            uj("sodden_soil"),
            uj("rooted_sodden_soil"),
            new ResourceLocation("minecraft", "skeleton_skull")
    );

    private static final List<ResourceLocation> JUNK_CURIOS = List.of(
            // Unused whilst WEIGHT_JUNK_CURIOS = 0
    );

    // =========================================================================
    // HELPERS
    // =========================================================================

    private static ResourceLocation uj(String path) {
        // Builds an id in the unearthed_journey namespace; the static block and the pool lists use
        // it.
        return new ResourceLocation(UJ_MODID, path);
    }

    /**
     * Each prefix adds six common and three rare ids. With three families plus manganese_ore,
     * ORES_COMMON holds 19 ids and ORES_RARE holds 9, so each common ore is 1/19 of its pool.
     */
    private static void addOreFamily(String prefix) {
        ORES_COMMON.add(uj(prefix + "_lead_ore"));
        ORES_COMMON.add(uj(prefix + "_coal_ore"));
        ORES_COMMON.add(uj(prefix + "_copper_ore"));
        ORES_COMMON.add(uj(prefix + "_iron_ore"));
        ORES_COMMON.add(uj(prefix + "_redstone_ore"));
        ORES_COMMON.add(uj(prefix + "_lapis_ore"));

        ORES_RARE.add(uj(prefix + "_gold_ore"));
        ORES_RARE.add(uj(prefix + "_emerald_ore"));
        ORES_RARE.add(uj(prefix + "_diamond_ore"));
    }

    // =========================================================================
    // CORE BARTER HANDLING
    // =========================================================================

    private static boolean ujLoaded() {
        // Queried on every call; both handlers check it first, so nothing runs when the mod is
        // absent.
        return ModList.get().isLoaded(UJ_MODID);
    }

    private static boolean isNeanderthal(Entity entity) {
        // An unregistered type gives a null key, and equals(null) is false, so such entities never
        // count.
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
        return NEANDERTHAL_ID.equals(id);
    }

    /**
     * Empty stacks are rejected first; otherwise only the three listed item types pay for a
     * barter.
     */
    private static boolean isAcceptedPayment(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return stack.m_150930_(Items.f_42500_)
                || stack.m_150930_(Items.f_42484_)
                || stack.m_150930_(Items.f_42454_);
    }

    /**
     * Highest priority means this handler sees the event before lower-priority listeners and can
     * cancel it first.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onInteract(PlayerInteractEvent.EntityInteract event) {
        if (!ujLoaded()) return;
        if (event.getLevel().m_5776_()) return;

        // The interaction can arrive once per hand; limiting it to MAIN_HAND keeps one click to
        // one payment.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Entity target = event.getTarget();
        if (!(target instanceof LivingEntity living)) return;

        if (!isNeanderthal(living)) return;

        ItemStack held = event.getEntity().m_21205_();
        // This is checked before the pending lookup, so clicking a pending neanderthal with any
        // other item goes through unchanged.
        if (!isAcceptedPayment(held)) return;

        UUID uuid = living.m_20148_();
        // An entity already counting down still swallows the click, but it takes no second item
        // and does not restart its timer.
        if (PENDING.containsKey(uuid)) {
            // Already pending: block further interaction and consuming more items.
            event.setCanceled(true);
            event.setCancellationResult(InteractionResult.SUCCESS);
            return;
        }

        // Consume 1 item (except creative)
        if (!event.getEntity().m_150110_().f_35937_) {
            held.m_41774_(1);
        }

        // The timer is set only after payment, so the countdown always starts from the full delay.
        PENDING.put(uuid, BARTER_DELAY_TICKS);

        // Feedback sound
        event.getLevel().m_5594_(null, living.m_20183_(),
                SoundEvents.f_12019_, SoundSource.NEUTRAL,
                0.7F, 0.9F);

        // Cancelling with SUCCESS stops the entity's own interaction from running on this click.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // The tick event fires in two phases, and acting on END alone gives one decrement per
        // tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (!ujLoaded()) return;
        // With nothing pending the handler returns before touching the server or the map.
        if (PENDING.isEmpty()) return;

        MinecraftServer server = event.getServer();

        // An explicit iterator is used so entries can be removed during the loop without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<UUID, Integer>> it = PENDING.entrySet().iterator();
        while (it.hasNext()) {
            var entry = it.next();
            UUID uuid = entry.getKey();
            // The value is decremented before the check, so an entry stored as 1 resolves on the
            // next tick.
            int left = entry.getValue() - 1;

            if (left > 0) {
                entry.setValue(left);
                continue;
            }

            // The lookup is done by UUID across all levels, so an entity that changed level can
            // still be found.
            LivingEntity neanderthal = findNeanderthal(server, uuid);
            // The reward needs the entity to pass m_6084_, fail m_213877_ and sit in a
            // ServerLevel, whose random source drives the roll.
            if (neanderthal != null && neanderthal.m_6084_() && !neanderthal.m_213877_()
                    && neanderthal.m_9236_() instanceof ServerLevel level) {

                ItemStack reward = rollReward(level.f_46441_);
                if (!reward.m_41619_()) {
                    spawnReward(level, neanderthal, reward);
                }

                // Completion sound
                level.m_5594_(null, neanderthal.m_20183_(),
                        SoundEvents.f_12509_, SoundSource.NEUTRAL,
                        0.8F, 0.85F);
            }

            // The entry is removed whether or not a reward was given; if the entity is gone, the
            // payment was already taken and nothing drops.
            it.remove();
        }
    }

    private static LivingEntity findNeanderthal(MinecraftServer server, UUID uuid) {
        // Returns the first level match that is still a neanderthal, or null when none is found.
        for (ServerLevel level : server.m_129785_()) {
            Entity entity = level.m_8791_(uuid);
            if (entity instanceof LivingEntity living && isNeanderthal(living)) {
                return living;
            }
        }
        return null;
    }

    private static void spawnReward(ServerLevel level, LivingEntity neanderthal, ItemStack stack) {
        // The reward spawns one block above the entity's position, and the two calls after it set
        // the item entity up before m_7967_ adds it to the level.
        ItemEntity itemEntity = new ItemEntity(
                level,
                neanderthal.m_20185_(),
                neanderthal.m_20186_() + 1.0,
                neanderthal.m_20189_(),
                stack
        );
        itemEntity.m_32010_(10);
        itemEntity.m_20256_(neanderthal.m_20154_().m_82490_(0.25));
        level.m_7967_(itemEntity);
    }

    // =========================================================================
    // REWARD LOGIC
    // =========================================================================

    private static ItemStack rollReward(RandomSource random) {
        // Root categories
        final int total = WEIGHT_TRASH + WEIGHT_RESOURCES + WEIGHT_FOOD;
        // The total is 95, so rolls 0–39 give trash, 40–74 give resources and 75–94 give food.
        int roll = random.m_188503_(total);

        if (roll < WEIGHT_TRASH) return rollTrash(random);
        roll -= WEIGHT_TRASH;

        // After subtracting the trash weight, any roll left at 35 or above can only be food.
        if (roll < WEIGHT_RESOURCES) return rollResources(random);

        return rollFood(random);
    }

    private static ItemStack rollResources(RandomSource random) {
        final int total =
                WEIGHT_ORES_COMMON +
                        WEIGHT_ORES_RARE +
                        WEIGHT_ANCIENT_RESOURCES +
                        WEIGHT_TROPHIES_MATERIALS +
                        WEIGHT_PRIMITIVE_TOOLS_WEAPONS +
                        WEIGHT_CURIOS +
                        WEIGHT_ART;

        // Cumulative bounds are 28, 36, 60, 80, 88, 92 and 100. For example, a roll of 60 becomes
        // 32, then 24, then 0 after the ancient subtraction, and lands in trophies.
        int roll = random.m_188503_(total);

        if (roll < WEIGHT_ORES_COMMON) return makeStack(randomFrom(random, ORES_COMMON), random);
        roll -= WEIGHT_ORES_COMMON;

        if (roll < WEIGHT_ORES_RARE) return makeStack(randomFrom(random, ORES_RARE), random);
        roll -= WEIGHT_ORES_RARE;

        if (roll < WEIGHT_ANCIENT_RESOURCES) return makeStack(randomFrom(random, ANCIENT_RESOURCES), random);
        roll -= WEIGHT_ANCIENT_RESOURCES;

        if (roll < WEIGHT_TROPHIES_MATERIALS) return makeStack(randomFrom(random, TROPHIES_MATERIALS), random);
        roll -= WEIGHT_TROPHIES_MATERIALS;

        if (roll < WEIGHT_PRIMITIVE_TOOLS_WEAPONS) return makeStack(randomFrom(random, PRIMITIVE_TOOLS_WEAPONS), random);
        roll -= WEIGHT_PRIMITIVE_TOOLS_WEAPONS;

        // Rolls 88–91 reach curios; 92–99 fall through to art.
        if (roll < WEIGHT_CURIOS) return makeStack(randomFrom(random, CURIOS), random);

        return makeStack(randomFrom(random, ART), random);
    }

    private static ItemStack rollFood(RandomSource random) {
        final int total =
                WEIGHT_EGGS +
                        WEIGHT_RAW_FOOD +
                        WEIGHT_SIMPLE_FOOD +
                        WEIGHT_UNCERTAIN_FOOD;

        // Eggs take 0–29, raw food 30–74, simple food 75–89 and uncertain food 90–99.
        int roll = random.m_188503_(total);

        if (roll < WEIGHT_EGGS) return makeStack(randomFrom(random, EGGS), random);
        roll -= WEIGHT_EGGS;

        if (roll < WEIGHT_RAW_FOOD) return makeStack(randomFrom(random, RAW_FOOD), random);
        roll -= WEIGHT_RAW_FOOD;

        if (roll < WEIGHT_SIMPLE_FOOD) return makeStack(randomFrom(random, SIMPLE_FOOD), random);
        return makeStack(randomFrom(random, UNCERTAIN_FOOD), random);
    }

    private static ItemStack rollTrash(RandomSource random) {
        final int total =
                WEIGHT_BONES_DECAY +
                        WEIGHT_SCRAPS +
                        WEIGHT_JUNK_BLOCKS +
                        WEIGHT_JUNK_CURIOS;

        // A roll of 55 becomes 20 after bones, is not below 20, becomes 0 and picks junk blocks.
        int roll = random.m_188503_(total);

        if (roll < WEIGHT_BONES_DECAY) return makeStack(randomFrom(random, BONES_DECAY), random);
        roll -= WEIGHT_BONES_DECAY;

        if (roll < WEIGHT_SCRAPS) return makeStack(randomFrom(random, SCRAPS), random);
        roll -= WEIGHT_SCRAPS;

        // JUNK_BLOCKS (45) always outweighs JUNK_CURIOS (0), but just in case there is a fallback.
        if (roll < WEIGHT_JUNK_BLOCKS) return makeStack(randomFrom(random, JUNK_BLOCKS), random);

        // After two subtractions the current weights leave a roll below 45, so this branch needs a
        // positive junk-curios weight; the emptiness check keeps randomFrom from getting an empty
        // list.
        if (!JUNK_CURIOS.isEmpty()) {
            return makeStack(randomFrom(random, JUNK_CURIOS), random);
        }

        return makeStack(randomFrom(random, JUNK_BLOCKS), random);
    }

    private static ResourceLocation randomFrom(RandomSource random, List<ResourceLocation> list) {
        // The index is uniform in 0 to size-1, so the list must not be empty.
        return list.get(random.m_188503_(list.size()));
    }

    /**
     * Creates an ItemStack from a ResourceLocation.
     * Supports direct items (including spawn eggs) and block ids (BlockItem fallback).
     */
    private static ItemStack makeStack(ResourceLocation id, RandomSource random) {
        // The item registry is tried first, and both null and Items.f_41852_ count as not found.
        Item item = ForgeRegistries.ITEMS.getValue(id);
        if (item != null && item != Items.f_41852_) {
            return new ItemStack(item, rollCount(id, random));
        }

        // If an id refers to a block, use its item form if it exists
        Block block = ForgeRegistries.BLOCKS.getValue(id);
        // Block ids without a usable item form fall through to the warning below.
        if (block != null) {
            Item blockItem = block.m_5456_();
            if (blockItem != null && blockItem != Items.f_41852_) {
                return new ItemStack(blockItem, rollCount(id, random));
            }
        }

        YapiPaleofusion.LOGGER.warn("[{}] Barter reward item/block not found: {}", YapiPaleofusion.MODID, id);
        // The fallback is a single FALLBACK_ITEM, and no count is rolled.
        return new ItemStack(FALLBACK_ITEM);
    }

    // Count: basic things tend to come in groups; expensive things are singular.
    private static int rollCount(ResourceLocation id, RandomSource random) {
        // Rules are checked in order and the first match wins: vanilla paths, then suffixes, then
        // substrings, then the default of 1.
        String ns = id.m_135827_();
        String path = id.m_135815_();

        // Vanilla basic materials
        if ("minecraft".equals(ns)) {
            if ("bone".equals(path)) return 1 + random.m_188503_(3);      // 1–3
            if ("bone_meal".equals(path)) return 1 + random.m_188503_(2); // 1–2
            if ("string".equals(path)) return 1 + random.m_188503_(2);    // 1–2
            if ("red_dye".equals(path)) return 1;                         // 1
            if ("rotten_flesh".equals(path)) return 1 + random.m_188503_(2); // 1–2
            if ("skeleton_skull".equals(path)) return 1;                  // 1
        }

        // Blowguns / artifacts: singular
        if (path.endsWith("_blowgun")) return 1;

        // Darts
        if (path.endsWith("blow_dart")) return 1 + random.m_188503_(3); // 1–3

        // Eggs: 1x
        if (path.endsWith("_egg")) return 1;

        // Art: 1x
        if (path.endsWith("_painting")) return 1;

        // Trash blocks / seeds / pea-likes: 1 minimum but a chance to get more.
        if (path.contains("seed") || path.contains("fiber") || path.contains("down")
                || path.contains("pebbles") || path.contains("pea") || path.contains("slice") || path.contains("larvae")) {
            // Matching is by substring, so "peat" contains "pea" and "platypodium_seed_pods"
            // contains "seed", and both get 1–2.
            return 1 + random.m_188503_(2); // 1–2
        }

        // Default: 1
        return 1;
    }
}
