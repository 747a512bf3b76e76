// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public class VineBlock extends Block {
    public static final Property<Boolean> UP = getPropertyForFace(Direction.UP);

    public VineBlock(Properties properties) {
        // No default faces are set, so getValue gives null, while Minecraft sets every face false.
        super(properties);
    }

    public static Property<Boolean> getPropertyForFace(Direction face) {
        return new Property<>(face.name().toLowerCase());
    }
}
