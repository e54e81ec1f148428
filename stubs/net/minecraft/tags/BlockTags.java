// Stand-in for Minecraft's block tags.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    /**
     * Membership here comes from each Block's own tag set, not from Minecraft's data-driven tag
     * lists.
     */
    public static final TagKey<Block> LOGS = new TagKey<>("logs");
    public static final TagKey<Block> LEAVES = new TagKey<>("leaves");
    public static final TagKey<Block> DIRT = new TagKey<>("dirt");
}
