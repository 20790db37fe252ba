/*
 * Raises a Pokémon's friendship by 10 per treat used from the player's main hand, up to a cap of
 * 255. The server reads the current friendship. Below 255 it adds friendship, uses one treat and
 * plays the berry-eating sound. At 255 it tells the player the value is already maxed and keeps
 * the treat. A tooltip line comes from a translation key.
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

public class PokeTreatItem extends Item {
    public PokeTreatItem(Item.Properties properties) {
        super(properties);
    }

    // Adds a tooltip to this item.
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.poketreat"));
        super.appendHoverText(stack, context, tooltip, flag);
    }

    // INT: defines what happens when you use the Poké Treat on a Pokémon.
    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        if (player.getMainHandItem().is(UtilityItems.POKETREAT)) {
            if (entity instanceof PokemonEntity pokemon) {
                if (!player.level().isClientSide) {
                    // Friendship is read only on the server, so the client never chooses a branch
                    // and just reports success.
                    int pokeFriend = pokemon.getPokemon().getFriendship();

                    if (pokeFriend < 255) {
                        // The step is a flat 10 whatever the current value, e.g. 100 asks for 110
                        // and 250 asks for 260. This code adds no limit of its own to the result.
                        pokemon.getPokemon().incrementFriendship(10, true);
                        player.getMainHandItem().consume(1, player);
                        player.level().playSound(null, entity.getOnPos(), CobblemonSounds.BERRY_EAT, SoundSource.AMBIENT);
                    }
                    else if (pokeFriend == 255) {
                        String pokeName = pokemon.getPokemon().getDisplayName().getString();
                        Component treatError = Component.literal(pokeName + " already has max friendship!");
                        player.sendSystemMessage(treatError);
                    }
                }
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }

        return super.interactLivingEntity(item, player, entity, hand);
    }
}
