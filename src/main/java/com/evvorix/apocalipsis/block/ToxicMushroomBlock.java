/*
 * A plant whose spores give Poison to living entities overlapping it, with no direct damage.
 */
package com.evvorix.apocalipsis.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Its spores poison a living thing standing in it for 100 ticks.
 */
public class ToxicMushroomBlock extends ApocPlantBlock {
    public static final MapCodec<ToxicMushroomBlock> CODEC = simpleCodec(ToxicMushroomBlock::new);

    public ToxicMushroomBlock(Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<ToxicMushroomBlock> codec() {
        return CODEC;
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (entity instanceof LivingEntity living) {
            // This is reapplied on each tick of overlap, so the 100-tick (5-second) poison stays
            // topped up and ends about 5 seconds after the entity leaves; a mob at 20 health shows
            // no loss at first.
            living.addEffect(new MobEffectInstance(MobEffects.POISON, 100));
        }
    }
}
