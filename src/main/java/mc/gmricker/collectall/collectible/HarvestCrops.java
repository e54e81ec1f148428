/*
 * When a fully grown crop is broken with a hoe-tagged item, also breaks every fully grown crop of
 * the same block in the 5x5 square around it at the same height, dropping their items as if the
 * player broke them.
 */
package mc.gmricker.collectall.collectible;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

public class HarvestCrops {
    public static void onBreakCrops(ServerLevel level, Player player, BlockPos pos, BlockState state, ItemStack tool) {
        if (state.getBlock() instanceof CropBlock crop) {
            // Only items in the hoes tag trigger the area harvest; any other tool returns here
            // without touching neighbours.
            if (!tool.is(ItemTags.HOES)) {
                return;
            }

            if (crop.isMaxAge(state)) {
                // Radius 2 gives offsets from -2 to 2 on x and z, a 5x5 square of 25 positions
                // that includes the broken crop's own position.
                int radius = 2;
                for (int dx = -radius; dx <= radius; dx++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        BlockPos targetPos = pos.offset(dx, 0, dz);
                        BlockState targetState = level.getBlockState(targetPos);

                        if (targetState.getBlock() instanceof CropBlock targetCrop) {
                            // A neighbour must be the very same crop block and at max age, so
                            // unripe crops or a different crop type next to it are left standing.
                            if (targetState.getBlock() == crop && targetCrop.isMaxAge(targetState)) {
                                // Passing true makes the block drop its items, with the player
                                // given as the breaking entity.
                                level.destroyBlock(targetPos, true, player);
                            }
                        }
                    }
                }
            }
        }
    }
}
