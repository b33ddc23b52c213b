// Stand-in for Minecraft's GuiGraphics: there is no renderer; it keeps what it was asked to draw, for the host to read.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void renderItem(ItemStack stack, int x, int y) {
        drawn.add("item " + stack.getItem().getDescriptionId() + " at " + x + "," + y);
    }

    public void blit(int x, int y, int blitOffset, int width, int height, TextureAtlasSprite sprite, float red, float green, float blue, float alpha) {
        drawn.add("sprite " + sprite.name() + " at " + x + "," + y + " size " + width + "x" + height
                + " tint " + red + "," + green + "," + blue + "," + alpha);
    }
}
