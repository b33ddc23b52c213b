// Stand-in for Modular Routers' UpgradeItem: how many of an upgrade one router upgrade slot counts.
package me.desht.modularrouters.item.upgrade;

import net.minecraft.world.item.Item;

public abstract class UpgradeItem extends Item {
    public abstract int getInstalledStackLimit();
}
