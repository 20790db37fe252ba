// Stand-in for Minecraft's InteractionResult: the base result that Item hands back.
package net.minecraft.world;

public enum InteractionResult {
    PASS
}
