// Stand-in: reads its entry from the registry, failing before registration.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        // Looks up the registry on each call, while NeoForge binds and caches the holder.
        return (T) Objects.requireNonNull(BuiltInRegistries.REGISTRY.get(key.registry()).get(key.location()), "Trying to access unbound value");
    }

    public R value() {
        return get();
    }

    public ResourceLocation getId() {
        return key.location();
    }
}
