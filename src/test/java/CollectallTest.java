/*
 * Checks the mod's effects on the Example world: five tests run play and count drops at chosen
 * positions, and the last builds fresh lines of ore to see how far one pickaxe break reaches.
 * dropsAt sums the drops found at each listed position, so a position listed twice counts twice.
 * mineOreLine replaces the level before breaking, so breakAt's running total becomes that single
 * break's count.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import mc.gmricker.collectall.Collectall;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CollectallTest extends Example {
    // NeoForge.EVENT_BUS is static: loaded twice, the mod would answer every event twice.
    @BeforeAll
    static void load() {
        new Collectall(BusBuilder.builder().build());
    }

    long dropsAt(int... xyz) {
        long count = 0;
        for (int i = 0; i < xyz.length; i += 3) {
            BlockPos pos = new BlockPos(xyz[i], xyz[i + 1], xyz[i + 2]);
            count += level.drops.stream().filter(drop -> drop.getKey().equals(pos)).count();
        }
        return count;
    }

    int mineOreLine(int length, ItemStack pick, boolean creative) {
        // A fresh level empties drops, so breakAt's total counts only this break.
        level = new ServerLevel();
        for (int x = 0; x < length; x++) {
            place(ORE, x, 0, 0);
        }
        return breakAt(0, pick, false, creative);
    }

    @Test
    void pickaxeMinesTheConnectedVeinIntoOneSpot() {
        play();
        assertEquals(4, dropsAt(0, 0, 0));
        assertEquals(3, pickaxe.getDamageValue());
        assertEquals(8, level.experience);
    }

    @Test
    void crouchingWithAnAxeFellsTheTree() {
        play();
        assertEquals(3, dropsAt(10, 0, 0));
    }

    @Test
    void leavesOfAFelledTreeDecay() {
        play();
        assertEquals(5, dropsAt(10, 3, 0, 9, 2, 0, 11, 2, 0, 10, 2, -1, 10, 2, 1));
    }

    @Test
    void hoeHarvestsTheGrownCropsAround() {
        play();
        assertEquals(3, dropsAt(20, 0, 0, 22, 0, 2, 18, 0, -1));
        assertEquals(0, dropsAt(21, 0, 0));
    }

    @Test
    void hoeClearsTheGrassInReach() {
        play();
        assertEquals(3, dropsAt(30, 0, 0, 32, 0, -2, 29, 0, 1));
        assertEquals(0, dropsAt(33, 0, 0));
    }

    @Test
    void veinStopsAtItsCapOrABrokenPickAndNeedsAPickThatHarvestsIt() {
        // 70 ores in a row yield 64; a pick with maxDamage 2 yields 3 of 5 unless creative, where
        // all 5 drop; a tier 1 pick gets nothing from tier 2 ore, since hasCorrectToolForDrops
        // needs 1 >= 2.
        assertEquals(64, mineOreLine(70, pickaxe, false));
        assertEquals(3, mineOreLine(5, tool(2, 2, ItemTags.PICKAXES), false));
        assertEquals(5, mineOreLine(5, tool(2, 2, ItemTags.PICKAXES), true));
        assertEquals(0, mineOreLine(5, tool(100, 1, ItemTags.PICKAXES), false));
    }
}
