package mc.gmricker.collectall;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Each block the mod collects drops one item: the drops count what it collected.
class CollectallTest {
    static final BlockState ORE = new Block(2, Tags.Blocks.ORES).defaultBlockState();

    ServerLevel level = new ServerLevel();

    // NeoForge.EVENT_BUS is static: loaded twice, the mod would answer every event twice.
    @BeforeAll
    static void load() {
        new Collectall(BusBuilder.builder().build());
    }

    // Positions come as x, y, z triples.
    void place(BlockState state, int... xyz) {
        for (int i = 0; i < xyz.length; i += 3) {
            level.setBlockAndUpdate(new BlockPos(xyz[i], xyz[i + 1], xyz[i + 2]), state);
        }
    }

    int breakAt(int x, ItemStack tool, boolean crouching, boolean creative) {
        BlockPos pos = new BlockPos(x, 0, 0);
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, level.getBlockState(pos), new ServerPlayer(tool, crouching, creative)));
        return level.drops.size();
    }

    static ItemStack tool(int maxDamage, int tier, TagKey<Item> tag) {
        return new ItemStack(new Item(maxDamage, tier, tag));
    }

    int mineOreLine(int length, ItemStack pick, boolean creative) {
        level = new ServerLevel();
        for (int x = 0; x < length; x++) {
            place(ORE, x, 0, 0);
        }
        return breakAt(0, pick, false, creative);
    }

    int fellTree(Block ground, TagKey<Item> tool, boolean crouching) {
        place(ground.defaultBlockState(), 0, -1, 0);
        place(new Block(0, BlockTags.LOGS).defaultBlockState(), 0, 0, 0, 0, 1, 0, 0, 2, 0, 1, 2, 0);
        return breakAt(0, tool(100, 0, tool), crouching, false);
    }

    @Test
    void pickaxeMinesTheConnectedVeinIntoOneSpot() {
        // (2, 1, 0) touches at an edge, (3, 2, 1) at a corner, (5, 0, 0) nowhere.
        place(ORE, 0, 0, 0, 1, 0, 0, 2, 1, 0, 3, 2, 1, 5, 0, 0);
        ItemStack pick = tool(100, 2, ItemTags.PICKAXES);
        assertEquals(4, breakAt(0, pick, false, false));
        assertEquals(4, level.drops.stream().filter(drop -> drop.getKey().equals(new BlockPos(0, 0, 0))).count());
        assertEquals(3, pick.getDamageValue());
    }

    @Test
    void veinStopsAtItsCapOrABrokenPickAndNeedsAPickThatHarvestsIt() {
        assertEquals(64, mineOreLine(70, tool(100, 2, ItemTags.PICKAXES), false));
        assertEquals(3, mineOreLine(5, tool(2, 2, ItemTags.PICKAXES), false));
        assertEquals(5, mineOreLine(5, tool(2, 2, ItemTags.PICKAXES), true));
        assertEquals(0, mineOreLine(5, tool(100, 2, ItemTags.AXES), false));
        assertEquals(0, mineOreLine(5, tool(100, 1, ItemTags.PICKAXES), false));
        assertEquals(ORE, level.getBlockState(new BlockPos(4, 0, 0)));
    }

    @Test
    void crouchingWithAnAxeFellsATreeOnDirtOnly() {
        Block dirt = new Block(0, BlockTags.DIRT);
        assertEquals(0, fellTree(new Block(0), ItemTags.AXES, true));
        assertEquals(0, fellTree(dirt, ItemTags.AXES, false));
        assertEquals(0, fellTree(dirt, ItemTags.HOES, true));
        assertEquals(4, fellTree(dirt, ItemTags.AXES, true));
    }

    @Test
    void leavesOfAFelledTreeDecayForAHundredTicksUnlessPersistent() {
        BlockState leaves = new LeavesBlock().defaultBlockState();
        place(leaves, 0, 3, 0, 1, 3, 0, -1, 2, 0);
        place(leaves.setValue(LeavesBlock.PERSISTENT, true), 0, 2, 1);
        fellTree(new Block(0, BlockTags.DIRT), ItemTags.AXES, true);
        for (int tick = 1; tick <= 200; tick++) {
            NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
            // A leaf placed after the hundredth tick no longer decays fast.
            if (tick == 100) {
                place(leaves, 0, 3, 0);
            }
        }
        assertEquals(4 + 3, level.drops.size());
    }

    @Test
    void hoeHarvestsTheGrownCropsOfItsKindAround() {
        CropBlock wheat = new CropBlock();
        // Only the first three lie in the 5x5 square on the broken crop's layer.
        place(wheat.defaultBlockState().setValue(CropBlock.AGE, 7), 0, 0, 0, 2, 0, 2, -2, 0, 1, 3, 0, 0, 0, 1, 0);
        place(wheat.defaultBlockState(), 1, 0, 0);
        place(new CropBlock().defaultBlockState().setValue(CropBlock.AGE, 7), -1, 0, 0);
        assertEquals(0, breakAt(1, tool(100, 0, ItemTags.HOES), false, false));
        assertEquals(0, breakAt(0, tool(100, 0, ItemTags.AXES), false, false));
        assertEquals(3, breakAt(0, tool(100, 0, ItemTags.HOES), false, false));
    }

    @Test
    void hoeClearsTheGrassAround() {
        place(new TallGrassBlock().defaultBlockState(), 0, 0, 0, 2, 0, -2, 3, 0, 0, 0, 1, 0);
        assertEquals(0, breakAt(0, tool(100, 0, ItemTags.AXES), false, false));
        assertEquals(2, breakAt(0, tool(100, 0, ItemTags.HOES), false, false));
    }
}
