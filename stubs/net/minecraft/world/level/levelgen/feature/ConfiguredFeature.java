// Stand-in: a feature with its config, read from data/<ns>/worldgen/configured_feature.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
    public static ConfiguredFeature<?, ?> load(ResourceKey<ConfiguredFeature<?, ?>> key) {
        ResourceLocation id = key.location();
        JsonObject json = ResourceManager.read("data/" + id.getNamespace() + "/" + key.registry().getPath() + "/" + id.getPath() + ".json").get(0);
        return BuiltInRegistries.FEATURE.get(ResourceLocation.parse(json.get("type").getAsString())).configured(json.get("config"));
    }

    /**
     * Takes no chunk generator, unlike Minecraft's place.
     */
    public boolean place(WorldGenLevel level, RandomSource random, BlockPos origin) {
        return feature.place(new FeaturePlaceContext<>(level, random, origin, config));
    }
}
