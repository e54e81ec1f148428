/*
 * Clears the short grass around a block broken with a hoe, destroying with drops each tall grass
 * in the 5x5 square at the broken block's height.
 */
package mc.gmricker.collectall.collectible;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.TallGrassBlock;

public class HoeBreakGrass {
    public static void onBreakGrass(ServerLevel level, Player player, ItemStack tool, BlockPos pos) {
        // Reads the block still at pos, so this must run before the broken grass is removed; once
        // it is air nothing is cleared.
        if (!tool.is(ItemTags.HOES) || !(level.getBlockState(pos).getBlock() instanceof TallGrassBlock)) {
            return;
        }

        // Radius 2 clears a 5x5 square on the broken grass's layer, the broken one included.
        int radius = 2;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                BlockPos targetPos = pos.offset(dx, 0, dz);
                if (level.getBlockState(targetPos).getBlock() instanceof TallGrassBlock) {
                    level.destroyBlock(targetPos, true, player);
                }
            }
        }
    }
}
