/*
 * Raises the Speed IV of a right-clicked Pokémon on the server and charges one cap, or refuses
 * with a chat line when the IV is already at the top value; the client side changes nothing but
 * still reports the use as handled.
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

/**
 * Sets a Pokémon's Speed IV to 31 and uses one item. If the IV is already 31, only a chat
 * message is sent.
 */
public class SpeedSilverBottleCapItem extends Item {
    public SpeedSilverBottleCapItem(Item.Properties properties) {
        super(properties);
    }

    // INT: defines what happens when you use the Bottle Cap on a Pokémon.
    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        if (player.getMainHandItem().is(UtilityItems.SPEEDSILVERCAP)) {
            if (entity instanceof PokemonEntity pokemon) {
                IVs pokeIVS = pokemon.getPokemon().getIvs();
                int speedIV = pokeIVS.get(Stats.SPEED);

                if (speedIV != 31) {
                    if (!player.level().isClientSide) {
                        // Only the Speed entry is written; the other five IVs keep their values.
                        pokemon.getPokemon().setIV(Stats.SPEED, 31);
                        player.getMainHandItem().consume(1, player);
                        player.level().playSound(null, entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);
                    }
                }

                else if (!player.level().isClientSide) {
                    // The display name goes in as it is, so an Ivysaur gives "Ivysaur already has
                    // max SPEED IV!"; the text is literal, not a translation key.
                    String pokeName = pokemon.getPokemon().getDisplayName().getString();
                    Component capError = Component.literal(pokeName + " already has max SPEED IV!");
                    player.sendSystemMessage(capError);
                }
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }

        // Any other target, or a main hand without this cap, gets the base item's result, PASS,
        // which lets the game go on to the off hand.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}
