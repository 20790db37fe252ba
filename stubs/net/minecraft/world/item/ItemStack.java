// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() {
        // An empty stack gives null here; Minecraft gives the air item.
        return count > 0 ? item : null;
    }

    public int getCount() {
        return count;
    }

    public boolean is(Holder<Item> holder) {
        return getItem() == holder.value();
    }

    public void consume(int amount, LivingEntity entity) {
        count = Math.max(0, count - amount);
    }
}
