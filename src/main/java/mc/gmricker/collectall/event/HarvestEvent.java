/*
 * Listens for block breaks and, skipping client-side levels, passes the level, player, position,
 * broken state and main-hand item to HarvestCrops.onBreakCrops, which decides whether anything is
 * harvested.
 */
package mc.gmricker.collectall.event;

import mc.gmricker.collectall.collectible.HarvestCrops;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class HarvestEvent {
    @SubscribeEvent
    public static void onBreakCrops(BlockEvent.BreakEvent event) {
        ServerLevel level = (ServerLevel) event.getLevel();
        Player player = event.getPlayer();

        if (level.isClientSide()) {
            return;
        }

        HarvestCrops.onBreakCrops(level, player, event.getPos(), event.getState(), player.getMainHandItem());
    }
}
