/*
 * Exercises the mod after loading it once: what it registers and shows in its creative tab, what
 * each hazard block does to a mob, where plants and saplings may grow, and how the tree and
 * fallen-log features place blocks from JSON configs. Helpers build a fresh world for each case,
 * usually a 17×17 dirt floor just under ORIGIN, and find scans every stored block for a match.
 * Loading has to come first, since every block, item and feature lookup reads entries that exist
 * only after the mod's registers run.
 */
package com.evvorix.apocalipsis;

import static com.evvorix.apocalipsis.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.evvorix.apocalipsis.worldgen.*;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.*;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.*;

class ApocalipsisTest {
    /**
     * Features and saplings grow from y 64; ground() lays its floor at y 63.
     */
    private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);
    /**
     * A block state written in the lenient JSON that Gson's parseString accepts (single quotes,
     * bare keys); it is the trunk or log in every config here.
     */
    private static final String LOG = "{Name: 'apocalipsis:dead_log'}";
    private static final Predicate<BlockState> IS_DEAD_LOG = state -> state.is(DEAD_LOG.get());

    /**
     * Runs once for the whole class, so all tests share one set of registered entries.
     */
    @BeforeAll
    static void load() {
        ModLoader.load(Apocalipsis::new);
    }

    @Test
    void loadingRegistersEveryBlockWithItsItemAndTheTab() {
        // The mod's block ids in registry order. The comparison below is order-sensitive, so
        // registration must follow the register's own listing and no other block may use this
        // namespace.
        List<ResourceLocation> ids = BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals("apocalipsis")).toList();
        assertEquals(BLOCKS.getEntries().stream().map(block -> block.getId()).toList(), ids);
        for (ResourceLocation id : ids) {
            // Each block needs an item under the same id that places it; an item that is not a
            // BlockItem fails the cast.
            assertSame(BuiltInRegistries.BLOCK.get(id), ((BlockItem) BuiltInRegistries.ITEM.get(id)).getBlock());
        }
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("apocalipsis", "main"));
        assertEquals("Apocalipsis", tab.getDisplayName().getString());
        // The icon is the first registered block's item, and the display list holds every block
        // item in the same order and nothing else.
        assertSame(BuiltInRegistries.ITEM.get(ids.get(0)), tab.getIconItem().getItem());
        assertEquals(ids.stream().map(BuiltInRegistries.ITEM::get).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void hazardsHurtOrPoisonAndPlantsKeepToPlantSoil() {
        Level level = new Level();
        BlockState ash = SMOLDERING_ASH.get().defaultBlockState();
        // Ash costs a normal mob 1 health and a fire-immune one nothing; the spawn checks below
        // allow only fire-immune types on it.
        assertEquals("19.0 []", touch(SMOLDERING_ASH.get(), false));
        assertEquals("20.0 []", touch(SMOLDERING_ASH.get(), true));
        assertFalse(ash.isValidSpawn(level, ORIGIN, new EntityType<>(false)));
        assertTrue(ash.isValidSpawn(level, ORIGIN, new EntityType<>(true)));
        // Mud, mushroom and sprout cost no health at once and only add a 100-tick effect, while
        // the bramble deals 1 damage.
        assertEquals("20.0 [poison 100 ticks]", touch(TOXIC_MUD.get(), false));
        assertEquals("20.0 [poison 100 ticks]", touch(TOXIC_MUSHROOM.get(), false));
        assertEquals("20.0 [wither 100 ticks]", touch(RADIOACTIVE_SPROUT.get(), false));
        assertEquals("19.0 []", touch(THORNY_BRAMBLE.get(), false));

        // Survival depends on the block below: dirt keeps withered grass, and sand makes it fail.
        BlockState grass = WITHERED_GRASS.get().defaultBlockState();
        level.setBlock(ORIGIN.below(), Blocks.DIRT.defaultBlockState(), 3);
        assertTrue(grass.canSurvive(level, ORIGIN));
        level.setBlock(ORIGIN.below(), Blocks.SAND.defaultBlockState(), 3);
        assertFalse(grass.canSurvive(level, ORIGIN));
    }

    @Test
    void saplingsGrowTheirTreesFromDataOnTreeSoilOnly() {
        Level dead = grow(DEAD_SAPLING.get(), Blocks.DIRT);
        assertTrue(dead.getBlockState(ORIGIN).is(DEAD_LOG.get()));
        assertTrue(find(dead, state -> state.getBlock() instanceof LeavesBlock).isEmpty());
        Level withered = grow(WITHERED_SAPLING.get(), Blocks.DIRT);
        assertTrue(withered.getBlockState(ORIGIN).is(ROTTEN_LOG.get()));
        assertFalse(find(withered, state -> state.is(WITHERED_LEAVES.get())).isEmpty());
        Level blighted = grow(BLIGHTED_SAPLING.get(), Blocks.DIRT);
        assertTrue(blighted.getBlockState(ORIGIN).is(CHARRED_LOG.get()));
        assertFalse(find(blighted, state -> state.is(BLIGHTED_LEAVES.get())).isEmpty());
        // On sand nothing grows and the sapling stays in place.
        assertTrue(grow(DEAD_SAPLING.get(), Blocks.SAND).getBlockState(ORIGIN).is(DEAD_SAPLING.get()));
    }

    @Test
    void fallenLogFromDataLiesOnTheGround() {
        // Loads the fallen_log configured feature by key from the mod's data and places it with
        // seed 1; at least two horizontal dead logs must appear.
        Level level = ground();
        ResourceKey<ConfiguredFeature<?, ?>> key = ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("apocalipsis", "fallen_log"));
        assertTrue(ConfiguredFeature.load(key).place(level, RandomSource.create(1), ORIGIN));
        assertTrue(find(level, IS_DEAD_LOG.and(state -> state.getValue(RotatedPillarBlock.AXIS) != Direction.Axis.Y)).size() >= 2);
    }

    @Test
    void treeNeedsRoomLeansOrBreaksKeepsItsLeavesAndRootsOnSturdyGround() {
        // With dirt 7 above the base, a height-6 tree must refuse to grow, so tree() returns null.
        Level blocked = ground();
        blocked.setBlock(ORIGIN.above(7), Blocks.DIRT.defaultBlockState(), 3);
        assertNull(tree(blocked, "height: 6"));

        // With lean_chance 1 the cell straight up at +9 stays air while some log still reaches
        // ORIGIN.y + 10, so the trunk shifts sideways instead of getting shorter.
        Level leaning = tree(ground(), "height: 10, lean_chance: 1");
        assertTrue(leaning.getBlockState(ORIGIN.above(9)).isAir());
        assertTrue(find(leaning, IS_DEAD_LOG).stream().anyMatch(pos -> pos.y() == ORIGIN.y() + 10));
        // With broken_top_chance 1 a height-10 trunk keeps no log above ORIGIN.y + 5.
        assertTrue(find(tree(ground(), "height: 10, broken_top_chance: 1"), IS_DEAD_LOG).stream().allMatch(pos -> pos.y() <= ORIGIN.y() + 5));

        // East of the trunk the ground is removed and west of it lies leaf litter, so with
        // root_chance 1 the only two roots that appear both lie along Z, the north-south axis.
        Level level = ground();
        level.setBlock(ORIGIN.relative(Direction.EAST).below(), Blocks.AIR.defaultBlockState(), 3);
        level.setBlock(ORIGIN.relative(Direction.WEST).below(), LEAF_LITTER.get().defaultBlockState(), 3);
        tree(level, "height: 5, leaves: {Name: 'apocalipsis:withered_leaves'}, leaf_chance: 1, root_chance: 1");
        List<BlockPos> leaves = find(level, state -> state.is(WITHERED_LEAVES.get()));
        assertFalse(leaves.isEmpty());
        // Every leaf the feature places is persistent, so none decays away from the dead trunk.
        assertTrue(leaves.stream().allMatch(pos -> level.getBlockState(pos).getValue(LeavesBlock.PERSISTENT)));
        assertEquals(2, find(level, IS_DEAD_LOG.and(state -> state.getValue(RotatedPillarBlock.AXIS) == Direction.Axis.Z)).size());
        assertEquals(2, find(level, IS_DEAD_LOG.and(state -> state.getValue(RotatedPillarBlock.AXIS) != Direction.Axis.Y)).size());
    }

    @Test
    void fallenLogLiesAlongItsDirectionNeedsTwoSpotsAndDecoratesOnlyEmptySpace() {
        // Stumps are turned off so every log lies flat, and decoration_chance 1 puts leaf litter
        // above each log when that cell is free.
        String config = "{log: " + LOG + ", length: 4, stump_chance: 0, decoration: {Name: 'apocalipsis:leaf_litter'}, decoration_chance: 1}";
        Level open = ground();
        assertTrue(fallenLog(open, config));
        List<BlockPos> logs = find(open, IS_DEAD_LOG);
        assertEquals(4, logs.size());
        // If two logs share x the row runs along Z, otherwise along X, and every log must face
        // that axis.
        Direction.Axis axis = logs.get(0).x() == logs.get(1).x() ? Direction.Axis.Z : Direction.Axis.X;
        for (BlockPos pos : logs) {
            assertEquals(axis, open.getBlockState(pos).getValue(RotatedPillarBlock.AXIS));
            assertTrue(open.getBlockState(pos.above()).is(LEAF_LITTER.get()));
        }

        // Withered grass fills y 65 over the whole floor; the log still places but no leaf litter
        // appears, so decorations never replace an occupied cell.
        Level grassy = layer(ground(), WITHERED_GRASS.get(), 1);
        assertTrue(fallenLog(grassy, config));
        assertTrue(find(grassy, state -> state.is(LEAF_LITTER.get())).isEmpty());

        // The only ground is four dirt cells, each two blocks from ORIGIN on one side, and on so
        // little the feature must refuse and place no log at all.
        Level narrow = new Level();
        for (Direction side : Direction.Plane.HORIZONTAL) {
            narrow.setBlock(ORIGIN.relative(side, 2).below(), Blocks.DIRT.defaultBlockState(), 3);
        }
        assertFalse(fallenLog(narrow, config));
        assertTrue(find(narrow, IS_DEAD_LOG).isEmpty());
    }

    @Test
    void codecsApplyDefaultsAndRefuseBadValues() {
        // Minimal configs: the omitted tree chances default to 0 and leaves to empty, and a fallen
        // log defaults to stump_chance 0.5 and decoration_chance 0.
        ApocTreeConfig tree = ApocTreeConfig.CODEC.decode(JsonParser.parseString("{trunk: " + LOG + ", height: 5, branches: 0}"));
        assertEquals(Optional.empty(), tree.leaves());
        assertEquals(List.of(0f, 0f, 0f, 0f, 0f), List.of(tree.leafChance(), tree.vineChance(), tree.leanChance(), tree.brokenTopChance(), tree.rootChance()));
        FallenLogConfig log = FallenLogConfig.CODEC.decode(JsonParser.parseString("{log: " + LOG + ", length: 2}"));
        assertEquals(List.of(0.5f, 0f), List.of(log.stumpChance(), log.decorationChance()));

        // Height 33, a leaf chance of 1.5 and a length that can drop to 1 must each be refused
        // with an error naming that field.
        assertRefused(ApocTreeConfig.CODEC, "height", "{trunk: " + LOG + ", height: 33, branches: 0}");
        assertRefused(ApocTreeConfig.CODEC, "leaf_chance", "{trunk: " + LOG + ", height: 5, branches: 0, leaf_chance: 1.5}");
        assertRefused(FallenLogConfig.CODEC, "length", "{log: " + LOG + ", length: {type: 'minecraft:uniform', min_inclusive: 1, max_inclusive: 4}}");
    }

    private static void assertRefused(Codec<?> codec, String field, String json) {
        // The message must begin with the field name, which the codec adds in front when a field
        // fails, e.g. "height: ...".
        assertTrue(assertThrows(IllegalArgumentException.class, () -> codec.decode(JsonParser.parseString(json))).getMessage().startsWith(field));
    }

    /** A mob stands on and in the block; gives its health and effects. */
    private static String touch(Block block, boolean fireImmune) {
        // Health starts at 20, as the expected strings show. Both stepOn and entityInside are
        // called, so a block that reacts on only one of these hooks still shows its effect once.
        LivingEntity mob = new LivingEntity(new EntityType<>(fireImmune));
        block.stepOn(new Level(), ORIGIN, block.defaultBlockState(), mob);
        block.defaultBlockState().entityInside(new Level(), ORIGIN, mob);
        return mob.getHealth() + " " + mob.getActiveEffects();
    }

    private static Level grow(SaplingBlock sapling, Block soil) {
        Level level = new Level();
        level.setBlock(ORIGIN.below(), soil.defaultBlockState(), 3);
        level.setBlock(ORIGIN, sapling.defaultBlockState(), 3);
        // Seed 1 fixes every random choice, so results repeat on every run.
        sapling.performBonemeal(level, RandomSource.create(1), ORIGIN, sapling.defaultBlockState());
        return level;
    }

    private static Level tree(Level level, String fields) {
        // trunk and branches: 0 are always set, and fields supplies the rest, e.g. "height: 6".
        ApocTreeConfig config = ApocTreeConfig.CODEC.decode(JsonParser.parseString("{trunk: " + LOG + ", branches: 0, " + fields + "}"));
        // Returns null when the feature refuses to place, so callers can assert on that.
        return ModFeatures.APOC_TREE.get().place(new FeaturePlaceContext<>(level, RandomSource.create(1), ORIGIN, config)) ? level : null;
    }

    private static boolean fallenLog(Level level, String json) {
        FallenLogConfig config = FallenLogConfig.CODEC.decode(JsonParser.parseString(json));
        return ModFeatures.FALLEN_LOG.get().place(new FeaturePlaceContext<>(level, RandomSource.create(1), ORIGIN, config));
    }

    private static Level ground() {
        // A dirt floor at y 63, spanning 17×17 cells from -8 to 8 around ORIGIN.
        return layer(new Level(), Blocks.DIRT, -1);
    }

    private static Level layer(Level level, Block block, int dy) {
        // Covers x and z from -8 to 8; there is no ground beyond that square.
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                level.setBlock(ORIGIN.offset(x, dy, z), block.defaultBlockState(), 3);
            }
        }
        return level;
    }

    private static List<BlockPos> find(Level level, Predicate<BlockState> match) {
        return level.blocks().keySet().stream().filter(pos -> match.test(level.getBlockState(pos))).toList();
    }
}
