/*
 * Fells a tree by passing every argument unchanged to OreMiner.breakAround and returning its set
 * of positions, so limit and tool act as they do for ore.
 */
package mc.gmricker.collectall.collectible;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class TreeChop {
    // Felling walks the connected logs as the vein miner walks ore.
    public static Set<BlockPos> treeChopping(ServerLevel level, BlockPos pos, BlockState state, ServerPlayer player, int limit, ItemStack tool) {
        return OreMiner.breakAround(level, pos, state, player, limit, tool);
    }
}
