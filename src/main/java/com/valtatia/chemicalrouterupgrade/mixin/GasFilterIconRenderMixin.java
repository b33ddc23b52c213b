/*
 * Runs at the end of slot rendering in every container screen and passes the graphics context, the
 * screen and the slot to GasFilterSlotRenderer, so anything it draws sits on top of the slot's
 * normal contents. Because it fires for all container screens, choosing which slots to draw on is
 * left to the renderer.
 */
package com.valtatia.chemicalrouterupgrade.mixin;

import com.valtatia.chemicalrouterupgrade.client.GasFilterSlotRenderer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = AbstractContainerScreen.class, remap = false)
public abstract class GasFilterIconRenderMixin {
    @Inject(method = "renderSlot", at = @At("TAIL"))
    private void chemicalrouterupgrade$onRenderSlotTail(GuiGraphics guiGraphics, Slot slot, CallbackInfo ci) {
        AbstractContainerScreen<?> self = (AbstractContainerScreen<?>) (Object) this;
        GasFilterSlotRenderer.renderGasIconForSlot(guiGraphics, self, slot);
    }
}
