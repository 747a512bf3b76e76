// Stand-in.
package net.minecraft.world.level.block;

public enum SoundType { SNOW, NYLIUM, AZALEA_LEAVES, GRASS, FUNGUS, CROP, NETHER_SPROUTS, SWEET_BERRY_BUSH }
