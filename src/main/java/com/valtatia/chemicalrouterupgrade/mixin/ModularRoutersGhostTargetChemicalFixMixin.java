/*
 * Intercepts the ghost-ingredient drop handler in Modular Routers' JEI integration. A dropped
 * ChemicalStack is turned into a marked tank stack, which is sent to the server as a filter update
 * for the target slot. Any other ingredient goes on to the original handler.
 */
package com.valtatia.chemicalrouterupgrade.mixin;

import com.valtatia.chemicalrouterupgrade.logic.ChemicalFilterSupport;

import me.desht.modularrouters.network.messages.ModuleFilterMessage;

import mekanism.api.chemical.ChemicalStack;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "me.desht.modularrouters.integration.jei.GhostTarget", remap = false)
public abstract class ModularRoutersGhostTargetChemicalFixMixin {
    @Shadow
    public abstract Slot slot();

    @Inject(method = "accept", at = @At("HEAD"), cancellable = true)
    private void chemicalrouterupgrade$interceptChemicalStack(Object ingredient, CallbackInfo ci) {
        if (!(ingredient instanceof ChemicalStack chemicalStack)) {
            return;
        }

        ItemStack tagged = ChemicalFilterSupport.createChemicalFilterStack(chemicalStack);
        if (!tagged.isEmpty()) {
            PacketDistributor.sendToServer(new ModuleFilterMessage(slot().index, tagged));
        }
        // Cancelled even when no tank could be built, so the original handler never receives a
        // ChemicalStack.
        ci.cancel();
    }
}
