// Stand-in.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class RotatedPillarBlock extends Block {
    public static final Property<Direction.Axis> AXIS = new Property<>("axis");

    public RotatedPillarBlock(Properties properties) {
        super(properties);
        registerDefaultState(new BlockState(this, Map.of(AXIS, Direction.Axis.Y)));
    }
}
