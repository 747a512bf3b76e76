// Stand-in: members read from data/<ns>/tags/<registry>/<path>.json, all copies merged.
package net.minecraft.tags;

import com.google.gson.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.ResourceManager;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public boolean contains(ResourceLocation id) {
        String path = "data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "/" + location.getPath() + ".json";
        for (JsonObject tag : ResourceManager.read(path)) {
            // Ignores the replace flag and object entries, both of which the game's tag loader
            // handles.
            for (JsonElement entry : tag.getAsJsonArray("values")) {
                String value = entry.getAsString();
                if (value.startsWith("#") ? create(registry, ResourceLocation.parse(value.substring(1))).contains(id)
                        : ResourceLocation.parse(value).equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }
}
