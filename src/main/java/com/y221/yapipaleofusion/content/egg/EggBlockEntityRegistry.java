/*
 * Declares the single timed_hatch_egg block entity type, shared by the egg blocks from all four
 * compat registries. The supplier runs when Forge registers block entity types, which comes after
 * blocks. It collects the egg blocks of each compat mod whose loaded check passes, and those
 * blocks become the type's valid-block set. Like any DeferredRegister, BLOCK_ENTITIES only takes
 * effect once it is registered on the mod event bus.
 */
package com.y221.yapipaleofusion.content.egg;

import com.y221.yapipaleofusion.compat.ror.RorCompat;
import com.y221.yapipaleofusion.compat.spe.SpeCompat;
import com.y221.yapipaleofusion.compat.tde.TdeCompat;
import com.y221.yapipaleofusion.compat.uj.UjCompat;
import com.y221.yapipaleofusion.registry.RorBlockRegistry;
import com.y221.yapipaleofusion.registry.SpeBlockRegistry;
import com.y221.yapipaleofusion.registry.TdeBlockRegistry;
import com.y221.yapipaleofusion.registry.UjBlockRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EggBlockEntityRegistry {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "yapipaleofusion");

    public static final RegistryObject<BlockEntityType<TimedHatchEggBlockEntity>> TIMED_HATCH_EGG_BE =
            BLOCK_ENTITIES.register(
                    "timed_hatch_egg",
                    () -> {
                        // A mutable list so each compat branch can append to it; if no compat mod
                        // is loaded, the list stays empty and the type is built with no valid
                        // blocks.
                        List<Block> blocks = new ArrayList<>();
                        // Each loaded check guards get() calls on registry objects. A
                        // RegistryObject that was never registered has no value, so calling get()
                        // on it would fail.
                        if (SpeCompat.isLoaded()) {
                            blocks.add(SpeBlockRegistry.SPE_THERIZINOSAURUS_EGG_BLOCK.get());
                            blocks.add(SpeBlockRegistry.SPE_CARNOTAURUS_EGG_BLOCK.get());
                            blocks.add(SpeBlockRegistry.SPE_UTAHRAPTOR_EGG_BLOCK.get());
                            blocks.add(SpeBlockRegistry.SPE_SPINOSAURUS_EGG_BLOCK.get());
                            blocks.add(SpeBlockRegistry.SPE_AMARGASAURUS_EGG_BLOCK.get());
                            blocks.add(SpeBlockRegistry.SPE_DIMORPHODON_EGG_BLOCK.get());
                            blocks.add(SpeBlockRegistry.SPE_ANUROGNATHUS_EGG_BLOCK.get());
                            blocks.add(SpeBlockRegistry.SPE_PHORUSRHACOS_EGG_BLOCK.get());
                            blocks.add(SpeBlockRegistry.SPE_DODO_EGG_BLOCK.get());
                            blocks.add(SpeBlockRegistry.SPE_SERPOPARD_EGG_BLOCK.get());
                            blocks.add(SpeBlockRegistry.SPE_AMMIT_EGG_BLOCK.get());
                        }
                        // With all four mods loaded, the type accepts 33 blocks: 11 here, 5 from
                        // this branch, 2 from the next and 15 from the last.
                        if (RorCompat.isLoaded()) {
                            blocks.add(RorBlockRegistry.ROR_GIGANOTOSAURUS_EGG_BLOCK.get());
                            blocks.add(RorBlockRegistry.ROR_LADROSTALKER_EGG_BLOCK.get());
                            blocks.add(RorBlockRegistry.ROR_TYRANNOSAURUS_EGG_BLOCK.get());
                            blocks.add(RorBlockRegistry.ROR_SPINOSAURUS_EGG_BLOCK.get());
                            blocks.add(RorBlockRegistry.ROR_BRACHIOSAURUS_EGG_BLOCK.get());
                        }
                        if (TdeCompat.isLoaded()) {
                            blocks.add(TdeBlockRegistry.TDE_SACHICASAURUS_EGG_BLOCK.get());
                            blocks.add(TdeBlockRegistry.TDE_MIXOSAURUS_EGG_BLOCK.get());
                        }
                        // UjCompat.register attaches the UJ block register only under this same
                        // check, so these get() calls happen only when those blocks exist.
                        if (UjCompat.isLoaded()) {
                            blocks.add(UjBlockRegistry.UJ_ACHERONTISUCHUS_EGG_BLOCK.get());
                            blocks.add(UjBlockRegistry.UJ_TUATARA_EGG_BLOCK.get());
                            blocks.add(UjBlockRegistry.UJ_TITANIS_EGG_BLOCK.get());
                            blocks.add(UjBlockRegistry.UJ_SPHENISCUS_EGG_BLOCK.get());
                            blocks.add(UjBlockRegistry.UJ_PURUSSAURUS_EGG_BLOCK.get());
                            blocks.add(UjBlockRegistry.UJ_PELAGORNIS_EGG_BLOCK.get());
                            blocks.add(UjBlockRegistry.UJ_PACIFICHELYS_EGG_BLOCK.get());
                            blocks.add(UjBlockRegistry.UJ_MESSELIRRISOR_EGG_BLOCK.get());
                            blocks.add(UjBlockRegistry.UJ_MASILLARAPTOR_EGG_BLOCK.get());
                            blocks.add(UjBlockRegistry.UJ_GNATUSUCHUS_EGG_BLOCK.get());
                            blocks.add(UjBlockRegistry.UJ_GASTORNIS_EGG_BLOCK.get());
                            blocks.add(UjBlockRegistry.UJ_ALLAEOCHELYS_EGG_BLOCK.get());
                            blocks.add(UjBlockRegistry.UJ_ALLIGATOR_EGG_BLOCK.get());
                            blocks.add(UjBlockRegistry.UJ_ANHIMA_EGG_BLOCK.get());
                            blocks.add(UjBlockRegistry.UJ_CARBONEMYS_EGG_BLOCK.get());
                        }
                        // The array fixes which blocks count as valid hosts for this type, so
                        // every block whose block entity is a TimedHatchEggBlockEntity has to
                        // appear above. The null passed to the build step is the data-fixer type,
                        // which is left unset.
                        return BlockEntityType.Builder.m_155273_(
                                TimedHatchEggBlockEntity::new, blocks.toArray(new Block[0])
                        ).m_58966_(null);
                    }
            );
}
