/*
 * Toggles a Pokémon's shiny state with each use from the player's main hand: a normal Pokémon
 * becomes shiny and a shiny one becomes normal. On the server, both branches flip the flag, use
 * one card and play the same sound, so every use on a Pokémon costs a card. A tooltip line comes
 * from a translation key.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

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

public class ShinyCardItem extends Item {
    public ShinyCardItem(Item.Properties properties) {
        super(properties);
    }

    // Adds a tooltip to this item.
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.shinycard"));
        super.appendHoverText(stack, context, tooltip, flag);
    }

    // INT: defines what happens when you use the Shiny Card on a Pokémon.
    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        // Matched against the main-hand stack, which is also the stack the card is taken from.
        if (player.getMainHandItem().is(UtilityItems.SHINYCARD)) {
            if (entity instanceof PokemonEntity pokemon) {
                // The flag is read before either write, so each use flips it exactly once, e.g.
                // false becomes true and the next use turns it back to false.
                boolean pokeShiny = pokemon.getPokemon().getShiny();

                if (!pokeShiny) {
                    if (!player.level().isClientSide) {
                        pokemon.getPokemon().setShiny(true);
                        player.getMainHandItem().consume(1, player);
                        player.level().playSound(null, entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);
                    }
                }
                else if (!player.level().isClientSide) {
                    pokemon.getPokemon().setShiny(false);
                    player.getMainHandItem().consume(1, player);
                    player.level().playSound(null, entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);
                }
                // Returned for any Pokémon target, so the interaction stops here on both sides.
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }
        return super.interactLivingEntity(item, player, entity, hand);
    }
}
