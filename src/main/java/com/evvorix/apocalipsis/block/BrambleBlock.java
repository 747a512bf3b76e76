/*
 * A plant that damages living entities overlapping it, using the sweet berry bush damage source so
 * it shares that bush's death message.
 */
package com.evvorix.apocalipsis.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Thorns scratch any living thing inside the bramble, as a sweet berry bush does.
 */
public class BrambleBlock extends ApocPlantBlock {
    public static final MapCodec<BrambleBlock> CODEC = simpleCodec(BrambleBlock::new);

    public BrambleBlock(Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<BrambleBlock> codec() {
        return CODEC;
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Items, arrows and other non-living entities pass through unharmed.
        if (entity instanceof LivingEntity) {
            // 1.0F is half a heart, so a fresh mob at 20 health drops to 19.
            entity.hurt(level.damageSources().sweetBerryBush(), 1.0F);
        }
    }
}
