/*
 * Loads the mod once for the whole class, then gives each test a fresh level-5 Ivysaur, with
 * Bulbasaur as its pre-evolution, in a server-side level. use builds a player holding two of an
 * item, performs the main-hand right-click and asserts its result; assertUsed then checks how many
 * of the two were spent and which chat lines were sent.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge;

import static com.gmail.brendonlf.cobblemon_utility_neoforge.Item.UtilityItems.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.pokeball.PokeBall;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.gmail.brendonlf.cobblemon_utility_neoforge.Item.UtilityCreativeModeTabs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UtilityModTest {
    private static ModLoader loader;
    /**
     * false marks a server-side level, as the client test's new Level(true) shows, so the items
     * take their server branches here.
     */
    private final Level server = new Level(false);
    private Pokemon pokemon;
    private PokemonEntity target;

    @BeforeAll
    static void load() throws Exception {
        loader = ModLoader.load(UtilityMod.class);
    }

    @BeforeEach
    void newTarget() {
        // The Bulbasaur passed with null has no pre-evolution of its own, and the relic test
        // relies on this for its second refusal.
        pokemon = new Pokemon(new Species("Ivysaur", new Species("Bulbasaur", null)));
        pokemon.setLevel(5);
        target = new PokemonEntity(server, pokemon);
    }

    // A right-click with two of the item in the main hand. Only a PASS lets the game try the off hand.
    private static Player use(DeferredItem<Item> item, LivingEntity entity) {
        // A stack of two lets assertUsed tell a spent item (1 left) from a refusal (2 left).
        Player player = new Player(entity.level(), new ItemStack(item, 2));
        // Any Pokémon target must give sidedSuccess for its level's side even when nothing
        // changes, so a refusal on the server still gives CONSUME; any other entity must give
        // PASS.
        assertEquals(entity instanceof PokemonEntity ? sidedSuccess(entity.level().isClientSide) : PASS, item.get().interactLivingEntity(player.getMainHandItem(), player, entity, InteractionHand.MAIN_HAND));
        return player;
    }

    private static void assertUsed(Player player, int used, String... messages) {
        assertEquals(2 - used, player.getMainHandItem().getCount());
        assertEquals(List.of(messages), player.getMessages());
    }

    @Test
    void loadedModFillsBothTabsAndResolvesNamesAndTooltips() {
        // The vanilla Tools and Utilities tab must hold all seventeen items, in the same order as
        // the fields of UtilityItems.
        List<Item> accepted = List.of(GOLDENCAP.get(), ATKSILVERCAP.get(), SPATKSILVERCAP.get(), SPDEFSILVERCAP.get(), SPEEDSILVERCAP.get(),
                DEFSILVERCAP.get(), HPSILVERCAP.get(), WOODENCAP.get(), VOIDCAP.get(), SHINYCARD.get(), BALLSYNCHRONIZER.get(),
                TRANSMUTATIONORB.get(), VOIDFEATHER.get(), COMMONCANDY.get(), POKETREAT.get(), STALEPOKETREAT.get(), DEVOLUTIONRELIC.get());
        assertEquals(accepted, loader.tabContents(CreativeModeTabs.TOOLS_AND_UTILITIES, null));
        var tab = UtilityCreativeModeTabs.COBBLEMON_UTILITY_TAB;
        // The mod's own tab must equal the register's entries, so no item may be missing,
        // duplicated or out of order.
        assertEquals(ITEMS.getEntries().stream().<Item>map(DeferredHolder::get).toList(), loader.tabContents(tab.getKey(), tab.get()));

        // A missing translation reads as its own key, so a title equal to the key means the
        // language file lacks it.
        assertNotEquals("creativetab.cobblemon_utility.cobblemon_utility_tab", tab.get().getDisplayName().getString());
        for (DeferredHolder<Item, ? extends Item> item : ITEMS.getEntries()) {
            // An id such as namespace:goldencap becomes namespace.goldencap, the shared middle of
            // the item and tooltip keys.
            String id = item.getKey().location().replace(':', '.');
            assertNotEquals("item." + id, Component.translatable("item." + id).getString());
            List<Component> tooltip = new ArrayList<>();
            item.get().appendHoverText(new ItemStack(item.get()), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
            tooltip.forEach(line -> assertNotEquals("tooltip." + id, line.getString()));
        }
    }

    @Test
    void goldenCapRaisesAllSixIvsForOneCapAndRefusesAtMax() {
        // With Speed at 30 and the other five at 0, one use must cost a single cap and still leave
        // all six at 31.
        pokemon.setIV(Stats.SPEED, 30);
        assertUsed(use(GOLDENCAP, target), 1);
        for (Stats stat : Stats.values()) {
            assertEquals(31, pokemon.getIvs().get(stat));
        }
        assertUsed(use(GOLDENCAP, target), 0, "Ivysaur already has max IVs!");
    }

    @Test
    void eachSilverCapRaisesOnlyItsOwnIv() {
        // Map.of iterates in no fixed order, which does no harm because each entry starts from a
        // fresh target.
        Map.of(HPSILVERCAP, Stats.HP, ATKSILVERCAP, Stats.ATTACK, DEFSILVERCAP, Stats.DEFENCE, SPATKSILVERCAP, Stats.SPECIAL_ATTACK,
                SPDEFSILVERCAP, Stats.SPECIAL_DEFENCE, SPEEDSILVERCAP, Stats.SPEED).forEach((cap, stat) -> {
            newTarget();
            // Cleared so that index 0 holds this cap's sound, not one left by an earlier cap of
            // the loop.
            server.getSounds().clear();
            assertUsed(use(cap, target), 1);
            for (Stats other : Stats.values()) {
                assertEquals(other == stat ? 31 : 0, pokemon.getIvs().get(other));
            }
            assertEquals("entity.experience_orb.pickup", server.getSounds().get(0).location());
            // An id such as namespace:spatksilvercap yields SPATK, the label used in that cap's
            // refusal message.
            String label = cap.getKey().location().split(":")[1].replace("silvercap", "").toUpperCase();
            assertUsed(use(cap, target), 0, "Ivysaur already has max " + label + " IV!");
        });
    }

    @Test
    void shinyCardTogglesBothWaysForOneCardEach() {
        assertUsed(use(SHINYCARD, target), 1);
        assertTrue(pokemon.getShiny());
        assertUsed(use(SHINYCARD, target), 1);
        assertFalse(pokemon.getShiny());
    }

    @Test
    void ballSynchronizerCopiesTheHeldPokeBallOrSaysNoneIsHeld() {
        assertUsed(use(BALLSYNCHRONIZER, target), 0, "No Poké Ball detected in item slot!");
        pokemon.setHeldItem(new ItemStack(new PokeBallItem(new PokeBall("great_ball"))));
        assertUsed(use(BALLSYNCHRONIZER, target), 1);
        assertEquals("great_ball", pokemon.getCaughtBall().name());
    }

    @Test
    void commonCandyLowersTheLevelByOneAndStopsAtOne() {
        assertUsed(use(COMMONCANDY, target), 1, "Ivysaur is now level 4!");
        assertEquals(4, pokemon.getLevel());
        pokemon.setLevel(1);
        assertUsed(use(COMMONCANDY, target), 0, "Ivysaur's level can't go lower!");
    }

    @Test
    void pokeTreatRaisesFriendshipByTenAndRefusesAtMax() {
        pokemon.setFriendship(100);
        assertUsed(use(POKETREAT, target), 1);
        assertEquals(110, pokemon.getFriendship());
        pokemon.setFriendship(255);
        assertUsed(use(POKETREAT, target), 0, "Ivysaur already has max friendship!");
    }

    @Test
    void devolutionRelicTurnsThePokemonIntoItsPreEvolution() {
        assertUsed(use(DEVOLUTIONRELIC, target), 1, "Ivysaur devolved!");
        assertEquals("Bulbasaur", pokemon.getSpecies().getName());
        assertUsed(use(DEVOLUTIONRELIC, target), 0, "Bulbasaur can't devolve!");
    }

    @Test
    void nothingChangesOnTheClientOnAMobOrWithAnotherItemInTheMainHand() {
        // The same Pokémon object, now in a client-side level, so any change made there would show
        // in the final check.
        PokemonEntity onClient = new PokemonEntity(new Level(true), pokemon);
        for (DeferredItem<Item> item : List.of(GOLDENCAP, HPSILVERCAP, ATKSILVERCAP, DEFSILVERCAP, SPATKSILVERCAP, SPDEFSILVERCAP,
                SPEEDSILVERCAP, SHINYCARD, BALLSYNCHRONIZER, COMMONCANDY, POKETREAT, DEVOLUTIONRELIC)) {
            assertUsed(use(item, onClient), 0);
            assertUsed(use(item, new LivingEntity(server)), 0);
            // Here the tested item arrives as the off-hand stack while the main hand holds wooden
            // caps; its result is not asserted, only that neither the wooden stack nor the Pokémon
            // changes.
            Player holdingOther = new Player(server, new ItemStack(WOODENCAP, 2));
            item.get().interactLivingEntity(new ItemStack(item), holdingOther, target, InteractionHand.OFF_HAND);
            assertUsed(holdingOther, 0);
        }
        // Species, level, HP IV, friendship and shiny must all still be as newTarget set them.
        assertEquals("Ivysaur 5 0 0 false", pokemon.getSpecies().getName() + " " + pokemon.getLevel() + " "
                + pokemon.getIvs().get(Stats.HP) + " " + pokemon.getFriendship() + " " + pokemon.getShiny());
        assertTrue(server.getSounds().isEmpty());
    }
}
