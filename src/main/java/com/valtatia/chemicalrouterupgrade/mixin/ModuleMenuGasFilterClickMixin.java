/*
 * Takes over clicks on module filter slots when the player carries a single item that holds a
 * chemical. Instead of the menu's normal click handling, it writes a one-item copy into the slot.
 * Any other click, slot or carried stack passes through unchanged.
 */
package com.valtatia.chemicalrouterupgrade.mixin;

import com.valtatia.chemicalrouterupgrade.logic.ChemicalFilterSupport;

import me.desht.modularrouters.container.FilterSlot;
import me.desht.modularrouters.container.ModuleMenu;
import me.desht.modularrouters.logic.filter.Filter;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ModuleMenu.class, remap = false)
public abstract class ModuleMenuGasFilterClickMixin {
    @Inject(method = "clicked", at = @At("HEAD"), cancellable = true)
    private void chemicalrouterupgrade$onFilterSlotClick(int slotId, int dragType, ClickType clickType, Player player, CallbackInfo ci) {
        // Only plain left (0) or right (1) pickup clicks on the first FILTER_SIZE slot ids
        // qualify; other click types and negative ids, such as clicks outside the window, pass
        // through.
        if (clickType != ClickType.PICKUP || slotId < 0 || slotId >= Filter.FILTER_SIZE || (dragType != 0 && dragType != 1)) {
            return;
        }

        ModuleMenu self = (ModuleMenu) (Object) this;
        ItemStack carried = self.getCarried();
        if (carried.isEmpty() || !ChemicalFilterSupport.isEligibleChemicalContainer(carried)) {
            return;
        }

        Slot slot = self.getSlot(slotId);
        // Even slot ids below FILTER_SIZE are checked to be filter slots before anything is
        // written.
        if (!(slot instanceof FilterSlot)) {
            return;
        }

        // right click places a chemical filter, left click a plain copy of the container
        ItemStack toPlace = dragType == 1
                ? ChemicalFilterSupport.createFilterStackFromContainer(carried)
                : carried.copyWithCount(1);
        slot.set(toPlace);
        ci.cancel();
    }
}
