// Stand-in for Cobblemon's sounds: the one that the candy and the treat play.
package com.cobblemon.mod.common;

import net.minecraft.sounds.SoundEvent;

public final class CobblemonSounds {
    public static final SoundEvent BERRY_EAT = new SoundEvent("cobblemon:berry_eat");
}
