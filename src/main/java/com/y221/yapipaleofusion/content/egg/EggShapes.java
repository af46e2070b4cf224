/*
 * Shared shapes for the egg blocks, one per hatchling, which the block registers pass to
 * TimedHatchEggBlock. Each box is centered on the cell with its base at 0: a footprint of width w
 * runs from (16 - w) / 2 to (16 + w) / 2 on x and z. Several names reuse one size class; for
 * example, the SPE and ROR spinosaurus both take the giant 12 by 14 box.
 */
package com.y221.yapipaleofusion.content.egg;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Egg block shapes (pixel coordinates 0..16), sized to the creature that hatches:
 * tiny 4x5, small 6x7, medium 8x9, large 10x12, giant 12x14, colossal 14x16.
 */
public final class EggShapes {
    /**
     * Holds only static constants, so no instance is ever needed.
     */
    private EggShapes() {}

    // The Dawnera Era (water eggs)
    public static final VoxelShape TDE_SACHICASAURUS = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 12.0D, 13.0D);
    /**
     * Small class: (16 - 6) / 2 = 5 gives 5 to 11 across and a height of 7.
     */
    public static final VoxelShape TDE_MIXOSAURUS = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 7.0D, 11.0D);

    // Unearthed Journey
    public static final VoxelShape UJ_ACHERONTISUCHUS = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 9.0D, 12.0D);
    public static final VoxelShape UJ_ALLAEOCHELYS = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 7.0D, 11.0D);
    public static final VoxelShape UJ_ALLIGATOR = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 9.0D, 12.0D);
    public static final VoxelShape UJ_ANHIMA = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 7.0D, 11.0D);
    public static final VoxelShape UJ_CARBONEMYS = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 12.0D, 13.0D);
    public static final VoxelShape UJ_GASTORNIS = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 12.0D, 13.0D);
    public static final VoxelShape UJ_GNATUSUCHUS = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 7.0D, 11.0D);
    /**
     * Tiny class, the smallest: 6 to 10 across for a 4 by 4 footprint, and 5 tall.
     */
    public static final VoxelShape UJ_MASILLARAPTOR = Block.m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 5.0D, 10.0D);
    public static final VoxelShape UJ_MESSELIRRISOR = Block.m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 5.0D, 10.0D);
    public static final VoxelShape UJ_PACIFICHELYS = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 9.0D, 12.0D);
    public static final VoxelShape UJ_PELAGORNIS = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 9.0D, 12.0D);
    public static final VoxelShape UJ_PURUSSAURUS = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 12.0D, 13.0D);
    public static final VoxelShape UJ_SPHENISCUS = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 7.0D, 11.0D);
    /**
     * Large class: 3 to 13 across (10 wide) and 12 tall, the same as Carbonemys, Gastornis and
     * Purussaurus.
     */
    public static final VoxelShape UJ_TITANIS = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 12.0D, 13.0D);
    public static final VoxelShape UJ_TUATARA = Block.m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 5.0D, 10.0D);

    // Shineal's Prehistoric Expansion
    public static final VoxelShape SPE_THERIZINOSAURUS = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 14.0D, 14.0D);
    public static final VoxelShape SPE_CARNOTAURUS = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 12.0D, 13.0D);
    /**
     * Medium class: 4 to 12 across (8 wide) and 9 tall.
     */
    public static final VoxelShape SPE_UTAHRAPTOR = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 9.0D, 12.0D);
    public static final VoxelShape SPE_SPINOSAURUS = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 14.0D, 14.0D);
    /**
     * Giant class: 2 to 14 across and 14 tall, leaving a 2-unit margin on each side.
     */
    public static final VoxelShape SPE_AMARGASAURUS = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 14.0D, 14.0D);
    public static final VoxelShape SPE_DIMORPHODON = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 7.0D, 11.0D);
    public static final VoxelShape SPE_ANUROGNATHUS = Block.m_49796_(6.0D, 0.0D, 6.0D, 10.0D, 5.0D, 10.0D);
    public static final VoxelShape SPE_PHORUSRHACOS = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 9.0D, 12.0D);
    public static final VoxelShape SPE_DODO = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 7.0D, 11.0D);
    public static final VoxelShape SPE_SERPOPARD = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 9.0D, 12.0D);
    public static final VoxelShape SPE_AMMIT = Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 12.0D, 13.0D);

    // ROR
    public static final VoxelShape ROR_GIGANOTOSAURUS = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 14.0D, 14.0D);
    public static final VoxelShape ROR_LADROSTALKER = Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 9.0D, 12.0D);
    public static final VoxelShape ROR_TYRANNOSAURUS = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 14.0D, 14.0D);
    public static final VoxelShape ROR_SPINOSAURUS = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 14.0D, 14.0D);
    /**
     * Colossal class: 1 to 15 across and the full 16 units tall, the only box that reaches the top
     * of the cell; ROR_BRACHIOSAURUS_EGG_BLOCK uses it.
     */
    public static final VoxelShape ROR_BRACHIOSAURUS = Block.m_49796_(1.0D, 0.0D, 1.0D, 15.0D, 16.0D, 15.0D);
}
