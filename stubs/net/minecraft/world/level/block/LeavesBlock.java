// Stand-in for Minecraft's leaves.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class LeavesBlock extends Block {
    public static final Property<Boolean> PERSISTENT = new Property<>("persistent");

    public LeavesBlock() {
        super(0, BlockTags.LEAVES);
        defaults.put(PERSISTENT, false);
    }

    // A leaf with no log within 6 blocks decays, unless it is persistent.
    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, Random random) {
        // Checks a cube for logs on each tick; Minecraft keeps a stored distance to the nearest
        // log instead.
        if (!state.getValue(PERSISTENT) && BlockPos.betweenClosedStream(-6, -6, -6, 6, 6, 6)
                .noneMatch(by -> level.getBlockState(pos.offset(by)).is(BlockTags.LOGS))) {
            level.destroyBlock(pos, true, null);
        }
    }
}
