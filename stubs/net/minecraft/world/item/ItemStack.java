// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
    private final Item item;
    private int damage;

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public boolean is(TagKey<Item> tag) { return List.of(item.tags()).contains(tag); }
    /**
     * Empty here means worn out; Minecraft's means air or a count of zero.
     */
    public boolean isEmpty() { return item.maxDamage() > 0 && damage >= item.maxDamage(); }
    public int getDamageValue() { return damage; }

    public void hurtAndBreak(int amount, ServerLevel level, Player player, Consumer<Item> onBreak) {
        damage += amount;
        if (isEmpty()) {
            onBreak.accept(item);
        }
    }
}
