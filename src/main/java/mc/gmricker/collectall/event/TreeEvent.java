/*
 * Fells a tree when a crouching player breaks a log standing on dirt with an axe, then speeds up
 * decay of nearby natural leaves for a while. The break handler passes the positions returned by
 * TreeChop.treeChopping into a per-level task list; the level tick handler walks that list after
 * every tick, random-ticking nearby leaves with a small chance, and drops each task when its tick
 * count runs out. The task map is the only state the two handlers share.
 */
package mc.gmricker.collectall.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mc.gmricker.collectall.collectible.TreeChop;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class TreeEvent {

    /**
     * Pending decay tasks per server level; a list is created when a tree is felled there and
     * removed once it empties, so ticks for levels without tasks return at once.
     */
    private static final Map<ServerLevel, List<DecayTask>> ACTIVE_DECAYS = new HashMap<>();

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        ServerLevel level = (ServerLevel) event.getLevel();
        ServerPlayer player = (ServerPlayer) event.getPlayer();
        BlockPos pos = event.getPos();
        BlockState state = event.getState();

        if (level.isClientSide()) {
            return;
        }

        ItemStack tool = player.getMainHandItem();

        if (state.is(BlockTags.LOGS)) {
            // Felling needs a log, a crouching player and an axe-tagged main-hand item; otherwise
            // this handler does nothing.
            if (player.isCrouching() && tool.is(ItemTags.AXES)) {
                BlockState below = level.getBlockState(pos.below());
                // Only a log directly above dirt-tagged ground starts felling, so breaking a log
                // higher up the trunk does nothing extra.
                if (below.is(BlockTags.DIRT)) {
                    Set<BlockPos> logs = TreeChop.treeChopping(level, pos, state, player, 128, tool);
                    // The returned positions become the centres around which leaves are decayed.
                    scheduleAcceleratedDecay(level, logs);
                }
            }
        }
    }

    private static void scheduleAcceleratedDecay(ServerLevel level, Set<BlockPos> logs) {
        // Each felling adds its own task lasting 100 ticks, so overlapping fellings in one level
        // count down independently.
        ACTIVE_DECAYS.computeIfAbsent(level, l -> new ArrayList<>()).add(new DecayTask(logs, 100));
    }

    @SubscribeEvent
    public static void onServerTick(LevelTickEvent.Post event) {
        if (event.getLevel().isClientSide()) {
            return;
        }

        ServerLevel level = (ServerLevel) event.getLevel();
        List<DecayTask> tasks = ACTIVE_DECAYS.get(level);
        if (tasks == null) {
            return;
        }

        Iterator<DecayTask> it = tasks.iterator();
        while (it.hasNext()) {
            DecayTask task = it.next();
            // Each log position scans a 13x13x13 cube, since radius 6 spans -6 to 6, which is 2197
            // positions per log every tick.
            for (BlockPos logPos : task.logs) {
                accelerateNaturalDecay(level, logPos, 6, 0.02f);
            }

            // The count drops after the scan, so a task started at 100 scans exactly 100 times
            // before the iterator removes it.
            task.ticks--;
            if (task.ticks <= 0) {
                it.remove();
            }
        }

        // Removing the emptied list lets later ticks for this level return early at the null
        // check.
        if (tasks.isEmpty()) {
            ACTIVE_DECAYS.remove(level);
        }
    }

    /**
     * Gives each non-persistent leaf block in the cube around center a chancePerLeaf chance of an
     * extra random tick, so leaves already cut off from logs decay sooner; with 0.02 a leaf gets
     * about one extra tick every 50 server ticks for each log whose cube covers it.
     */
    private static void accelerateNaturalDecay(ServerLevel level, BlockPos center, int radius, float chancePerLeaf) {
        // One mutable position is reused for every cell instead of allocating a BlockPos per
        // lookup.
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    pos.set(center.getX() + dx, center.getY() + dy, center.getZ() + dz);
                    BlockState state = level.getBlockState(pos);

                    if (!state.is(BlockTags.LEAVES)) {
                        continue;
                    }
                    // Persistent leaves, such as those placed by players, are skipped so they
                    // never decay.
                    if (state.getValue(LeavesBlock.PERSISTENT)) {
                        continue;
                    }

                    if (level.random.nextFloat() < chancePerLeaf) {
                        state.randomTick(level, pos, level.random);
                    }
                }
            }
        }
    }

    /**
     * A batch of felled log positions plus the ticks left; the tick handler lowers ticks in place.
     */
    private static class DecayTask {
        final Set<BlockPos> logs;
        int ticks;

        DecayTask(Set<BlockPos> logs, int ticks) {
            this.logs = logs;
            this.ticks = ticks;
        }
    }
}
