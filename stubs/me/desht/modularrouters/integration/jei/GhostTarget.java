// Stand-in for Modular Routers' JEI ghost-ingredient target: an item dropped on a filter slot is sent to
// the server as that slot's new filter stack.
package me.desht.modularrouters.integration.jei;

import me.desht.modularrouters.network.messages.ModuleFilterMessage;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;

public record GhostTarget<I>(Slot slot) {
    public void accept(I ingredient) {
        PacketDistributor.sendToServer(new ModuleFilterMessage(slot.index, ((ItemStack) ingredient).copyWithCount(1)));
    }
}
