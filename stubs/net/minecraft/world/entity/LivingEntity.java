// Stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;

public class LivingEntity extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private float health = 20;

    public LivingEntity(EntityType<?> type) {
        super(type);
    }

    public boolean hurt(DamageSource source, float amount) {
        health -= amount;
        return true;
    }

    public float getHealth() {
        return health;
    }

    /**
     * Keeps duplicates in a list, while Minecraft keeps one instance per effect.
     */
    public boolean addEffect(MobEffectInstance effect) {
        effects.add(effect);
        return true;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects;
    }
}
