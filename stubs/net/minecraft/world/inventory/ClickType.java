// Stand-in for Minecraft's ClickType: the kinds of click on a menu slot that the add-on tells apart.
package net.minecraft.world.inventory;

public enum ClickType {
    PICKUP,
    QUICK_MOVE
}
