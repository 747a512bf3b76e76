// Stand-in, also the WorldGenLevel: blocks in a map, in the order set; air elsewhere.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements WorldGenLevel {
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean isEmptyBlock(BlockPos pos) {
        return getBlockState(pos).isAir();
    }

    /**
     * Fixed to heights -64 to 319, while Minecraft reads the dimension's build limits.
     */
    public boolean isOutsideBuildHeight(BlockPos pos) {
        return pos.y() < -64 || pos.y() > 319;
    }

    public Map<BlockPos, BlockState> blocks() {
        return blocks;
    }

    public DamageSources damageSources() {
        return new DamageSources();
    }
}
