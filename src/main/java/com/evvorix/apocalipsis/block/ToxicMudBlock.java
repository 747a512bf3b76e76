/*
 * A mud block that poisons living entities walking on it; apart from stepOn and the codec it
 * behaves as the MudBlock it extends.
 */
package com.evvorix.apocalipsis.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.MudBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Poisons what walks on it. MudBlock fixes its codec's type, hence a MudBlock codec.
 */
public class ToxicMudBlock extends MudBlock {
    /**
     * simpleCodec rebuilds the block through this class's constructor, so decoding still yields a
     * ToxicMudBlock despite the declared type.
     */
    public static final MapCodec<MudBlock> CODEC = simpleCodec(ToxicMudBlock::new);

    public ToxicMudBlock(Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<MudBlock> codec() {
        return CODEC;
    }

    @Override
    public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
        if (entity instanceof LivingEntity living) {
            // Poison lasts 100 ticks (5 s); health is unchanged right after the call.
            living.addEffect(new MobEffectInstance(MobEffects.POISON, 100));
        }
    }
}
