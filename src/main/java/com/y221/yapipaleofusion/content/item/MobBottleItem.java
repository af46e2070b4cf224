/*
 * Item that, when used on a block face, spawns the entity registered under entityId in the
 * adjacent block, uses up one of itself and gives back a new Items.f_42590_ stack.
 */
package com.y221.yapipaleofusion.content.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MobBottleItem extends Item {
	private final ResourceLocation entityId;

	public MobBottleItem(Properties props, ResourceLocation entityId) {
		super(props);
		this.entityId = entityId;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext ctx) {
		Level level = ctx.m_43725_();
		// When the level's f_46443_ flag is set, this reports success without spawning anything or
		// changing the stack, so that work runs only on the other side.
		if (level.f_46443_) return InteractionResult.SUCCESS;

		// Spawn in the block next to the clicked face
		BlockPos clicked = ctx.m_8083_();
		Direction face = ctx.m_43719_();
		BlockPos spawnPos = clicked.m_121945_(face);
		// The spawn point is centred on the neighbouring block and slightly raised: clicking the
		// top of (10, 64, -3) spawns at (10.5, 65.05, -2.5).
		Vec3 spawn = new Vec3(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_() + 0.05, spawnPos.m_123343_() + 0.5);

		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(entityId);
		// Both the lookup and containsKey must succeed; otherwise nothing is spawned or consumed.
		if (type == null || !ForgeRegistries.ENTITY_TYPES.containsKey(entityId)) return InteractionResult.FAIL;

		Entity entity = type.m_20615_(level);
		if (entity == null) return InteractionResult.FAIL;

		entity.m_7678_(spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, level.m_213780_().m_188501_() * 360F, 0F);
		level.m_7967_(entity);

		// Consume & give empty bottle
		ItemStack inHand = ctx.m_43722_();
		inHand.m_41774_(1);
		ItemStack empty = new ItemStack(Items.f_42590_);
		// An emptied hand receives the bottle directly; otherwise it goes to the inventory and is
		// dropped only if that add fails.
		if (inHand.m_41619_()) {
			ctx.m_43723_().m_21008_(ctx.m_43724_(), empty);
		} else if (!ctx.m_43723_().m_150109_().m_36054_(empty)) {
			ctx.m_43723_().m_36176_(empty, false);
		}

		return InteractionResult.CONSUME;
	}
}
