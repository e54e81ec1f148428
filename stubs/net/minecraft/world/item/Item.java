// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

public record Item(int maxDamage, int tier, TagKey<Item>... tags) {
}
