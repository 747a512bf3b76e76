// Stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registry.byId.put(id, value);
        return value;
    }

    public T get(ResourceLocation id) {
        // Unknown ids give null here; Minecraft's block and item registries return air.
        return byId.get(id);
    }

    public ResourceLocation getKey(T value) {
        return byId.keySet().stream().filter(id -> byId.get(id) == value).findFirst().orElse(null);
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }
}
