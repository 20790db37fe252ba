// Stand-in for Cobblemon's IVs: one value for each of the six stats.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;

import java.util.EnumMap;
import java.util.Map;

public final class IVs {
    private final Map<Stats, Integer> values = new EnumMap<>(Stats.class);

    public int get(Stats stat) {
        return values.getOrDefault(stat, 0);
    }

    public void set(Stats stat, int value) {
        values.put(stat, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
