// Stand-in for the game's start: loads the mod, prints its tabs and tooltips, builds a target from
// key=value arguments and uses each item id argument on it, as a server-side right-click does.
package net.minecraft.client.main;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.pokeball.PokeBall;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.gmail.brendonlf.cobblemon_utility_neoforge.Item.UtilityCreativeModeTabs;
import com.gmail.brendonlf.cobblemon_utility_neoforge.Item.UtilityItems;
import com.gmail.brendonlf.cobblemon_utility_neoforge.UtilityMod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredHolder;

public final class Main {
    private static final Map<Item, String> NAMES = new HashMap<>();

    /**
     * Minecraft's own client main parses launch flags such as --username and starts the game; here
     * a flag like that has no '=' and names no item, so it is only reported as skipped.
     */
    public static void main(String[] args) throws Exception {
        ModLoader loader = ModLoader.load(UtilityMod.class);
        Map<String, Item> items = new HashMap<>();
        for (DeferredHolder<Item, ? extends Item> holder : UtilityItems.ITEMS.getEntries()) {
            Item item = holder.get();
            items.put(holder.getKey().location().split(":")[1], item);
            NAMES.put(item, Component.translatable("item." + holder.getKey().location().replace(':', '.')).getString());
            List<Component> tooltip = new ArrayList<>();
            item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
            tooltip.forEach(line -> System.out.println(NAMES.get(item) + ": " + line.getString()));
        }
        CreativeModeTab tab = UtilityCreativeModeTabs.COBBLEMON_UTILITY_TAB.get();
        System.out.println("Tools & Utilities: " + names(loader.tabContents(CreativeModeTabs.TOOLS_AND_UTILITIES, null)));
        System.out.println(tab.getDisplayName().getString() + " (icon " + NAMES.get(tab.getIconItem().getItem()) + "): "
                + names(loader.tabContents(UtilityCreativeModeTabs.COBBLEMON_UTILITY_TAB.getKey(), tab)));

        Map<String, String> given = new HashMap<>();
        for (String arg : args) {
            if (arg.contains("=")) {
                given.put(arg.split("=", 2)[0], arg.split("=", 2)[1]);
            }
        }
        Level level = new Level(false);
        LivingEntity target = new LivingEntity(level);
        if (given.containsKey("species")) {
            String pre = given.get("preevolution");
            Pokemon pokemon = new Pokemon(new Species(given.get("species"), pre == null ? null : new Species(pre, null)));
            pokemon.setLevel(Integer.parseInt(given.getOrDefault("level", "1")));
            String[] ivs = given.getOrDefault("ivs", "0,0,0,0,0,0").split(",");
            for (Stats stat : Stats.values()) {
                pokemon.setIV(stat, Integer.parseInt(ivs[stat.ordinal()]));
            }
            pokemon.setFriendship(Integer.parseInt(given.getOrDefault("friendship", "0")));
            pokemon.setShiny(Boolean.parseBoolean(given.get("shiny")));
            String held = given.getOrDefault("held", "");
            if (!held.isEmpty()) {
                Item heldItem = held.endsWith("_ball") ? new PokeBallItem(new PokeBall(held)) : items.getOrDefault(held, new Item(new Item.Properties()));
                NAMES.putIfAbsent(heldItem, held);
                pokemon.setHeldItem(new ItemStack(heldItem));
            }
            pokemon.setCaughtBall(new PokeBall(given.getOrDefault("ball", "poke_ball")));
            target = new PokemonEntity(level, pokemon);
        }
        System.out.println("Target: " + state(target));

        for (String id : args) {
            Item item = items.get(id);
            if (id.contains("=")) {
                continue;
            }
            if (item == null) {
                System.out.println(id + ": no item of the mod, skipped");
                continue;
            }
            Player player = new Player(level, new ItemStack(item, 64));
            level.getSounds().clear();
            // The game first tries the entity's own interaction, and on PASS moves on to the off
            // hand; this calls only the item's method, for the main hand.
            System.out.println(NAMES.get(item) + ": " + item.interactLivingEntity(player.getMainHandItem(), player, target, InteractionHand.MAIN_HAND));
            player.getMessages().forEach(line -> System.out.println("  chat: " + line));
            level.getSounds().forEach(sound -> System.out.println("  sound: " + sound.location()));
            System.out.println("  " + state(target) + ", left in stack: " + player.getMainHandItem().getCount());
        }
    }

    private static String state(LivingEntity target) {
        if (!(target instanceof PokemonEntity entity)) {
            return "a mob, not a Pokémon";
        }
        Pokemon pokemon = entity.getPokemon();
        Item held = pokemon.getHeldItem$common().getItem();
        return pokemon.getSpecies().getName() + " level " + pokemon.getLevel() + ", IVs " + pokemon.getIvs() + ", friendship "
                + pokemon.getFriendship() + ", shiny " + pokemon.getShiny() + ", held " + (held == null ? "nothing" : NAMES.get(held))
                + ", caught in " + pokemon.getCaughtBall().name();
    }

    private static List<String> names(List<Item> items) {
        return items.stream().map(NAMES::get).toList();
    }
}
