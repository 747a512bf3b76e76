// Stand-in.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

public class MudBlock extends Block {
    public static final MapCodec<MudBlock> CODEC = simpleCodec(MudBlock::new);

    public MudBlock(Properties properties) {
        super(properties);
    }

    public MapCodec<MudBlock> codec() {
        return CODEC;
    }
}
