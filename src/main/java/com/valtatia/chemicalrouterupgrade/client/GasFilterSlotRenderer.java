/*
 * Draws a chemical's icon over one module filter slot. The slot must be a FilterSlot whose stack
 * ChemicalFilterSupport reports as a tagged chemical filter. The chemical is then read back out of
 * that stack, its icon id is resolved to a sprite in the block atlas, and the sprite is blitted at
 * the slot's position in the chemical's tint.
 */
package com.valtatia.chemicalrouterupgrade.client;

import com.valtatia.chemicalrouterupgrade.logic.ChemicalFilterSupport;

import me.desht.modularrouters.container.FilterSlot;

import mekanism.api.chemical.Chemical;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public final class GasFilterSlotRenderer {
    private GasFilterSlotRenderer() {
    }

    /**
     * Draws the chemical's icon, tinted, over a filter slot holding a tagged chemical filter; every
     * other slot is left as it is.
     */
    public static void renderGasIconForSlot(GuiGraphics guiGraphics, AbstractContainerScreen<?> screen, Slot slot) {
        ItemStack stack = slot.getItem();
        if (!(slot instanceof FilterSlot) || !ChemicalFilterSupport.isTaggedAsChemicalFilter(stack)) {
            return;
        }
        // An empty Optional draws nothing, so a tagged stack whose chemical cannot be read back is
        // passed over.
        ChemicalFilterSupport.extractChemical(stack).ifPresent(chemicalStack -> {
            Chemical chemical = chemicalStack.getChemical();
            TextureAtlasSprite sprite = Minecraft.getInstance().getTextureAtlas(InventoryMenu.BLOCK_ATLAS).apply(chemical.getIcon());
            int tint = chemical.getTint();
            // The 0xRRGGBB tint is split into float channels, so 0xFF8000 gives 1.0, 128/255 ≈
            // 0.502 and 0.0. Alpha is fixed at 1, so any alpha byte in the tint is ignored, and
            // 16x16 covers the slot's item area.
            guiGraphics.blit(slot.x, slot.y, 0, 16, 16, sprite,
                    (tint >> 16 & 0xFF) / 255F, (tint >> 8 & 0xFF) / 255F, (tint & 0xFF) / 255F, 1F);
        });
    }
}
