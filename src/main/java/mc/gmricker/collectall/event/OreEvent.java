/*
 * Starts vein mining when a block in the common ores tag is broken with an item in the pickaxes
 * tag, handing the broken state and main-hand tool to OreMiner on the server side.
 */
package mc.gmricker.collectall.event;

import mc.gmricker.collectall.collectible.OreMiner;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.level.BlockEvent;

public class OreEvent {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        ServerLevel level = (ServerLevel) event.getLevel();
        ServerPlayer player = (ServerPlayer) event.getPlayer();
        BlockPos pos = event.getPos();
        BlockState state = event.getState();
        // The main-hand item serves as the tool for drops and durability throughout the vein.
        ItemStack tool = player.getMainHandItem();

        if (level.isClientSide()) {
            return;
        }

        // Harvest level is not checked here; OreMiner itself only harvests blocks the player has
        // the correct tool for, and it uses the event's state as the block type to match across
        // the vein.
        if (state.is(Tags.Blocks.ORES) && tool.is(ItemTags.PICKAXES)) {
            OreMiner.onBlockBreak(level, player, pos, state, tool);
        }
    }
}
