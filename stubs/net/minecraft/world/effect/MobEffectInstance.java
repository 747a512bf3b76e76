// Stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public record MobEffectInstance(Holder<MobEffect> effect, int duration) {
    public String toString() {
        return effect.value().name() + " " + duration + " ticks";
    }
}
