// Stand-in for Minecraft's statistics.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> ITEM_BROKEN = new StatType<>();

    public static class StatType<T> {
        public StatType<T> get(T value) { return this; }
    }
}
