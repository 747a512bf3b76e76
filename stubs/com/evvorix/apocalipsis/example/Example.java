// The example plays the game: it loads the mod and prints what its parts do in a stand-in world.
package com.evvorix.apocalipsis.example;

import static com.evvorix.apocalipsis.ModBlocks.*;
import static java.lang.System.out;

import com.evvorix.apocalipsis.*;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.neoforged.fml.ModLoader;

public final class Example {
    private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

    public static void main(String[] args) {
        ModLoader.load(Apocalipsis::new);
        var tab = ModItems.TAB.get();
        out.println("Tab \"" + tab.getDisplayName().getString() + "\", icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem())
                + ", items " + tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());

        for (SaplingBlock sapling : List.of(DEAD_SAPLING.get(), WITHERED_SAPLING.get(), BLIGHTED_SAPLING.get())) {
            for (Block soil : List.of(Blocks.DIRT, Blocks.SAND)) {
                Level level = ground(soil);
                level.setBlock(ORIGIN, sapling.defaultBlockState(), Block.UPDATE_ALL);
                sapling.performBonemeal(level, RandomSource.create(7), ORIGIN, sapling.defaultBlockState());
                Map<String, Integer> grown = new TreeMap<>();
                level.blocks().forEach((pos, state) -> grown.merge(pos.y() < ORIGIN.y() ? "ground" : name(state.getBlock()), 1, Integer::sum));
                out.println(name(sapling) + " on " + name(soil) + ", bonemealed: " + grown);
            }
        }

        Level level = ground(Blocks.DIRT);
        var fallenLog = ConfiguredFeature.load(ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("apocalipsis", "fallen_log")));
        out.println("apocalipsis:fallen_log placed " + fallenLog.place(level, RandomSource.create(3), ORIGIN) + ":");
        level.blocks().forEach((pos, state) -> out.print(pos.y() < ORIGIN.y() ? "" : "  " + name(state.getBlock()) + " at " + pos + " " + state.values().values() + "\n"));

        for (Block soil : List.of(Blocks.DIRT, Blocks.SAND)) {
            out.println("withered_grass on " + name(soil) + ": " + (WITHERED_GRASS.get().defaultBlockState().canSurvive(ground(soil), ORIGIN) ? "kept" : "refused"));
        }

        for (Block hazard : List.of(SMOLDERING_ASH.get(), TOXIC_MUD.get(), TOXIC_MUSHROOM.get(), RADIOACTIVE_SPROUT.get(), THORNY_BRAMBLE.get())) {
            out.print(name(hazard));
            for (boolean fireImmune : List.of(false, true)) {
                EntityType<?> type = new EntityType<>(fireImmune);
                LivingEntity mob = new LivingEntity(type);
                hazard.stepOn(level, ORIGIN, hazard.defaultBlockState(), mob);
                hazard.defaultBlockState().entityInside(level, ORIGIN, mob);
                out.print((fireImmune ? " | fire-immune mob" : ": plain mob") + ": health " + mob.getHealth() + ", effects " + mob.getActiveEffects()
                        + ", may spawn on it " + hazard.defaultBlockState().isValidSpawn(level, ORIGIN, type));
            }
            out.println();
        }
    }

    private static Level ground(Block soil) {
        Level level = new Level();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                level.setBlock(ORIGIN.offset(x, -1, z), soil.defaultBlockState(), Block.UPDATE_ALL);
            }
        }
        return level;
    }

    private static String name(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block).getPath();
    }
}
