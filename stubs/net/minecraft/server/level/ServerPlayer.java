// Stand-in for Minecraft's player on the server.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
    public ServerPlayer(ItemStack mainHand, boolean crouching, boolean creative) {
        super(mainHand, crouching, creative);
    }
}
