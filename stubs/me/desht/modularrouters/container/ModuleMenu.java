// Stand-in for Modular Routers' ModuleMenu: a click on a filter slot puts a ghost copy of the carried
// stack there (a shift click clears it); a click on another slot swaps it with the carried stack.
package me.desht.modularrouters.container;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ModuleMenu extends AbstractContainerMenu {
    public ModuleMenu(Slot... slots) {
        for (Slot slot : slots) {
            addSlot(slot);
        }
    }

    public void clicked(int slotId, int dragType, ClickType clickType, Player player) {
        Slot slot = getSlot(slotId);
        if (slot instanceof FilterSlot) {
            slot.set(clickType == ClickType.PICKUP ? getCarried().copyWithCount(1) : ItemStack.EMPTY);
        } else {
            ItemStack held = slot.getItem();
            slot.set(getCarried());
            setCarried(held);
        }
    }
}
