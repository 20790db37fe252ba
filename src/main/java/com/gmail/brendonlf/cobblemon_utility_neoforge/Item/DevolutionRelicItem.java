/*
 * Turns a Pokémon back into the species it evolved from, spending one relic from the player's main
 * hand. The pre-evolution is looked up first. When there is one, the server uses up the relic,
 * plays a sound, announces the devolution and then sets the species. When there is none, it sends
 * a message that the Pokémon can't devolve. A tooltip line is added from a translation key.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.api.pokemon.evolution.PreEvolution;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Species;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class DevolutionRelicItem extends Item {
    public DevolutionRelicItem(Item.Properties properties) {
        super(properties);
    }

    // Adds a tooltip to this item.
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.devolutionrelic"));
        super.appendHoverText(stack, context, tooltip, flag);
    }

    // INT: defines what happens when you use the Devolution Relic on a Pokémon.
    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        if (player.getMainHandItem().is(UtilityItems.DEVOLUTIONRELIC)) {
            if (entity instanceof PokemonEntity pokemon) {
                // A null result means the species has no earlier stage, e.g. a first-stage
                // Pokémon, and selects the message branch.
                PreEvolution pokeDevolution = pokemon.getPokemon().getPreEvolution();

                if (pokeDevolution != null) {
                        if (!player.level().isClientSide) {
                        player.getMainHandItem().consume(1, player);
                        player.level().playSound(null, entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);

                        // The name is read before setSpecies runs, so the message uses the
                        // Pokémon's name as it stood before the species change.
                        String pokeName = pokemon.getPokemon().getDisplayName().getString();
                        player.sendSystemMessage(Component.literal(pokeName + " devolved!"));

                        Species preEvolve = pokeDevolution.getSpecies();
                        // Only the species is swapped here; this method does not touch the level,
                        // IVs or other fields.
                        pokemon.getPokemon().setSpecies(preEvolve);
                    }
                }
                else if (!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName().getString();
                    player.sendSystemMessage(Component.literal(pokeName + " can't devolve!"));
                }
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }

        return super.interactLivingEntity(item, player, entity, hand);
    }
}
