// Stand-in for Minecraft's AbstractContainerScreen: draws each slot of its menu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;

    public AbstractContainerScreen(T menu) {
        this.menu = menu;
    }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        for (Slot slot : menu.slots) {
            renderSlot(guiGraphics, slot);
        }
    }

    /**
     * Draws only the item icon; Minecraft's renderSlot also draws the stack's count and
     * decorations.
     */
    protected void renderSlot(GuiGraphics guiGraphics, Slot slot) {
        if (!slot.getItem().isEmpty()) {
            guiGraphics.renderItem(slot.getItem(), slot.x, slot.y);
        }
    }
}
