/*
 * On every block break event, passes the level, the breaking player, the main-hand item and the
 * position to HoeBreakGrass.onBreakGrass; no block or tool check is made here, so that call
 * decides whether anything happens.
 */
package mc.gmricker.collectall.event;

import mc.gmricker.collectall.collectible.HoeBreakGrass;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class HoeGrassEvent {
    @SubscribeEvent
    public static void onBreakGrass(BlockEvent.BreakEvent event) {
        ServerLevel level = (ServerLevel) event.getLevel();
        Player player = event.getPlayer();
        // Only the main-hand item is passed on as the tool.
        ItemStack tool = player.getMainHandItem();
        BlockPos pos = event.getPos();

        if (level.isClientSide()) {
            return;
        }

        HoeBreakGrass.onBreakGrass(level, player, tool, pos);
    }
}
