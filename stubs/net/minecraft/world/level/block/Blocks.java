// Stand-in: air and the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.BlockBehaviour.Properties.of;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ColorRGBA;

public final class Blocks {
    public static final Block AIR = register("air", new Block(of().noCollission().replaceable()));
    public static final Block DIRT = register("dirt", new Block(of()));
    public static final Block COARSE_DIRT = register("coarse_dirt", new Block(of()));
    public static final Block SAND = register("sand", new ColoredFallingBlock(new ColorRGBA(0xDBD3A0), of()));
    public static final Block MUD = register("mud", new MudBlock(of()));
    public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(of()));
    public static final Block OAK_PLANKS = register("oak_planks", new Block(of()));
    public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(of()));
    /**
     * A plain Block here, not a SaplingBlock as in Minecraft, so it cannot grow.
     */
    public static final Block OAK_SAPLING = register("oak_sapling", new Block(of().noCollission()));
    public static final Block VINE = register("vine", new VineBlock(of().noCollission().replaceable()));

    public static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
    }
}
