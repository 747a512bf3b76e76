// Stand-in: an int, or a minecraft:uniform range, within the codec's bounds.
package net.minecraft.util.valueproviders;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.util.RandomSource;

public interface IntProvider {
    int sample(RandomSource random);

    static Codec<IntProvider> codec(int min, int max) {
        return json -> {
            // Any object is read as uniform with its type ignored, unlike Minecraft, which
            // dispatches on type.
            JsonObject uniform = json.isJsonObject() ? json.getAsJsonObject() : null;
            int low = uniform == null ? json.getAsInt() : uniform.get("min_inclusive").getAsInt();
            int high = uniform == null ? low : uniform.get("max_inclusive").getAsInt();
            if (low < min || high > max || low > high) {
                throw new IllegalArgumentException(low + ".." + high + " outside [" + min + ", " + max + "]");
            }
            return random -> low == high ? low : low + random.nextInt(high - low + 1);
        };
    }
}
