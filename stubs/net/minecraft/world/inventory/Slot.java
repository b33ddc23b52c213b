// Stand-in for Minecraft's Slot: one stack in a menu, drawn at x, y; index is its place in the menu.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    public int index;
    public final int x;
    public final int y;
    private ItemStack item = ItemStack.EMPTY;

    public Slot(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public ItemStack getItem() {
        return item;
    }

    public void set(ItemStack stack) {
        item = stack;
    }
}
