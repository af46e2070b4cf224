// Stand-in for Unearthed Journey's TitanoboaEntitySpawnProcedure: spawns one unearthed_journey:titanoboa_neck beside the head.
package net.mcreator.unearthedjourney.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TitanoboaEntitySpawnProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        EntityType<?> neckType = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("unearthed_journey", "titanoboa_neck"));
        if (neckType == null || entity == null) return;
        Entity neck = neckType.m_20615_((Level) world);
        if (neck == null) return;
        neck.m_7678_(x + 1.0, y, z, entity.m_146908_(), 0.0F);
        world.m_7967_(neck);
    }
}
