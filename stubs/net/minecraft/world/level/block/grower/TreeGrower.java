// Stand-in: clears the sapling, places its tree, puts the sapling back on failure.
package net.minecraft.world.level.block.grower;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public final class TreeGrower {
    private final Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree;

    public TreeGrower(String name, Optional<ResourceKey<ConfiguredFeature<?, ?>>> megaTree,
                      Optional<ResourceKey<ConfiguredFeature<?, ?>>> tree, Optional<ResourceKey<ConfiguredFeature<?, ?>>> flowers) {
        // Only the tree key is kept, while Minecraft also tries the mega tree and flowering
        // variant.
        this.tree = tree;
    }

    public boolean growTree(Level level, BlockPos pos, BlockState state, RandomSource random) {
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 4);
        if (ConfiguredFeature.load(tree.orElseThrow()).place(level, random, pos)) {
            return true;
        }
        level.setBlock(pos, state, 4);
        return false;
    }
}
