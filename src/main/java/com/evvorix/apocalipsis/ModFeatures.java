/*
 * Registers two world-generation feature types under the apocalipsis namespace. Each is built with
 * the codec of its own config class, so configured features in data files can be decoded into that
 * config.
 */
package com.evvorix.apocalipsis;

import com.evvorix.apocalipsis.worldgen.ApocTreeConfig;
import com.evvorix.apocalipsis.worldgen.ApocTreeFeature;
import com.evvorix.apocalipsis.worldgen.FallenLogConfig;
import com.evvorix.apocalipsis.worldgen.FallenLogFeature;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(
            Registries.FEATURE,
            "apocalipsis"
    );

    /**
     * Data refers to this feature as apocalipsis:apoc_tree, and the supplier runs only when the
     * feature registry is filled.
     */
    public static final DeferredHolder<Feature<?>, ApocTreeFeature> APOC_TREE = FEATURES.register(
            "apoc_tree",
            () -> new ApocTreeFeature(ApocTreeConfig.CODEC)
    );
    public static final DeferredHolder<Feature<?>, FallenLogFeature> FALLEN_LOG = FEATURES.register(
            "fallen_log",
            () -> new FallenLogFeature(FallenLogConfig.CODEC)
    );

    private ModFeatures() {
    }
}
