// Stand-in: only whether it is immune to fire.
package net.minecraft.world.entity;

public record EntityType<T extends Entity>(boolean fireImmune) {
}
