/*
 * A full block that deals hot-floor damage, the damage source magma uses, to entities walking on
 * top of it.
 */
package com.evvorix.apocalipsis.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Still-hot ash burns whatever walks on it, as magma does; fire-immune mobs are left alone.
 */
public class SmolderingAshBlock extends Block {
    public static final MapCodec<SmolderingAshBlock> CODEC = simpleCodec(SmolderingAshBlock::new);

    public SmolderingAshBlock(Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<SmolderingAshBlock> codec() {
        return CODEC;
    }

    @Override
    public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Fire-immune entities are skipped entirely; any other entity, living or not, loses 1.0
        // health (20 becomes 19) each time stepOn fires.
        if (!entity.fireImmune()) {
            entity.hurt(level.damageSources().hotFloor(), 1.0F);
        }
    }
}
