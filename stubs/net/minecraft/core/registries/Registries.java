// Stand-in for Minecraft's Registries: the keys of the two registries the mod fills.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public final class Registries {
    public static final ResourceKey<Item> ITEM = new ResourceKey<>("minecraft:root", "minecraft:item");
    public static final ResourceKey<CreativeModeTab> CREATIVE_MODE_TAB = new ResourceKey<>("minecraft:root", "minecraft:creative_mode_tab");
}
