// Stand-in: decodes Gson JSON, throwing on a value it refuses.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.Optional;

public interface Codec<A> {
    /**
     * This stub throws on bad input, while Mojang's codecs take DynamicOps and return a
     * DataResult.
     */
    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return json -> {
            if (!json.has(name)) {
                throw new IllegalArgumentException("No key " + name);
            }
            return field(name, json.get(name));
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return json -> json.has(name) ? Optional.of(field(name, json.get(name))) : Optional.empty();
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return json -> json.has(name) ? field(name, json.get(name)) : defaultValue;
    }

    private A field(String name, JsonElement json) {
        try {
            return decode(json);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(name + ": " + e.getMessage(), e);
        }
    }

    static Codec<Float> floatRange(float min, float max) {
        return json -> {
            float value = json.getAsFloat();
            if (value < min || value > max) {
                throw new IllegalArgumentException(value + " outside [" + min + ", " + max + "]");
            }
            return value;
        };
    }
}
