// Stand-in for Modular Routers' FilterSlot: a ghost slot of a module's filter.
package me.desht.modularrouters.container;

import net.minecraft.world.inventory.Slot;

public class FilterSlot extends Slot {
    public FilterSlot(int x, int y) {
        super(x, y);
    }
}
