// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;

public class Entity {
    private final EntityType<?> type;

    public Entity(EntityType<?> type) {
        this.type = type;
    }

    public boolean fireImmune() {
        return type.fireImmune();
    }

    public boolean hurt(DamageSource source, float amount) {
        return false;
    }
}
