// Stand-in for Minecraft's crop, grown at age 7.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Never grows here, as randomTick stays empty; Minecraft's crops age on random ticks.
 */
public class CropBlock extends Block {
    public static final Property<Integer> AGE = new Property<>("age");

    public CropBlock() {
        super(0);
        defaults.put(AGE, 0);
    }

    public boolean isMaxAge(BlockState state) { return state.getValue(AGE) == 7; }
}
