package com.evvorix.apocalipsis.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Tronco caído: un tronco tendido en horizontal con tocón opcional.
 *
 * @param log         bloque de tronco (tendido en la dirección de caída; erguido en el tocón)
 * @param length      longitud del tronco
 * @param stumpChance probabilidad de un tocón erguido justo en el origen
 * @param decoration  bloque opcional sobre el tronco
 * @param decorationChance probabilidad de decoración por bloque
 */
public record FallenLogConfig(
        BlockState log,
        IntProvider length,
        float stumpChance,
        Optional<BlockState> decoration,
        float decorationChance) implements FeatureConfiguration {

    /**
     * Length must be 2..16. The stump defaults to a 50% chance, and decoration defaults to 0,
     * meaning none, even when a decoration block is given.
     */
    public static final Codec<FallenLogConfig> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            BlockState.CODEC.fieldOf("log").forGetter(FallenLogConfig::log),
            IntProvider.codec(2, 16).fieldOf("length").forGetter(FallenLogConfig::length),
            Codec.floatRange(0f, 1f).optionalFieldOf("stump_chance", 0.5f).forGetter(FallenLogConfig::stumpChance),
            BlockState.CODEC.optionalFieldOf("decoration").forGetter(FallenLogConfig::decoration),
            Codec.floatRange(0f, 1f).optionalFieldOf("decoration_chance", 0f).forGetter(FallenLogConfig::decorationChance)
    ).apply(inst, FallenLogConfig::new));
}
