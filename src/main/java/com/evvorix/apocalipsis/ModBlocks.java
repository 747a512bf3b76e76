/*
 * Declares every block of the mod as a lazily built registry entry under the apocalipsis
 * namespace. Most entries copy a vanilla block's properties and then override map colour, sound or
 * strength. Each supplier runs only when BLOCKS fills the block registry, so the helper methods at
 * the bottom are called at that point, once per block. Each call returns a new Properties object.
 * ModItems walks the entries of BLOCKS to give every block an item, so a block added here gets one
 * without further changes.
 */
package com.evvorix.apocalipsis;

import com.evvorix.apocalipsis.block.ApocPlantBlock;
import com.evvorix.apocalipsis.block.BrambleBlock;
import com.evvorix.apocalipsis.block.RadioactiveSproutBlock;
import com.evvorix.apocalipsis.block.SmolderingAshBlock;
import com.evvorix.apocalipsis.block.ToxicMudBlock;
import com.evvorix.apocalipsis.block.ToxicMushroomBlock;

import java.util.Optional;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ColorRGBA;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.ColoredFallingBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    /**
     * Each field below is a holder, and its get() returns the block only after this register has
     * filled the block registry.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("apocalipsis");

    public static final DeferredBlock<RotatedPillarBlock> DEAD_LOG = BLOCKS.register(
            "dead_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
                    .mapColor(MapColor.COLOR_LIGHT_GRAY))
    );
    /**
     * strength(1.6F) sets both hardness and blast resistance to 1.6, replacing the values copied
     * from the oak log; the rotten log below uses 1.4, so it breaks a little faster.
     */
    public static final DeferredBlock<RotatedPillarBlock> CHARRED_LOG = BLOCKS.register(
            "charred_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(1.6F))
    );
    public static final DeferredBlock<RotatedPillarBlock> ROTTEN_LOG = BLOCKS.register(
            "rotten_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
                    .mapColor(MapColor.TERRACOTTA_GREEN)
                    .strength(1.4F))
    );
    public static final DeferredBlock<Block> DEAD_PLANKS = BLOCKS.register(
            "dead_planks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .mapColor(MapColor.COLOR_GRAY))
    );

    public static final DeferredBlock<LeavesBlock> WITHERED_LEAVES = BLOCKS.register(
            "withered_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
                    .mapColor(MapColor.COLOR_BROWN))
    );
    public static final DeferredBlock<LeavesBlock> BLIGHTED_LEAVES = BLOCKS.register(
            "blighted_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
                    .mapColor(MapColor.COLOR_PURPLE))
    );

    /**
     * The ColorRGBA tints the dust particles this falling block shows. Falling behaviour comes
     * from the copied sand properties, while the sound and strength are overridden.
     */
    public static final DeferredBlock<ColoredFallingBlock> ASH_BLOCK = BLOCKS.register(
            "ash_block",
            () -> new ColoredFallingBlock(new ColorRGBA(0x8A8682), BlockBehaviour.Properties.ofFullCopy(Blocks.SAND)
                    .mapColor(MapColor.COLOR_LIGHT_GRAY)
                    .sound(SoundType.SNOW)
                    .strength(0.4F))
    );
    /**
     * Emits light level 6 in every state and always renders emissively, so it looks lit even in
     * darkness. The spawn predicate accepts only fire-immune entity types, so ordinary mobs cannot
     * spawn on it.
     */
    public static final DeferredBlock<SmolderingAshBlock> SMOLDERING_ASH = BLOCKS.register(
            "smoldering_ash",
            () -> new SmolderingAshBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.COARSE_DIRT)
                    .mapColor(MapColor.COLOR_ORANGE)
                    .sound(SoundType.SNOW)
                    .strength(0.6F)
                    .lightLevel(state -> 6)
                    .emissiveRendering((state, level, pos) -> true)
                    .isValidSpawn((state, level, pos, entity) -> entity.fireImmune()))
    );

    public static final DeferredBlock<Block> CRACKED_EARTH = BLOCKS.register(
            "cracked_earth",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.COARSE_DIRT)
                    .mapColor(MapColor.TERRACOTTA_ORANGE)
                    .strength(0.7F))
    );

    public static final DeferredBlock<Block> BLIGHTED_SOIL = BLOCKS.register(
            "blighted_soil",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)
                    .mapColor(MapColor.COLOR_PURPLE)
                    .sound(SoundType.NYLIUM))
    );

    /**
     * Unlike the ash block, it keeps the sound and strength of sand and changes only its map
     * colour and dust tint.
     */
    public static final DeferredBlock<ColoredFallingBlock> IRRADIATED_SAND = BLOCKS.register(
            "irradiated_sand",
            () -> new ColoredFallingBlock(new ColorRGBA(0xB9C27A), BlockBehaviour.Properties.ofFullCopy(Blocks.SAND)
                    .mapColor(MapColor.COLOR_LIGHT_GREEN))
    );
    public static final DeferredBlock<ToxicMudBlock> TOXIC_MUD = BLOCKS.register(
            "toxic_mud",
            () -> new ToxicMudBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MUD)
                    .mapColor(MapColor.COLOR_GREEN))
    );

    /**
     * Starts from default properties rather than a copy, so anything not set here keeps the
     * vanilla default. noOcclusion keeps it from hiding the faces of neighbouring blocks, lava can
     * set it alight, and a piston push breaks it instead of moving it.
     */
    public static final DeferredBlock<CarpetBlock> LEAF_LITTER = BLOCKS.register(
            "leaf_litter",
            () -> new CarpetBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BROWN)
                    .strength(0.1F)
                    .sound(SoundType.AZALEA_LEAVES)
                    .noOcclusion()
                    .ignitedByLava()
                    .pushReaction(PushReaction.DESTROY))
    );
    /**
     * Has the same carpet shape as leaf litter but sets neither noOcclusion nor ignitedByLava, so
     * lava cannot set it alight.
     */
    public static final DeferredBlock<CarpetBlock> ASH_PILE = BLOCKS.register(
            "ash_pile",
            () -> new CarpetBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_LIGHT_GRAY)
                    .strength(0.1F)
                    .sound(SoundType.SNOW)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * replaceable() lets another block be placed straight into this position; the mushroom and the
     * bramble below leave it out, so they must be broken first.
     */
    public static final DeferredBlock<ApocPlantBlock> WITHERED_GRASS = BLOCKS.register(
            "withered_grass",
            () -> new ApocPlantBlock(plant(MapColor.COLOR_YELLOW, SoundType.GRASS).replaceable())
    );
    public static final DeferredBlock<ApocPlantBlock> ASHEN_SHRUB = BLOCKS.register(
            "ashen_shrub",
            () -> new ApocPlantBlock(plant(MapColor.COLOR_BLACK, SoundType.GRASS).replaceable())
    );
    /**
     * Light levels are fixed for each block: 5 for the mushroom, 8 for the radioactive sprout and
     * 3 for the blight sprout.
     */
    public static final DeferredBlock<ToxicMushroomBlock> TOXIC_MUSHROOM = BLOCKS.register(
            "toxic_mushroom",
            () -> new ToxicMushroomBlock(plant(MapColor.COLOR_LIGHT_GREEN, SoundType.FUNGUS).lightLevel(state -> 5))
    );
    public static final DeferredBlock<RadioactiveSproutBlock> RADIOACTIVE_SPROUT = BLOCKS.register(
            "radioactive_sprout",
            () -> new RadioactiveSproutBlock(plant(MapColor.COLOR_LIGHT_GREEN, SoundType.CROP).lightLevel(state -> 8))
    );
    public static final DeferredBlock<ApocPlantBlock> BLIGHT_SPROUT = BLOCKS.register(
            "blight_sprout",
            () -> new ApocPlantBlock(plant(MapColor.COLOR_PURPLE, SoundType.NETHER_SPROUTS).lightLevel(state -> 3).replaceable())
    );
    public static final DeferredBlock<BrambleBlock> THORNY_BRAMBLE = BLOCKS.register(
            "thorny_bramble",
            () -> new BrambleBlock(plant(MapColor.COLOR_BROWN, SoundType.SWEET_BERRY_BUSH))
    );

    /**
     * Each sapling pairs a grower, which chooses the configured feature to place when the sapling
     * grows, with recoloured oak sapling properties. For example, the dead sapling grows
     * apocalipsis:dead_tree.
     */
    public static final DeferredBlock<SaplingBlock> DEAD_SAPLING = BLOCKS.register(
            "dead_sapling",
            () -> new SaplingBlock(grower("dead", "dead_tree"), sapling(MapColor.COLOR_LIGHT_GRAY))
    );
    public static final DeferredBlock<SaplingBlock> WITHERED_SAPLING = BLOCKS.register(
            "withered_sapling",
            () -> new SaplingBlock(grower("withered", "withered_tree"), sapling(MapColor.COLOR_BROWN))
    );
    public static final DeferredBlock<SaplingBlock> BLIGHTED_SAPLING = BLOCKS.register(
            "blighted_sapling",
            () -> new SaplingBlock(grower("blighted", "blighted_tree"), sapling(MapColor.COLOR_GRAY))
    );

    /**
     * The class holds only static registrations, so it is never instantiated.
     */
    private ModBlocks() {
    }

    /**
     * Builds a grower named "apocalipsis_" plus the suffix, for example "apocalipsis_dead", whose
     * only option is the regular tree. The empty mega-tree and flowers slots mean it never tries a
     * 2x2 giant or a flowers-nearby variant. The key is looked up only when the sapling grows, so
     * a configured feature with that id must exist in the loaded data for growth to happen.
     */
    private static TreeGrower grower(String suffix, String feature) {
        return new TreeGrower(
                "apocalipsis_" + suffix,
                Optional.empty(),
                Optional.of(ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("apocalipsis", feature))),
                Optional.empty()
        );
    }

    /**
     * Copies every oak sapling property, including random ticking and no collision, and then
     * changes only the map colour.
     */
    private static BlockBehaviour.Properties sapling(MapColor color) {
        return BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING).mapColor(color);
    }

    /**
     * Shared base for the small plants: no collision, instant breaking, a random X/Z offset for
     * each position like vanilla grass, can be set alight by lava, and destroyed rather than
     * pushed by pistons. Callers chain extra settings such as a light level or replaceable() onto
     * the returned object.
     */
    private static BlockBehaviour.Properties plant(MapColor color, SoundType sound) {
        return BlockBehaviour.Properties.of()
                .mapColor(color)
                .noCollission()
                .instabreak()
                .sound(sound)
                .offsetType(BlockBehaviour.OffsetType.XZ)
                .ignitedByLava()
                .pushReaction(PushReaction.DESTROY);
    }
}
