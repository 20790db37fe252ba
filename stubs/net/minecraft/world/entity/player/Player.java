// Stand-in for Minecraft's Player: a main-hand stack, and the chat lines sent to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final ItemStack mainHand;
    private final List<String> messages = new ArrayList<>();

    public Player(Level level, ItemStack mainHand) {
        super(level);
        this.mainHand = mainHand;
    }

    /**
     * Always the stack given to the constructor; Minecraft reads the inventory's selected slot.
     */
    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public void sendSystemMessage(Component message) {
        messages.add(message.getString());
    }

    public List<String> getMessages() {
        return messages;
    }
}
