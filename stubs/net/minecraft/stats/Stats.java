// Stand-in for Minecraft's statistics.
package net.minecraft.stats;

public class Stats {
    public static final StatType ITEM_BROKEN = new StatType();

    public static class StatType {
        /**
         * Ignores its argument and returns the type itself; Minecraft returns a Stat for the
         * value.
         */
        public StatType get(Object value) { return this; }
    }
}
