// Stand-in for Minecraft's statistics.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> ITEM_BROKEN = new StatType<>("item_broken");

    public record StatType<T>(String name) {
        public Stat<T> get(T value) { return new Stat<>(this, value); }
    }

    public record Stat<T>(StatType<T> type, T value) {
    }
}
