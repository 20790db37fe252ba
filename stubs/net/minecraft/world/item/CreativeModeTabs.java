// Stand-in for Minecraft's CreativeModeTabs: the key of the vanilla tab the mod adds to.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = new ResourceKey<>("minecraft:creative_mode_tab", "minecraft:tools_and_utilities");
}
