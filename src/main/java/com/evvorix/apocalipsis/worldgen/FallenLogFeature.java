package com.evvorix.apocalipsis.worldgen;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

/**
 * Tronco caído con tocón.
 *
 * <p>Tiende un tronco horizontal en una dirección aleatoria (el bloque se orienta
 * según esa dirección), deja un hueco de 2 bloques desde el origen para el tocón, y
 * opcionalmente una decoración sobre el tronco. Solo se coloca sobre suelo firme.</p>
 */
public class FallenLogFeature extends Feature<FallenLogConfig> {

    private static final int FLAGS = Block.UPDATE_ALL | Block.UPDATE_KNOWN_SHAPE;

    public FallenLogFeature(Codec<FallenLogConfig> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<FallenLogConfig> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource random = ctx.random();
        BlockPos origin = ctx.origin();
        FallenLogConfig cfg = ctx.config();

        Direction dir = Direction.Plane.HORIZONTAL.getRandomDirection(random);
        int length = cfg.length().sample(random);

        // El tronco empieza a 2 bloques del origen (hueco del tocón)
        BlockPos start = origin.relative(dir, 2);
        List<BlockPos> logSpots = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            BlockPos pos = start.relative(dir, i);
            // The log stops at the first spot that does not fit, so it can come out shorter than
            // the sampled length.
            if (!fits(level, pos)) {
                break;
            }
            logSpots.add(pos);
        }
        // A log shorter than 2 blocks is rejected, and nothing has been placed yet at this point.
        if (logSpots.size() < 2) {
            return false;
        }

        // Tronco tendido
        BlockState log = cfg.log();
        if (log.hasProperty(RotatedPillarBlock.AXIS)) {
            log = log.setValue(RotatedPillarBlock.AXIS, dir.getAxis());
        }
        for (BlockPos pos : logSpots) {
            level.setBlock(pos, log, FLAGS);
        }

        // Decoración sobre el tronco
        if (cfg.decoration().isPresent()) {
            BlockState deco = cfg.decoration().get();
            for (BlockPos pos : logSpots) {
                BlockPos up = pos.above();
                // Decoration rolls once for each log block. It only goes into empty space and
                // never replaces grass or plants.
                if (random.nextFloat() < cfg.decorationChance() && level.isEmptyBlock(up)) {
                    level.setBlock(up, deco, FLAGS);
                }
            }
        }

        // Tocón erguido en el origen
        if (random.nextFloat() < cfg.stumpChance() && fits(level, origin)) {
            BlockState stump = cfg.log();
            if (stump.hasProperty(RotatedPillarBlock.AXIS)) {
                stump = stump.setValue(RotatedPillarBlock.AXIS, Direction.Axis.Y);
            }
            level.setBlock(origin, stump, FLAGS);
            // A veces el tocón tiene un trozo más (roto)
            if (random.nextInt(3) == 0 && level.isEmptyBlock(origin.above())) {
                level.setBlock(origin.above(), stump, FLAGS);
            }
        }
        return true;
    }

    private static boolean fits(WorldGenLevel level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        // Replaceable blocks that contain fluid, such as water, are refused. This keeps logs out
        // of water.
        if (!(state.isAir() || state.canBeReplaced()) || !state.getFluidState().isEmpty()) {
            return false;
        }
        BlockPos below = pos.below();
        return level.getBlockState(below).isFaceSturdy(level, below, Direction.UP);
    }
}
