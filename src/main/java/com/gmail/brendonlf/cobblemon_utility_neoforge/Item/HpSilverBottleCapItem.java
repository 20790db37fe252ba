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
 * Raises a Pokémon's HP IV to 31 at the cost of one item. At 31 it sends a message instead and
 * keeps the item.
 */
public class HpSilverBottleCapItem extends Item {
    public HpSilverBottleCapItem(Item.Properties properties) {
        super(properties);
    }

    // INT: defines what happens when you use the Bottle Cap on a Pokémon.
    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        if (player.getMainHandItem().is(UtilityItems.HPSILVERCAP)) {
            if (entity instanceof PokemonEntity pokemon) {
                IVs pokeIVS = pokemon.getPokemon().getIvs();
                int hpIV = pokeIVS.get(Stats.HP);

                // Any value other than 31 is raised, so both 0 and 30 become 31 for one item.
                if (hpIV != 31) {
                    // Only the server changes the Pokémon and the stack; the client changes nothing.
                    if (!player.level().isClientSide) {
                            pokemon.getPokemon().setIV(Stats.HP, 31);
                        player.getMainHandItem().consume(1, player);
                        player.level().playSound(null, entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);
                    }
                }

                else if (!player.level().isClientSide) {
                    String pokeName = pokemon.getPokemon().getDisplayName().getString();
                    Component capError = Component.literal(pokeName + " already has max HP IV!");
                    player.sendSystemMessage(capError);
                }
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }

        // Only a target that is not a Pokémon, or another main-hand item, gets the base result.
        return super.interactLivingEntity(item, player, entity, hand);
    }
}
