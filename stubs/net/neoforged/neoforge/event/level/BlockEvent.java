// Stand-in for NeoForge's block events.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

public class BlockEvent {
    /**
     * Not cancellable here, and getLevel gives a ServerLevel; NeoForge's break event can be
     * cancelled and its getLevel gives a LevelAccessor.
     */
    public static class BreakEvent extends Event {
        private final ServerLevel level;
        private final BlockPos pos;
        private final BlockState state;
        private final Player player;

        public BreakEvent(ServerLevel level, BlockPos pos, BlockState state, Player player) {
            this.level = level;
            this.pos = pos;
            this.state = state;
            this.player = player;
        }

        public ServerLevel getLevel() { return level; }
        public BlockPos getPos() { return pos; }
        public BlockState getState() { return state; }
        public Player getPlayer() { return player; }
    }
}
