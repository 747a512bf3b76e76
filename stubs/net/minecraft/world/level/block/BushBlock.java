// Stand-in.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BushBlock extends Block {
    protected BushBlock(Properties properties) {
        super(properties);
    }

    protected abstract MapCodec<? extends BushBlock> codec();

    protected abstract boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos);

    protected boolean canSurvive(BlockState state, BlockGetter level, BlockPos pos) {
        return mayPlaceOn(level.getBlockState(pos.below()), level, pos.below());
    }
}
