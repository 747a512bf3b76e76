// Stand-in: bonemeal grows it at once.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockState;

public class SaplingBlock extends Block {
    protected final TreeGrower treeGrower;

    public SaplingBlock(TreeGrower treeGrower, Properties properties) {
        super(properties);
        this.treeGrower = treeGrower;
    }

    /**
     * Minecraft first raises the stage and grows the tree only from stage 1.
     */
    public void performBonemeal(Level level, RandomSource random, BlockPos pos, BlockState state) {
        treeGrower.growTree(level, pos, state, random);
    }
}
