// Stand-in for Modular Routers' AugmentItem: how many of an augment a module takes.
package me.desht.modularrouters.item.augment;

import me.desht.modularrouters.item.module.ModuleItem;

import net.minecraft.world.item.Item;

public abstract class AugmentItem extends Item {
    public abstract int getMaxAugments(ModuleItem moduleType);
}
