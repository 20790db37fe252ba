// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent: adds items to the tab of its key.
package net.neoforged.neoforge.event;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<Item> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<Item> entries) {
        this.tabKey = tabKey;
        this.entries = entries;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    @Override
    public void accept(ItemLike item) {
        // Adds to one list; Minecraft's output also puts the item in the search tab.
        entries.add(item.asItem());
    }
}
