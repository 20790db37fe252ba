/*
 * Sets a Pokémon's Defence IV to 31 when this item is used on it from the player's main hand,
 * spending one item. The server applies the IV, removes the item and plays a sound. If Defence is
 * already 31, it sends a chat message instead and keeps the item. Both sides report the
 * interaction as handled.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.IVs;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DefSilverBottleCapItem extends Item {
    public DefSilverBottleCapItem(Item.Properties properties) {
        super(properties);
    }

    // INT: defines what happens when you use the Bottle Cap on a Pokémon.
    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        // Matching on the main-hand stack means the stack that is checked and the one that is
        // consumed are the same.
        if (player.getMainHandItem().is(UtilityItems.DEFSILVERCAP)) {
            if (entity instanceof PokemonEntity pokemon) {
                IVs pokeIVS = pokemon.getPokemon().getIvs();
                int defIV = pokeIVS.get(Stats.DEFENCE);

                if (defIV != 31) {
                    if (!player.level().isClientSide) {
                        pokemon.getPokemon().setIV(Stats.DEFENCE, 31);
                        player.getMainHandItem().consume(1, player);
                        player.level().playSound(null, entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);
                    }
                }

                else if (!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName().getString();
                    Component capError = Component.literal(pokeName + " already has max DEF IV!");
                    player.sendSystemMessage(capError);
                }
                // Returned whenever the target is a Pokémon, whether or not its IV changed, so a
                // maxed Pokémon still ends the interaction here.
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }

        return super.interactLivingEntity(item, player, entity, hand);
    }
}
