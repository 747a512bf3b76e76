// Stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.util.RandomSource;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    final int x, y, z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Axis getAxis() {
        return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
    }

    public Direction getOpposite() {
        return values()[ordinal() ^ 1];
    }

    public enum Axis { X, Y, Z }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL;

        private static final Direction[] FACES = {NORTH, EAST, SOUTH, WEST};

        public Direction getRandomDirection(RandomSource random) {
            return FACES[random.nextInt(FACES.length)];
        }

        public Iterator<Direction> iterator() {
            return Arrays.asList(FACES).iterator();
        }
    }
}
