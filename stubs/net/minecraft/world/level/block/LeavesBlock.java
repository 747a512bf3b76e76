// Stand-in.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class LeavesBlock extends Block {
    public static final Property<Boolean> PERSISTENT = new Property<>("persistent");

    public LeavesBlock(Properties properties) {
        super(properties);
        // Only persistent is set, while Minecraft also sets distance 7 and waterlogged false.
        registerDefaultState(new BlockState(this, Map.of(PERSISTENT, false)));
    }
}
