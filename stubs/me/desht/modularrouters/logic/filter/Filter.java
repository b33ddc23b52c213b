// Stand-in for Modular Routers' Filter: the matchers a module gives for its filter stacks, tested with its flags.
package me.desht.modularrouters.logic.filter;

import java.util.ArrayList;
import java.util.List;

import me.desht.modularrouters.api.matching.IItemMatcher;
import me.desht.modularrouters.item.module.ModuleItem;
import me.desht.modularrouters.logic.settings.ModuleFlags;

import net.minecraft.world.item.ItemStack;

public class Filter {
    public static final int FILTER_SIZE = 9;

    private final List<IItemMatcher> matchers = new ArrayList<>();
    private final ModuleFlags flags;

    public Filter(ModuleItem module, ModuleFlags flags, List<ItemStack> filterStacks) {
        this.flags = flags;
        for (ItemStack stack : filterStacks) {
            matchers.add(module.getFilterItemMatcher(stack));
        }
    }

    public ModuleFlags getFlags() {
        return flags;
    }

    /** A stack passes when it matches an entry of a whitelist, or no entry of a blacklist. */
    public boolean test(ItemStack stack) {
        return matchers.stream().anyMatch(matcher -> matcher.matchItem(stack, flags, null)) == flags.whiteList();
    }
}
