// Stand-in for Modular Routers' ModuleFilterMessage: asks the server to put a stack in a module's filter slot.
package me.desht.modularrouters.network.messages;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.item.ItemStack;

public record ModuleFilterMessage(int slot, ItemStack stack) implements CustomPacketPayload {
}
