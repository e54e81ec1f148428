// The game's part, played here because Minecraft can't be had.
import mc.gmricker.collectall.Collectall;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.TallGrassBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Builds one ServerLevel with ore, a tree, ripe and unripe wheat and grass, breaks one block of
 * each group by posting break events, then posts level ticks; what the listeners on
 * NeoForge.EVENT_BUS do shows in level.drops, level.experience and tool damage.
 */
public class Example {
    /**
     * Tier 2 means only tools of tier 2 or more get its drops, and getExpDrop returns that tier,
     * so four mined ores give the 8 experience the test expects.
     */
    static final BlockState ORE = new Block(2, Tags.Blocks.ORES).defaultBlockState();

    ServerLevel level = new ServerLevel();
    ItemStack pickaxe = tool(100, 2, ItemTags.PICKAXES);

    static ItemStack tool(int maxDamage, int tier, TagKey<Item> tag) {
        return new ItemStack(new Item(maxDamage, tier, tag));
    }

    // Positions come as x, y, z triples.
    void place(BlockState state, int... xyz) {
        // xyz.length must be a multiple of 3, or the last partial triple throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < xyz.length; i += 3) {
            level.setBlockAndUpdate(new BlockPos(xyz[i], xyz[i + 1], xyz[i + 2]), state);
        }
    }

    int breakAt(int x, ItemStack tool, boolean crouching, boolean creative) {
        BlockPos pos = new BlockPos(x, 0, 0);
        // Posting only notifies listeners; the event removes nothing itself, so the block goes
        // only if a handler destroys it.
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.getBlockState(pos), new ServerPlayer(tool, crouching, creative)));
        // level.drops holds every drop since the level was made, so this is a running total, not
        // this break's count.
        return level.drops.size();
    }

    void play() {
        // (2, 1, 0) touches at an edge, (3, 2, 1) at a corner, (0, 0, 5) nowhere.
        place(ORE, 0, 0, 0, 1, 0, 0, 2, 1, 0, 3, 2, 1, 0, 0, 5);
        place(new Block(0, BlockTags.DIRT).defaultBlockState(), 10, -1, 0);
        place(new Block(0, BlockTags.LOGS).defaultBlockState(), 10, 0, 0, 10, 1, 0, 10, 2, 0);
        place(new LeavesBlock().defaultBlockState(), 10, 3, 0, 9, 2, 0, 11, 2, 0, 10, 2, -1, 10, 2, 1);
        CropBlock wheat = new CropBlock();
        // Ripe wheat at age 7, each within two blocks of (20, 0, 0) on x and z, the farthest being
        // (22, 0, 2) at dx 2, dz 2.
        place(wheat.defaultBlockState().setValue(CropBlock.AGE, 7), 20, 0, 0, 22, 0, 2, 18, 0, -1);
        place(wheat.defaultBlockState(), 21, 0, 0);
        // (33, 0, 0) lies outside the 5x5 square.
        place(new TallGrassBlock().defaultBlockState(), 30, 0, 0, 32, 0, -2, 29, 0, 1, 33, 0, 0);

        breakAt(0, pickaxe, false, false);
        // Only the axe break crouches; a tier 0 axe suffices since logs are tier 0.
        breakAt(10, tool(100, 0, ItemTags.AXES), true, false);
        ItemStack hoe = tool(100, 0, ItemTags.HOES);
        breakAt(20, hoe, false, false);
        breakAt(30, hoe, false, false);
        for (int i = 0; i < 100; i++) {
            NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
        }
    }

    public static void main(String[] args) {
        new Collectall(BusBuilder.builder().build());
        Example example = new Example();
        example.play();
        example.level.drops.forEach(drop -> System.out.println("item dropped at " + drop.getKey().getX() + ", " + drop.getKey().getY() + ", " + drop.getKey().getZ()));
        System.out.println("pickaxe wear: " + example.pickaxe.getDamageValue());
    }
}
