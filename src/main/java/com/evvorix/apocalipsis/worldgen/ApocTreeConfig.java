package com.evvorix.apocalipsis.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Configuración del árbol genérico.
 *
 * @param trunk          tronco (se orienta según el eje de cada bloque colocado)
 * @param leaves         hojas; vacío = no hojas
 * @param height         altura del tronco
 * @param branches       número de ramas
 * @param leafChance     probabilidad de hoja en el racimo de cada tip (0-1)
 * @param vineChance     probabilidad de enredadera/liana (0-1)
 * @param leanChance     probabilidad de tronco inclinado
 * @param brokenTopChance probabilidad de copa quebrada (tocón)
 * @param rootChance     probabilidad de raíz sobre el suelo (base retorcida)
 */
public record ApocTreeConfig(
        BlockState trunk,
        Optional<BlockState> leaves,
        IntProvider height,
        IntProvider branches,
        float leafChance,
        float vineChance,
        float leanChance,
        float brokenTopChance,
        float rootChance) implements FeatureConfiguration {

    /**
     * Height is limited to 2..32 and branches to 0..10 when decoding. All five chances must lie in
     * 0..1, and each defaults to 0 when absent, which turns that behaviour off. Leaves are
     * optional; without them no leaf clusters are placed.
     */
    public static final Codec<ApocTreeConfig> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            BlockState.CODEC.fieldOf("trunk").forGetter(ApocTreeConfig::trunk),
            BlockState.CODEC.optionalFieldOf("leaves").forGetter(ApocTreeConfig::leaves),
            IntProvider.codec(2, 32).fieldOf("height").forGetter(ApocTreeConfig::height),
            IntProvider.codec(0, 10).fieldOf("branches").forGetter(ApocTreeConfig::branches),
            Codec.floatRange(0f, 1f).optionalFieldOf("leaf_chance", 0f).forGetter(ApocTreeConfig::leafChance),
            Codec.floatRange(0f, 1f).optionalFieldOf("vine_chance", 0f).forGetter(ApocTreeConfig::vineChance),
            Codec.floatRange(0f, 1f).optionalFieldOf("lean_chance", 0f).forGetter(ApocTreeConfig::leanChance),
            Codec.floatRange(0f, 1f).optionalFieldOf("broken_top_chance", 0f).forGetter(ApocTreeConfig::brokenTopChance),
            Codec.floatRange(0f, 1f).optionalFieldOf("root_chance", 0f).forGetter(ApocTreeConfig::rootChance)
    ).apply(inst, ApocTreeConfig::new));
}
