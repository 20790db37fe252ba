// Stand-in for Cobblemon's Species: a name, and the species it evolves from, if any.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.pokemon.evolution.PreEvolution;

public final class Species {
    private final String name;
    private final Species preEvolution;

    public Species(String name, Species preEvolution) {
        this.name = name;
        this.preEvolution = preEvolution;
    }

    public String getName() {
        return name;
    }

    public PreEvolution getPreEvolution() {
        return preEvolution == null ? null : () -> preEvolution;
    }
}
