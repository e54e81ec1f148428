/*
 * Vein-mines blocks connected to the broken one by a breadth-first search over the 26 surrounding
 * positions, capped at a count of matched blocks. Each harvestable match is destroyed without
 * dropping; its items are gathered and spawned together at the start position, its experience also
 * spawns there, and the tool loses one durability point per block after the first until it breaks.
 */
package mc.gmricker.collectall.collectible;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class OreMiner {

    public static void onBlockBreak(ServerLevel level, ServerPlayer player, BlockPos pos, BlockState state, ItemStack tool) {
        // Caps the vein at 64 matched blocks.
        breakAround(level, pos, state, player, 64, tool);
    }

    /**
     * The 26 neighbours in a 3x3x3 cube minus the centre, so blocks touching only at an edge or
     * corner still count as connected; immutable() is needed because the stream yields a reused
     * mutable position.
     */
    private static final List<BlockPos> OFFSETS = BlockPos.betweenClosedStream(-1, -1, -1, 1, 1, 1)
            .filter(p -> p.getX() != 0 || p.getY() != 0 || p.getZ() != 0)
            .map(BlockPos::immutable)
            .toList();

    /**
     * Returns every position that matched the block type, including any left standing because the
     * player lacked the right tool; a start that no longer holds the block yields an empty set.
     */
    public static Set<BlockPos> breakAround(ServerLevel serverLevel, BlockPos start, BlockState match, ServerPlayer player, int limit, ItemStack tool) {
        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> queue = new LinkedList<>();
        queue.add(start);

        List<ItemStack> collectedDrops = new ArrayList<>();
        boolean firstBlock = true;

        // The limit counts matched positions, not queue entries; the queue can hold duplicates,
        // which the visited check below discards.
        while (!queue.isEmpty() && visited.size() < limit) {
            BlockPos pos = queue.poll();

            if (visited.contains(pos)) continue;

            BlockState state = serverLevel.getBlockState(pos);
            // Only the block type is compared, so other states of the same block still match,
            // while any other block ends the spread in that direction.
            if (!state.is(match.getBlock())) continue;

            visited.add(pos);

            if (player.hasCorrectToolForDrops(state)) {
                // Drops come from this block's loot with the player and the given tool, so they
                // are computed per block rather than once for the vein.
                List<ItemStack> drops = Block.getDrops(state, serverLevel, pos, null, player, tool);
                collectedDrops.addAll(drops);
                state.getBlock().popExperience(serverLevel, start, state.getExpDrop(serverLevel, pos, null, player, tool));
                // false stops destroyBlock from dropping items, because they are already held in
                // collectedDrops; dropping here as well would double them.
                serverLevel.destroyBlock(pos, false, player);
            }

            // The first block, the one the player broke, is not charged here, and creative players
            // are never charged; a 5-block vein costs 4 durability points.
            if (!player.getAbilities().instabuild && !firstBlock) {
                tool.hurtAndBreak(1, serverLevel, player, (item) -> player.awardStat(Stats.ITEM_BROKEN.get(item)));
                // Once the tool breaks the search stops and the rest of the vein stays in place,
                // but drops already collected are still spawned below.
                if (tool.isEmpty()){
                    break;
                }
            }
            firstBlock = false;

            // Neighbours are queued even when the current block could not be harvested, so the
            // search can still reach the rest of the vein.
            for (BlockPos offset : OFFSETS) {
                queue.add(pos.offset(offset));
            }
        }

        for (ItemStack stack : collectedDrops) {
            // All items land at the start position, the block the player broke, rather than
            // scattered across the vein.
            Block.popResource(serverLevel, start, stack);
        }
        return visited;
    }
}
