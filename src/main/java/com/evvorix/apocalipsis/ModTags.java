/*
 * Declares two block tag keys in the apocalipsis namespace. TagKey.create only builds the key, and
 * the blocks in each tag come from tag data files.
 */
package com.evvorix.apocalipsis;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public final class ModTags {
    public static final TagKey<Block> PLANT_SOIL = block("plant_soil");
    public static final TagKey<Block> TREE_SOIL = block("tree_soil");

    private ModTags() {
    }

    private static TagKey<Block> block(String name) {
        return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("apocalipsis", name));
    }
}
