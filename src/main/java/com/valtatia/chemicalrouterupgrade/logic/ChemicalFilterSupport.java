/*
 * Connects Modular Routers filters to Mekanism chemicals. Chemicals are read through Mekanism's
 * chemical item capability. Filter slot stacks are built either from a bare ChemicalStack or from
 * a carried container, and both kinds are marked with the CHEMICAL_FILTER component. The module
 * mixins check that mark, plus a held chemical, before they substitute a ChemicalMatcher.
 * testChemical then runs those matchers against a chemical under the filter's whitelist flag.
 */
package com.valtatia.chemicalrouterupgrade.logic;

import com.valtatia.chemicalrouterupgrade.mixin.FilterMatchersAccessor;
import com.valtatia.chemicalrouterupgrade.registry.ModDataComponents;

import java.util.Optional;

import me.desht.modularrouters.api.matching.IItemMatcher;
import me.desht.modularrouters.logic.filter.Filter;
import me.desht.modularrouters.logic.settings.ModuleFlags;

import mekanism.api.Action;
import mekanism.api.chemical.ChemicalStack;
import mekanism.api.chemical.IChemicalHandler;
import mekanism.common.capabilities.Capabilities;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ChemicalFilterSupport {
    /**
     * Registry id of the item used to carry a bare chemical; if it is not registered,
     * createChemicalFilterStack returns an empty stack.
     */
    private static final ResourceLocation BASIC_CHEMICAL_TANK_ID = ResourceLocation.fromNamespaceAndPath("mekanism", "basic_chemical_tank");

    private ChemicalFilterSupport() {
    }
    //extract the first non-empty chemical from the item's chemical handler
    public static Optional<ChemicalStack> extractChemical(ItemStack stack) {
        if (stack == null || stack.isEmpty()) {
            return Optional.empty();
        }

        IChemicalHandler handler = stack.getCapability(Capabilities.CHEMICAL.item());
        if (handler == null) {
            return Optional.empty();
        }

        // Tanks are scanned in index order and the first non-empty one wins, so with tank 0 empty
        // and tank 1 filled the result is tank 1's stack.
        for (int i = 0; i < handler.getChemicalTanks(); i++) {
            ChemicalStack s = handler.getChemicalInTank(i);
            if (!s.isEmpty()) {
                return Optional.of(s);
            }
        }

        return Optional.empty();
    }

    public static IItemMatcher getFilterItemMatcher(ItemStack stack) {
        return new ChemicalMatcher(stack);
    }

    public static Component getFilterItemDisplayName(ItemStack stack) {
        return extractChemical(stack).map(ChemicalStack::getTextComponent).orElse(stack.getHoverName());
    }

    public static boolean testChemical(Filter filter, ChemicalStack chemicalStack) {
        if (filter == null) {
            // No filter: allow all chemicals.
            return true;
        }
        //!empty checking
        if (chemicalStack == null || chemicalStack.isEmpty()) {
            return false;
        }

        ModuleFlags flags = filter.getFlags();
        // Stays false when the filter holds only ordinary item entries, and in that case every
        // chemical is let through.
        boolean anyConfigured = false;
        //test the chemical filter matchers; on a match the result is the whitelist flag
        for (IItemMatcher matcher : ((FilterMatchersAccessor) filter).chemicalrouterupgrade$getMatchers()) {
            if (matcher instanceof ChemicalMatcher chemicalMatcher) {
                anyConfigured = true;
                if (chemicalMatcher.matchesChemical(chemicalStack, flags)) {
                    return flags.whiteList();
                }
            }
        }

        if (!anyConfigured) {
            return true;
        }//not listed: whitelist denies, blacklist allows
        // Example: a whitelist with a matcher for chemical X returns true for X at the match, and
        // returns !true for Y after the loop; as a blacklist both outcomes flip.
        return !flags.whiteList();
    }//create a filter slot stack from a chemical
    /**
     * Fills a fresh tank with EXECUTE so the stack really holds the chemical, then marks it; the
     * mark is set even if no handler was found, leaving a marked tank with no chemical.
     */
    public static ItemStack createChemicalFilterStack(ChemicalStack chemicalStack) {
        if (chemicalStack == null || chemicalStack.isEmpty()) {
            return ItemStack.EMPTY;
        }

        if (!BuiltInRegistries.ITEM.containsKey(BASIC_CHEMICAL_TANK_ID)) {
            return ItemStack.EMPTY;
        }

        Item tankItem = BuiltInRegistries.ITEM.get(BASIC_CHEMICAL_TANK_ID);
        ItemStack tankStack = new ItemStack(tankItem);
        IChemicalHandler handler = tankStack.getCapability(Capabilities.CHEMICAL.item());
        if (handler != null) {
            handler.insertChemical(chemicalStack, Action.EXECUTE);
        }
        tankStack.set(ModDataComponents.CHEMICAL_FILTER.get(), true);
        return tankStack;
    }
    //create a filter slot stack from a copy of a chemical container
    public static ItemStack createFilterStackFromContainer(ItemStack source) {
        // copyWithCount gives a separate one-item stack, so the source, such as the carried stack,
        // is unchanged.
        ItemStack copy = source.copyWithCount(1);
        copy.set(ModDataComponents.CHEMICAL_FILTER.get(), true);
        return copy;
    }

    public static boolean isTaggedAsChemicalFilter(ItemStack stack) {
        if (stack == null || stack.isEmpty()) {
            return false;
        }
        // Boolean.TRUE.equals turns an absent component into false, so only an explicit true
        // counts.
        return Boolean.TRUE.equals(stack.get(ModDataComponents.CHEMICAL_FILTER.get()));
    }
    //check if item is a single container holding a chemical
    public static boolean isEligibleChemicalContainer(ItemStack stack) {
        // Exactly one item is required, so a stack of two filled tanks is rejected.
        if (stack == null || stack.isEmpty() || stack.getCount() != 1) {
            return false;
        }
        return extractChemical(stack).isPresent();
    }

}
