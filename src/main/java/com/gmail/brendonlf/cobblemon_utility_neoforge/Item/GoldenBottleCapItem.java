/*
 * Raises all six IVs of a Pokémon to 31 in one use, spending one golden cap from the player's main
 * hand. Each IV is read first. Only when every one is already 31 does the server send a "max IVs"
 * message. Otherwise the server writes 31 to all six stats, uses the item and plays a sound. The
 * client changes nothing in either branch and only reports the use as handled.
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

public class GoldenBottleCapItem extends Item {
    public GoldenBottleCapItem(Item.Properties properties) {
        super(properties);
    }

    // INT: defines what happens when you use the Bottle Cap on a Pokémon.
    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        if (player.getMainHandItem().is(UtilityItems.GOLDENCAP)) {
            if (entity instanceof PokemonEntity pokemon) {
                IVs pokeIVS = pokemon.getPokemon().getIvs();
                int hpIV = pokeIVS.get(Stats.HP);
                int atkIV = pokeIVS.get(Stats.ATTACK);
                int defIV = pokeIVS.get(Stats.DEFENCE);
                int spatkIV = pokeIVS.get(Stats.SPECIAL_ATTACK);
                int spdefIV = pokeIVS.get(Stats.SPECIAL_DEFENCE);
                int speedIV = pokeIVS.get(Stats.SPEED);

                // A single stat below 31 is enough to spend the cap, e.g. IVs of 31/31/31/31/31/20
                // all become 31 and still cost a whole item.
                if ((hpIV == 31) && (atkIV == 31) && (defIV == 31) && (spatkIV == 31) && (speedIV == 31) && (spdefIV == 31)) {
                    if (!player.level().isClientSide) {
                        String pokeName = pokemon.getPokemon().getDisplayName().getString();
                        Component capError = Component.literal(pokeName + " already has max IVs!");
                        player.sendSystemMessage(capError);
                    }
                }
                else if (!player.level().isClientSide) {
                            // All six stats are written, including those already at 31, and
                            // writing 31 again leaves those the same.
                            pokemon.getPokemon().setIV(Stats.HP, 31);
                            pokemon.getPokemon().setIV(Stats.ATTACK, 31);
                            pokemon.getPokemon().setIV(Stats.SPECIAL_ATTACK, 31);
                            pokemon.getPokemon().setIV(Stats.SPECIAL_DEFENCE, 31);
                            pokemon.getPokemon().setIV(Stats.DEFENCE, 31);
                            pokemon.getPokemon().setIV(Stats.SPEED, 31);
                    player.getMainHandItem().consume(1, player);
                    player.level().playSound(null, entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);
                }
                // Both branches reach this return, so a fully maxed Pokémon still consumes the
                // interaction without using the item.
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }

        return super.interactLivingEntity(item, player, entity, hand);
    }
}
