// Stand-in for Minecraft's Level: its side, and the sounds played in it, kept for reading.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean isClientSide;
    private final List<SoundEvent> sounds = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source) {
        sounds.add(sound);
    }

    public List<SoundEvent> getSounds() {
        return sounds;
    }
}
