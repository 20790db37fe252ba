/*
 * Boots the mod. The constructor hooks the item and creative tab registrations onto the mod event
 * bus and subscribes this instance to the game event bus. It also adds a listener that puts the
 * mod's items into the vanilla Tools and Utilities creative tab. NeoForge builds this class from
 * the @Mod annotation, passing in the mod's event bus.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge;

import com.gmail.brendonlf.cobblemon_utility_neoforge.Item.UtilityCreativeModeTabs;
import com.gmail.brendonlf.cobblemon_utility_neoforge.Item.UtilityItems;
import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(UtilityMod.MOD_ID)
public final class UtilityMod {
    public static final String MOD_ID = "cobblemon_utility";

    private static final Logger LOGGER = LogUtils.getLogger();

    public UtilityMod(IEventBus modEventBus, ModContainer modContainer) {

        UtilityItems.register(modEventBus);

        // Registering this instance sends game-bus events such as ServerStartingEvent to its
        // @SubscribeEvent methods; without it onServerStarting is never called.
        NeoForge.EVENT_BUS.register(this);

        UtilityCreativeModeTabs.register(modEventBus);

        modEventBus.addListener(this::addCreative);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The event fires once for each tab being built. The key check limits these entries to the
        // Tools and Utilities tab, and they appear in the order listed.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(UtilityItems.GOLDENCAP);
            event.accept(UtilityItems.ATKSILVERCAP);
            event.accept(UtilityItems.SPATKSILVERCAP);
            event.accept(UtilityItems.SPDEFSILVERCAP);
            event.accept(UtilityItems.SPEEDSILVERCAP);
            event.accept(UtilityItems.DEFSILVERCAP);
            event.accept(UtilityItems.HPSILVERCAP);
            event.accept(UtilityItems.WOODENCAP);
            event.accept(UtilityItems.VOIDCAP);
            event.accept(UtilityItems.SHINYCARD);
            event.accept(UtilityItems.BALLSYNCHRONIZER);
            event.accept(UtilityItems.TRANSMUTATIONORB);
            event.accept(UtilityItems.VOIDFEATHER);
            event.accept(UtilityItems.COMMONCANDY);
            event.accept(UtilityItems.POKETREAT);
            event.accept(UtilityItems.STALEPOKETREAT);
            event.accept(UtilityItems.DEVOLUTIONRELIC);
        }
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    @EventBusSubscriber(modid = MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
        }
    }
}
