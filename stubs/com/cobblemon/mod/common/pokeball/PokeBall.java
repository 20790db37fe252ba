// Stand-in for Cobblemon's PokeBall: a kind of ball, known by its name.
package com.cobblemon.mod.common.pokeball;

public record PokeBall(String name) {
}
