// Stand-in for Cobblemon's Pokemon: the state the items read and change.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.pokemon.evolution.PreEvolution;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.pokeball.PokeBall;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class Pokemon {
    private final IVs ivs = new IVs();
    private Species species;
    private int level = 1;
    private int friendship;
    private boolean shiny;
    private ItemStack heldItem = ItemStack.EMPTY;
    private PokeBall caughtBall = new PokeBall("poke_ball");

    public Pokemon(Species species) {
        this.species = species;
    }

    /**
     * Always the species name here; Cobblemon's own getDisplayName gives the nickname when one is
     * set, and otherwise the translated species name.
     */
    public Component getDisplayName() {
        return Component.literal(species.getName());
    }

    public Species getSpecies() {
        return species;
    }

    public void setSpecies(Species species) {
        this.species = species;
    }

    public PreEvolution getPreEvolution() {
        return species.getPreEvolution();
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public IVs getIvs() {
        return ivs;
    }

    public void setIV(Stats stat, int value) {
        ivs.set(stat, value);
    }

    public int getFriendship() {
        return friendship;
    }

    public void setFriendship(int friendship) {
        this.friendship = Math.max(0, Math.min(255, friendship));
    }

    public void incrementFriendship(int amount, boolean canDecrease) {
        setFriendship(friendship + amount);
    }

    public boolean getShiny() {
        return shiny;
    }

    public void setShiny(boolean shiny) {
        this.shiny = shiny;
    }

    public ItemStack getHeldItem$common() {
        return heldItem;
    }

    public void setHeldItem(ItemStack heldItem) {
        this.heldItem = heldItem;
    }

    public PokeBall getCaughtBall() {
        return caughtBall;
    }

    public void setCaughtBall(PokeBall caughtBall) {
        this.caughtBall = caughtBall;
    }
}
