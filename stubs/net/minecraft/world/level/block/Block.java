// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
    public final int tier;
    public final Set<TagKey<Block>> tags;
    protected final Map<Property<?>, Object> defaults = new HashMap<>();
    private final Item item = new Item(0, 0);

    @SafeVarargs
    public Block(int tier, TagKey<Block>... tags) {
        this.tier = tier;
        this.tags = Set.of(tags);
    }

    public BlockState defaultBlockState() { return new BlockState(this, defaults); }

    /**
     * Always one stack of this block's own item, whatever the tool; Minecraft rolls the block's
     * loot table.
     */
    public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, Object blockEntity, Object entity, ItemStack tool) {
        return List.of(new ItemStack(state.getBlock().item));
    }

    public static void popResource(ServerLevel level, BlockPos pos, ItemStack stack) {
        level.drops.add(Map.entry(pos.immutable(), stack));
    }

    /**
     * Only adds to a counter; Minecraft spawns experience orbs.
     */
    public void popExperience(ServerLevel level, BlockPos pos, int amount) { level.experience += amount; }

    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, Random random) {
    }
}
