// Stand-in for Minecraft's item tags.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public class ItemTags {
    /**
     * Membership here comes from the tags passed to each Item, not from Minecraft's tag data.
     */
    public static final TagKey<Item> PICKAXES = new TagKey<>("pickaxes");
    public static final TagKey<Item> AXES = new TagKey<>("axes");
    public static final TagKey<Item> HOES = new TagKey<>("hoes");
}
