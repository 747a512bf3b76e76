// Stand-in.
package net.minecraft.core;

/**
 * A record with x(), y() and z(); Minecraft's BlockPos is a Vec3i with getX()-style accessors.
 */
public record BlockPos(int x, int y, int z) {
    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos relative(Direction direction, int distance) {
        return offset(direction.x * distance, direction.y * distance, direction.z * distance);
    }

    public BlockPos relative(Direction direction) {
        return relative(direction, 1);
    }

    public BlockPos above(int distance) {
        return offset(0, distance, 0);
    }

    public BlockPos above() {
        return above(1);
    }

    public BlockPos below() {
        return above(-1);
    }
}
