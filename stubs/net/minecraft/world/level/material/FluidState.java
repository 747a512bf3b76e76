// Stand-in: this world holds no fluids.
package net.minecraft.world.level.material;

public final class FluidState {
    public boolean isEmpty() {
        return true;
    }
}
