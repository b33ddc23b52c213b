// Stand-in for Modular Routers' IItemMatcher: one filter entry, tested against item stacks and fluids.
package me.desht.modularrouters.api.matching;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;

public interface IItemMatcher {
    boolean matchItem(ItemStack stack, IModuleFlags flags, @Nullable HolderLookup.Provider registryAccess);

    default boolean matchFluid(Fluid fluid, IModuleFlags flags, @Nullable HolderLookup.Provider registryAccess) {
        return false;
    }
}
