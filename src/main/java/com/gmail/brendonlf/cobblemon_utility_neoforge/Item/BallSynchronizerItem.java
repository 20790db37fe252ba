/*
 * Sets the Poké Ball a Pokémon counts as caught in to match the Poké Ball item that Pokémon is
 * holding, spending one synchronizer from the player's main hand. It also adds a tooltip line from
 * a translation key. All checks and changes run on the server, and the client only reports the use
 * as handled.
 */
package com.gmail.brendonlf.cobblemon_utility_neoforge.Item;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.pokeball.PokeBall;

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

public class BallSynchronizerItem extends Item {
    public BallSynchronizerItem(Item.Properties properties) {
        super(properties);
    }

    // Adds a tooltip to this item.
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The translation key must exist in the language files, or the raw key text is shown in
        // the tooltip.
        tooltip.add(Component.translatable("tooltip.cobblemon_utility.ballsynchronizer"));
        super.appendHoverText(stack, context, tooltip, flag);
    }

    // INT: defines what happens when you use the Ball Synchronizer on a Pokémon.
    @Override
    public InteractionResult interactLivingEntity(ItemStack item, Player player, LivingEntity entity, InteractionHand hand) {
        if (player.getMainHandItem().is(UtilityItems.BALLSYNCHRONIZER)) {
            if (entity instanceof PokemonEntity pokemon) {
                if (!player.level().isClientSide) {
                    // The held item is read on the server only. When it is not a PokeBallItem,
                    // e.g. a berry or an empty slot, nothing changes, no synchronizer is used and
                    // the player gets an error message.
                    if (pokemon.getPokemon().getHeldItem$common().getItem() instanceof PokeBallItem pokeBallItem) {
                        PokeBall pokeBall = pokeBallItem.getPokeBall();

                        // The held ball item is left in place, and only the caught-ball value
                        // changes.
                        pokemon.getPokemon().setCaughtBall(pokeBall);
                        player.getMainHandItem().consume(1, player);
                        player.level().playSound(null, entity.getOnPos(), SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.AMBIENT);
                    }
                    else if (!player.level().isClientSide) {
                        Component ballError = Component.literal("No Poké Ball detected in item slot!");
                        player.sendSystemMessage(ballError);
                    }
                }
                return InteractionResult.sidedSuccess(player.level().isClientSide);
            }
        }
        return super.interactLivingEntity(item, player, entity, hand);
    }
}
