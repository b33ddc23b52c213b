// Stand-in for Modular Routers' ModuleItem: how a module turns a filter stack into a matcher and a name.
package me.desht.modularrouters.item.module;

import me.desht.modularrouters.api.matching.IItemMatcher;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public abstract class ModuleItem extends Item {
    public IItemMatcher getFilterItemMatcher(ItemStack stack) {
        return (candidate, flags, registryAccess) -> candidate.getItem() == stack.getItem();
    }

    public Component getFilterItemDisplayName(ItemStack stack) {
        return stack.getHoverName();
    }
}
