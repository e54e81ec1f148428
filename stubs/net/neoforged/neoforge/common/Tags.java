// Stand-in for NeoForge's common tags.
package net.neoforged.neoforge.common;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class Tags {
    public static class Blocks {
        /**
         * Unlike NeoForge's tag key, this one holds just the name "ores", with no registry.
         */
        public static final TagKey<Block> ORES = new TagKey<>("ores");
    }
}
