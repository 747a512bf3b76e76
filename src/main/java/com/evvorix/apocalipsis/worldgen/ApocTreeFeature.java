/*
 * Grows one tree at the placement origin, or places nothing and returns false when the block below
 * is not tagged as tree soil or the straight column is blocked. The trunk is built first, and its
 * vertical log positions are collected in order. Those positions supply the branch attach points
 * and the vine loop. Branch ends and the central tip are gathered as tips, and a leaf cluster is
 * grown around each tip. Each log uses canGrowInto, while leaves and vines only go into empty
 * blocks.
 */
package com.evvorix.apocalipsis.worldgen;

import com.mojang.serialization.Codec;
import com.evvorix.apocalipsis.ModTags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

/**
 * Árbol genérico.
 *
 * <p>Tronco vertical con inclinación opcional, ramas horizontales con ligera
 * subida, copa quebrada opcional (tocón), racimo de tips con follaje con ruido,
 * enredaderas y raíces.</p>
 */
public class ApocTreeFeature extends Feature<ApocTreeConfig> {

    /**
     * Every setBlock in this class uses these flags; UPDATE_KNOWN_SHAPE skips neighbour shape
     * updates during placement.
     */
    private static final int FLAGS = Block.UPDATE_ALL | Block.UPDATE_KNOWN_SHAPE;

    public ApocTreeFeature(Codec<ApocTreeConfig> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<ApocTreeConfig> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource random = ctx.random();
        BlockPos origin = ctx.origin();
        ApocTreeConfig cfg = ctx.config();

        // Suelo válido y sitio libre
        if (!level.getBlockState(origin.below()).is(ModTags.TREE_SOIL) || !canGrowInto(level, origin)) {
            return false;
        }

        // With brokenTop, a sampled height of 10 and a factor of 50 give 10*50/100 = 5. A height
        // of 3 with a factor of 35 truncates to 1, and the max raises it to 2.
        int height = cfg.height().sample(random);
        boolean brokenTop = random.nextFloat() < cfg.brokenTopChance();
        if (brokenTop) {
            // Copa quebrada: tronco acortado (35-64%) sin remate arriba
            height = Math.max(2, height * (35 + random.nextInt(30)) / 100);
        }

        // Comprobar espacio vertical
        for (int y = 1; y <= height + 1; y++) {
            // Checks the straight column up to one block above the trunk, where the central tip
            // goes; lean and branch blocks are checked again one by one.
            if (!canGrowInto(level, origin.above(y))) {
                return false;
            }
        }

        // ---- Tronco ----
        List<BlockPos> trunkPositions = new ArrayList<>();
        // When the lean is chosen, leanAt falls in 2..height-2. For example, height 8 gives 2 +
        // nextInt(5), so 2..6. A value of -1 means no lean.
        int leanAt = random.nextFloat() < cfg.leanChance() && height > 4
                ? 2 + random.nextInt(height - 3) : -1;
        Direction leanDir = Direction.Plane.HORIZONTAL.getRandomDirection(random);

        BlockPos cursor = origin;
        for (int y = 0; y < height; y++) {
            // The sideways log is not added to trunkPositions, so no branch or vine attaches to
            // it. If the side is blocked, the trunk just goes on straight. If the block above the
            // side is blocked, the trunk ends there.
            if (y == leanAt) {
                // Un bloque de inclinación (como un pie hacia el lado), luego recto
                BlockPos side = cursor.relative(leanDir);
                if (canGrowInto(level, side)) {
                    log(level, side, cfg.trunk(), leanDir.getAxis());
                    cursor = side.above();
                    if (!canGrowInto(level, cursor)) {
                        break;
                    }
                }
            }
            log(level, cursor, cfg.trunk(), Direction.Axis.Y);
            trunkPositions.add(cursor);
            cursor = cursor.above();
        }
        if (trunkPositions.isEmpty()) {
            return false;
        }
        // top is the last vertical log, which may be shifted by the lean.
        BlockPos top = trunkPositions.get(trunkPositions.size() - 1);

        // ---- Ramas ----
        List<BlockPos> tips = new ArrayList<>();
        int branches = cfg.branches().sample(random);
        // Branches attach only from index size/3 upward. For size 9, indices 3..8 are used, and an
        // index may be picked more than once. A one-log trunk gets no branches.
        int firstBranchIdx = Math.max(1, trunkPositions.size() / 3);
        for (int b = 0; b < branches && trunkPositions.size() > firstBranchIdx; b++) {
            BlockPos attach = trunkPositions.get(firstBranchIdx + random.nextInt(trunkPositions.size() - firstBranchIdx));
            Direction dir = Direction.Plane.HORIZONTAL.getRandomDirection(random);
            int len = 1 + random.nextInt(3);
            BlockPos pos = attach;
            boolean grew = false;
            for (int i = 0; i < len; i++) {
                BlockPos next = pos.relative(dir);
                // The first branch block is always level with the attach point; each later step
                // rises one block with probability 1/3.
                if (i > 0 && random.nextInt(3) == 0) {
                    next = next.above(); // ligera subida
                }
                // The branch stops at its first blocked position, so pos stays on the last log
                // that was placed.
                if (!canGrowInto(level, next)) {
                    break;
                }
                log(level, next, cfg.trunk(), dir.getAxis());
                pos = next;
                grew = true;
            }
            // Only branches that placed at least one log give a tip.
            if (grew) {
                // posible curva hacia arriba al final
                if (random.nextBoolean() && canGrowInto(level, pos.above())) {
                    pos = pos.above();
                    log(level, pos, cfg.trunk(), Direction.Axis.Y);
                }
                tips.add(pos);
            }
        }

        // ---- Tip central (omitido en copa quebrada) ----
        if (!brokenTop) {
            BlockPos center = top.above();
            // The zigzag puts a horizontal log beside top and moves the tip to the block above
            // that log. If the tip position is blocked, no tip is added, so no crown leaves grow
            // there.
            if (random.nextBoolean()) {
                // pequeño zigzag del brote final
                Direction dir = Direction.Plane.HORIZONTAL.getRandomDirection(random);
                BlockPos side = top.relative(dir);
                if (canGrowInto(level, side)) {
                    log(level, side, cfg.trunk(), dir.getAxis());
                    center = side.above();
                }
            }
            if (canGrowInto(level, center)) {
                log(level, center, cfg.trunk(), Direction.Axis.Y);
                tips.add(center);
            }
        }

        // ---- Hojas en racimos por tip ----
        if (cfg.leaves().isPresent() && cfg.leafChance() > 0f) {
            BlockState leaf = cfg.leaves().get();
            // Persistent leaves are not removed by distance-based decay.
            if (leaf.hasProperty(LeavesBlock.PERSISTENT)) {
                leaf = leaf.setValue(LeavesBlock.PERSISTENT, true);
            }
            for (BlockPos tip : tips) {
                leafCluster(level, random, tip, leaf, cfg.leafChance(), cfg.vineChance());
            }
        }

        // ---- Raíces sobre el suelo ----
        for (Direction d : Direction.Plane.HORIZONTAL) {
            // Each of the four sides is rolled on its own. A root needs a free spot with a sturdy
            // upward face below it.
            if (random.nextFloat() < cfg.rootChance()) {
                BlockPos root = origin.relative(d);
                if (canGrowInto(level, root) && level.getBlockState(root.below())
                        .isFaceSturdy(level, root.below(), Direction.UP)) {
                    log(level, root, cfg.trunk(), d.getAxis());
                }
            }
        }

        // ---- Enredaderas en el tronco ----
        if (cfg.vineChance() > 0f) {
            // Each side of every vertical log gets a vine with vineChance, but only into an empty
            // block. The vine attaches on its face toward the trunk.
            for (BlockPos p : trunkPositions) {
                for (Direction d : Direction.Plane.HORIZONTAL) {
                    BlockPos vinePos = p.relative(d);
                    if (random.nextFloat() < cfg.vineChance() && level.isEmptyBlock(vinePos)) {
                        level.setBlock(vinePos, Blocks.VINE.defaultBlockState()
                                .setValue(VineBlock.getPropertyForFace(d.getOpposite()), true), FLAGS);
                    }
                }
            }
        }
        return true;
    }

    /** Racimo de hojas irregular alrededor del tip. */
    private void leafCluster(WorldGenLevel level, RandomSource random, BlockPos center,
                             BlockState leaf, float chance, float vineChance) {
        // The radius is 1 or 2, dy is limited to -1..1, and the corners are cut where dist >
        // radius+1. With radius 1 this leaves 19 of the 27 cells. The tip cell already holds a
        // log, so isEmptyBlock skips it.
        int radius = 1 + random.nextInt(2);
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    int dist = Math.abs(dx) + Math.abs(dy) + Math.abs(dz);
                    if (dist > radius + 1) {
                        continue;
                    }
                    BlockPos p = center.offset(dx, dy, dz);
                    // The tip's six face neighbours use the full chance; cells further out use 70%
                    // of it, so 0.8 becomes 0.56.
                    float local = chance * (dist <= 1 ? 1f : 0.7f);
                    if (random.nextFloat() < local && level.isEmptyBlock(p)) {
                        level.setBlock(p, leaf, FLAGS);
                        // Enredadera colgando bajo las hojas
                        BlockPos below = p.below();
                        // The hanging vine hangs from the new leaf above it through its UP face,
                        // with 60% of vineChance.
                        if (vineChance > 0f && random.nextFloat() < vineChance * 0.6f && level.isEmptyBlock(below)) {
                            level.setBlock(below, Blocks.VINE.defaultBlockState().setValue(VineBlock.UP, true), FLAGS);
                        }
                    }
                }
            }
        }
    }

    private static void log(WorldGenLevel level, BlockPos pos, BlockState state, Direction.Axis axis) {
        // States without an AXIS property are placed unrotated.
        if (state.hasProperty(RotatedPillarBlock.AXIS)) {
            state = state.setValue(RotatedPillarBlock.AXIS, axis);
        }
        level.setBlock(pos, state, FLAGS);
    }

    static boolean canGrowInto(WorldGenLevel level, BlockPos pos) {
        // Positions outside the build height are rejected. Otherwise air, replaceable blocks, any
        // leaves and vines count as free space.
        if (level.isOutsideBuildHeight(pos)) {
            return false;
        }
        BlockState state = level.getBlockState(pos);
        return state.isAir() || state.canBeReplaced() || state.is(BlockTags.LEAVES) || state.is(Blocks.VINE);
    }
}
