// Stand-in.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.Codec;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block getBlock, Map<Property<?>, Comparable<?>> values) {
    public static final Codec<BlockState> CODEC = json -> {
        // Properties in the JSON are ignored, unlike Minecraft, which applies them.
        String id = json.getAsJsonObject().get("Name").getAsString();
        return Objects.requireNonNull(BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id)), "Unknown block " + id).defaultBlockState();
    };

    public boolean hasProperty(Property<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }

    public boolean is(Block block) {
        return getBlock == block;
    }

    public boolean is(TagKey<Block> tag) {
        return tag.contains(BuiltInRegistries.BLOCK.getKey(getBlock));
    }

    public boolean isAir() {
        // Only AIR counts, while Minecraft also counts cave and void air.
        return getBlock == Blocks.AIR;
    }

    public boolean canBeReplaced() {
        return getBlock.properties.replaceable;
    }

    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) {
        // Uses only the collision flag and a carpet check, while Minecraft tests the collision
        // shape on the given face.
        return getBlock.properties.hasCollision && !(getBlock instanceof CarpetBlock);
    }

    public FluidState getFluidState() {
        return new FluidState();
    }

    public boolean canSurvive(BlockGetter level, BlockPos pos) {
        return getBlock.canSurvive(this, level, pos);
    }

    public void entityInside(Level level, BlockPos pos, Entity entity) {
        getBlock.entityInside(this, level, pos, entity);
    }

    public boolean isValidSpawn(BlockGetter level, BlockPos pos, EntityType<?> type) {
        return getBlock.properties.isValidSpawn.test(this, level, pos, type);
    }
}
