// Stand-in for Minecraft's server level: its blocks, and every stack that fell.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel {
    private static final BlockState AIR = new Block(0).defaultBlockState();

    public final Random random = new Random(0);
    public final List<Map.Entry<BlockPos, ItemStack>> drops = new ArrayList<>();
    public int experience;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public boolean isClientSide() { return false; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
    public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos.immutable(), state); }

    /**
     * Drops are listed in drops rather than spawned as items, and nothing is returned, where
     * Minecraft returns whether a block broke.
     */
    public void destroyBlock(BlockPos pos, boolean drop, Player player) {
        BlockState state = blocks.remove(pos);
        if (drop && state != null) {
            Block.getDrops(state, this, pos, null, player, null).forEach(stack -> Block.popResource(this, pos, stack));
        }
    }
}
