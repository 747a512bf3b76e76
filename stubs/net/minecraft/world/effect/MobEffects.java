// Stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    public static final Holder<MobEffect> POISON = Holder.direct(new MobEffect("poison"));
    public static final Holder<MobEffect> WITHER = Holder.direct(new MobEffect("wither"));
}
