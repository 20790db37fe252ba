/*
 * Declares all of the mod's items on one deferred register. Each supplier runs only after register
 * has joined that register to the mod's event bus and the item registry event fires, and calling
 * get on a field before then fails. The creative tab lists this register's entries, and the
 * Special Attack, Special Defence and Speed caps compare the player's main hand against their own
 * field here.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.gmail.brendonlf.cobblemon_utility_neoforge.UtilityMod;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every item of the mod. Each id is the lower-case form of its field name, the form the translation
 * keys use, and the mod's tab shows them in the order they are registered here. WOODENCAP,
 * VOIDCAP, TRANSMUTATIONORB, VOIDFEATHER and STALEPOKETREAT have no use of their own: they are plain
 * items, shown in the tabs.
 */
public class UtilityItems {
    /**
     * Each registered name becomes the path of an id in the mod's namespace; the test builds
     * item.namespace.name keys from it, so every name needs an entry in the language file.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(UtilityMod.MOD_ID);

    /**
     * The fields are typed DeferredItem<Item>, so reaching a subclass method through get needs a
     * cast.
     */
    public static final DeferredItem<Item> GOLDENCAP = ITEMS.register("goldencap", () -> new GoldenBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> ATKSILVERCAP = ITEMS.register("atksilvercap", () -> new AtkSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SPATKSILVERCAP = ITEMS.register("spatksilvercap", () -> new SpAtkSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SPDEFSILVERCAP = ITEMS.register("spdefsilvercap", () -> new SpDefSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> SPEEDSILVERCAP = ITEMS.register("speedsilvercap", () -> new SpeedSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> DEFSILVERCAP = ITEMS.register("defsilvercap", () -> new DefSilverBottleCapItem(new Item.Properties()));
    public static final DeferredItem<Item> HPSILVERCAP = ITEMS.register("hpsilvercap", () -> new HpSilverBottleCapItem(new Item.Properties()));
    /**
     * A plain Item keeps the base behaviour: used on a Pokémon it returns PASS and changes
     * nothing.
     */
    public static final DeferredItem<Item> WOODENCAP = ITEMS.register("woodencap", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> VOIDCAP = ITEMS.register("voidcap", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> SHINYCARD = ITEMS.register("shinycard", () -> new ShinyCardItem(new Item.Properties()));
    public static final DeferredItem<Item> BALLSYNCHRONIZER = ITEMS.register("ballsynchronizer", () -> new BallSynchronizerItem(new Item.Properties()));
    public static final DeferredItem<Item> TRANSMUTATIONORB = ITEMS.register("transmutationorb", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> VOIDFEATHER = ITEMS.register("voidfeather", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> COMMONCANDY = ITEMS.register("commoncandy", () -> new CommonCandyItem(new Item.Properties()));
    public static final DeferredItem<Item> POKETREAT = ITEMS.register("poketreat", () -> new PokeTreatItem(new Item.Properties()));
    public static final DeferredItem<Item> STALEPOKETREAT = ITEMS.register("stalepoketreat", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> DEVOLUTIONRELIC = ITEMS.register("devolutionrelic", () -> new DevolutionRelicItem(new Item.Properties()));

    /**
     * NeoForge lets a deferred register join only one bus, so this is called once, with the mod's
     * bus.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
