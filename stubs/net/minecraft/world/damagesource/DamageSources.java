// Stand-in.
package net.minecraft.world.damagesource;

public final class DamageSources {
    public DamageSource hotFloor() {
        return new DamageSource("hotFloor");
    }

    public DamageSource sweetBerryBush() {
        return new DamageSource("sweetBerryBush");
    }
}
