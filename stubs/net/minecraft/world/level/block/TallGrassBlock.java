// Stand-in for Minecraft's short grass.
package net.minecraft.world.level.block;

public class TallGrassBlock extends Block {
    public TallGrassBlock() { super(0); }
}
