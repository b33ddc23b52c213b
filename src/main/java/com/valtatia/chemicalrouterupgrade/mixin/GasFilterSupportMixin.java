/*
 * Hooks the start of two ModuleItem lookups so that chemical filter stacks get chemical-aware
 * results. The module must be one of the listed distributor, void, puller or sender types, and the
 * stack must be marked and hold a chemical in a single item. When both hold, the matcher becomes a
 * ChemicalMatcher and the display name becomes the chemical's name. Otherwise no return value is
 * set and the original method runs.
 */
package com.valtatia.chemicalrouterupgrade.mixin;

import com.valtatia.chemicalrouterupgrade.logic.ChemicalFilterSupport;

import me.desht.modularrouters.api.matching.IItemMatcher;
import me.desht.modularrouters.item.module.DistributorModule;
import me.desht.modularrouters.item.module.ModuleItem;
import me.desht.modularrouters.item.module.PullerModule1;
import me.desht.modularrouters.item.module.PullerModule2;
import me.desht.modularrouters.item.module.SenderModule1;
import me.desht.modularrouters.item.module.SenderModule2;
import me.desht.modularrouters.item.module.SenderModule3;
import me.desht.modularrouters.item.module.VoidModule;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ModuleItem.class, remap = false)
public abstract class GasFilterSupportMixin {
    @Inject(method = "getFilterItemMatcher", at = @At("HEAD"), cancellable = true)
    private void chemicalrouterupgrade$getFilterItemMatcher(ItemStack stack, CallbackInfoReturnable<IItemMatcher> cir) {
        if (isChemicalCapableModule() && isRegisteredChemicalFilter(stack)) {
            cir.setReturnValue(ChemicalFilterSupport.getFilterItemMatcher(stack));
        }
    }

    @Inject(method = "getFilterItemDisplayName", at = @At("HEAD"), cancellable = true)
    private void chemicalrouterupgrade$getFilterItemDisplayName(ItemStack stack, CallbackInfoReturnable<Component> cir) {
        if (isChemicalCapableModule() && isRegisteredChemicalFilter(stack)) {
            cir.setReturnValue(ChemicalFilterSupport.getFilterItemDisplayName(stack));
        }
    }

    private boolean isChemicalCapableModule() {
        // The double cast is needed because the mixin class is not a ModuleItem at compile time;
        // at runtime this is the patched module, and subclasses of the listed types qualify too.
        ModuleItem self = (ModuleItem) (Object) this;
        return self instanceof DistributorModule
                || self instanceof VoidModule
                || self instanceof PullerModule1
                || self instanceof PullerModule2
                || self instanceof SenderModule1
                || self instanceof SenderModule2
                || self instanceof SenderModule3;
    }

    /**
     * A tank left unmarked, or one marked and later emptied, falls back to the module's own item
     * handling.
     */
    private static boolean isRegisteredChemicalFilter(ItemStack stack) {
        return ChemicalFilterSupport.isTaggedAsChemicalFilter(stack) && ChemicalFilterSupport.isEligibleChemicalContainer(stack);
    }
}
