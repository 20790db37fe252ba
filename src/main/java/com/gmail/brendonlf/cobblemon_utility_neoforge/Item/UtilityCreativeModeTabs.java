/*
 * Registers one creative tab through a deferred register, which creates the tab only after
 * register has joined it to the mod's event bus. The icon and the contents are suppliers, so
 * UtilityItems is read only when the game asks for them.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.gmail.brendonlf.cobblemon_utility_neoforge.UtilityMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's own creative tab, with the Golden Bottle Cap as its icon. It shows every item of
 * UtilityItems, in registration order.
 */
public class UtilityCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, UtilityMod.MOD_ID);

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> COBBLEMON_UTILITY_TAB = CREATIVE_MODE_TABS.register("cobblemon_utility_tab",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(UtilityItems.GOLDENCAP.get()))
                    .title(Component.translatable("creativetab.cobblemon_utility.cobblemon_utility_tab"))
                    .displayItems((parameters, output) -> UtilityItems.ITEMS.getEntries().forEach(item -> output.accept(item.get())))
                    .build());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
