// Stand-in.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) {
        this.codec = codec;
    }

    public abstract boolean place(FeaturePlaceContext<FC> context);

    /**
     * Decodes JSON here, while Minecraft's configured takes an already built config.
     */
    public ConfiguredFeature<FC, Feature<FC>> configured(JsonElement config) {
        return new ConfiguredFeature<>(this, codec.decode(config));
    }
}
