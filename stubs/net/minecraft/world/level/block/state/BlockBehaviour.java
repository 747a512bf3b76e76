// Stand-in: the properties the stand-in reads; other setters just chain.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    protected boolean canSurvive(BlockState state, BlockGetter level, BlockPos pos) {
        return true;
    }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    public enum OffsetType { XZ }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public interface StateArgumentPredicate<A> {
        boolean test(BlockState state, BlockGetter level, BlockPos pos, A value);
    }

    public static class Properties {
        boolean hasCollision = true;
        boolean replaceable;
        /**
         * Minecraft's default also requires light emission below 14.
         */
        StateArgumentPredicate<EntityType<?>> isValidSpawn = (state, level, pos, type) -> state.isFaceSturdy(level, pos, Direction.UP);

        public static Properties of() {
            return new Properties();
        }

        /**
         * Copies only these three fields, while Minecraft copies every property.
         */
        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.hasCollision = block.properties.hasCollision;
            copy.replaceable = block.properties.replaceable;
            copy.isValidSpawn = block.properties.isValidSpawn;
            return copy;
        }

        public Properties noCollission() {
            hasCollision = false;
            return this;
        }

        public Properties replaceable() {
            replaceable = true;
            return this;
        }

        public Properties isValidSpawn(StateArgumentPredicate<EntityType<?>> isValidSpawn) {
            this.isValidSpawn = isValidSpawn;
            return this;
        }

        public Properties mapColor(MapColor color) { return this; }

        public Properties strength(float strength) { return this; }

        public Properties sound(SoundType sound) { return this; }

        public Properties lightLevel(ToIntFunction<BlockState> light) { return this; }

        public Properties emissiveRendering(StatePredicate emissive) { return this; }

        public Properties noOcclusion() { return this; }

        public Properties ignitedByLava() { return this; }

        public Properties pushReaction(PushReaction reaction) { return this; }

        public Properties instabreak() { return this; }

        public Properties offsetType(OffsetType offsetType) { return this; }
    }
}
