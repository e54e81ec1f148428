// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class Player {
    private final ItemStack mainHand;
    private final boolean crouching;
    private final Abilities abilities = new Abilities();

    public Player(ItemStack mainHand, boolean crouching, boolean creative) {
        this.mainHand = mainHand;
        this.crouching = crouching;
        abilities.instabuild = creative;
    }

    public ItemStack getMainHandItem() { return mainHand; }
    public boolean isCrouching() { return crouching; }
    public Abilities getAbilities() { return abilities; }

    /**
     * Compares tier numbers only; Minecraft asks the held item, and gives true for blocks needing
     * no tool.
     */
    public boolean hasCorrectToolForDrops(BlockState state) {
        return mainHand.getItem().tier() >= state.getBlock().tier;
    }

    public void awardStat(Object stat) { }
    public static class Abilities { public boolean instabuild; }
}
