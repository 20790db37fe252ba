/*
 * Lowers a Pokémon's level by one per use of this candy from the player's main hand, down to a
 * floor of 1. On the server it sets the new level, uses one candy, plays the berry-eating sound
 * and tells the player the new level. At level 1 it only sends a message saying the level can't
 * drop. A tooltip line comes from a translation key.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class CommonCandyItem extends Item {
    public CommonCandyItem(Item.Properties properties) {
        super(properties);
    }

    // Adds a tooltip to this item.
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.commoncandy"));
        super.appendHoverText(stack, context, tooltip, flag);
    }

    // INT: defines what happens when you use the Common Candy on a Pokémon.
    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        if (player.getMainHandItem().is(UtilityItems.COMMONCANDY)) {
            if (entity instanceof PokemonEntity pokemon) {
                // The level is read once before the branch, so the message below computes the new
                // level from this value rather than reading it back.
                int pokeLevel = pokemon.getPokemon().getLevel();

                // Level 1 is the floor: a level-5 Pokémon goes to 4 and reports "is now level 4",
                // while a level-1 Pokémon keeps its level and the candy.
                if (pokeLevel != 1) {
                    if (!player.level().isClientSide) {
                        pokemon.getPokemon().setLevel(pokeLevel - 1);
                        player.getMainHandItem().consume(1, player);
                        player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);

                        String pokeName = pokemon.getPokemon().getDisplayName().getString();
                        player.sendSystemMessage(Component.literal(pokeName + " is now level " + (pokeLevel - 1) + "!"));
                    }
                }
                else if (!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName().getString();
                    player.sendSystemMessage(Component.literal(pokeName + "'s level can't go lower!"));
                }
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }
        return super.interactLivingEntity(item, player, entity, hand);
    }
}
