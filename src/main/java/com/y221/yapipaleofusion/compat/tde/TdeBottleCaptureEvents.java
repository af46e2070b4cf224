package com.y221.yapipaleofusion.compat.tde;

import com.y221.yapipaleofusion.registry.TdeItemRegistry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Captura con botella de vidrio para algunos mobs de Dawnera.
 *
 * Mobs soportados:
 * - dawnera:worm                -> TDE_WORM_BOTTLE
 * - dawnera:pond_snail          -> TDE_POND_SNAIL_BOTTLE
 *
 * Notas:
 * - Requiere mod TDE (dawnera)
 * - Usa right-click con botella de vidrio sobre el mob
 * - Comportamiento tipo "bucket.capture": consume 1 botella y elimina al mob
 */
@Mod.EventBusSubscriber(modid = "yapipaleofusion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class TdeBottleCaptureEvents {

    private TdeBottleCaptureEvents() {}

    private static final ResourceLocation WORM = new ResourceLocation(TdeCompat.TDE_MODID, "worm");
    private static final ResourceLocation POND_SNAIL = new ResourceLocation(TdeCompat.TDE_MODID, "pond_snail");

    @SubscribeEvent
    public static void onEntityRightClick(PlayerInteractEvent.EntityInteractSpecific event) {
        // TdeItemRegistry items are only registered when dawnera is loaded (see
        // TdeCompat.register), so the bottles below cannot be created without this check.
        if (!TdeCompat.isLoaded()) return;

        // Server authoritativo: evita resultados raros en client-side
        if (event.getLevel().f_46443_) return;

        Player player = event.getEntity();
        InteractionHand hand = event.getHand();

        ItemStack held = player.m_21120_(hand);
        // Only the hand that fired this event is checked. A bottle in the other hand does nothing.
        if (!held.m_150930_(Items.f_42590_)) return; // GLASS_BOTTLE

        Entity target = event.getTarget();

        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_());
        // An entity type with no registry key cannot match either id, so it is ignored.
        if (id == null) return;

        ItemStack result;
        if (id.equals(WORM)) {
            result = new ItemStack(TdeItemRegistry.TDE_WORM_BOTTLE.get());
        } else if (id.equals(POND_SNAIL)) {
            result = new ItemStack(TdeItemRegistry.TDE_POND_SNAIL_BOTTLE.get());
        } else {
            return;
        }

        // Captura
        target.m_146870_();

        // Consumir 1 botella y dar 1 item (semántica típica de bucket.capture)
        if (held.m_41613_() == 1) {
            // With exactly one bottle, the result replaces it in the same hand and nothing is
            // dropped.
            player.m_21008_(hand, result);
        } else {
            // Otherwise one bottle is taken. If the result does not fit in the inventory, it goes
            // to m_36176_ instead.
            held.m_41774_(1);
            if (!player.m_150109_().m_36054_(result)) {
                player.m_36176_(result, false);
            }
        }

        // Evitar doble interacción (spawn egg / renombrado / etc.)
        event.setCanceled(true);
        // The cancel stops other handling of this click, so the mob's own interaction does not
        // also run.
        event.setCancellationResult(InteractionResult.CONSUME);
    }
}
