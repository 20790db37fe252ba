// Stand-in for Minecraft's LivingEntity: a mob in a level, at a position.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class LivingEntity {
    private final Level level;
    private final BlockPos pos = new BlockPos(0, 64, 0);

    public LivingEntity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public BlockPos getOnPos() {
        return pos;
    }
}
