/*
 * A bush-type plant whose placement and survival both hinge on the block below: BushBlock hands
 * that state to mayPlaceOn, which here is a single tag lookup. The hazard plants in this package
 * inherit this rule and add their own contact effects.
 */
package com.evvorix.apocalipsis.block;

import com.evvorix.apocalipsis.ModTags;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Takes root only on apocalipsis:plant_soil, so data decides which soils carry it.
 */
public class ApocPlantBlock extends BushBlock {
    public static final MapCodec<ApocPlantBlock> CODEC = simpleCodec(ApocPlantBlock::new);

    public ApocPlantBlock(Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<? extends ApocPlantBlock> codec() {
        return CODEC;
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        return state.is(ModTags.PLANT_SOIL);
    }
}
