/*
 * Matches chemicals rather than items. It captures the chemical in the filter slot's item once, at
 * construction. Candidates are then compared either as items, by reading their chemical, or as
 * bare stacks through matchesChemical. The same chemical always matches, and a shared tag also
 * matches when the module flags enable tag matching.
 */
package com.valtatia.chemicalrouterupgrade.logic;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import me.desht.modularrouters.api.matching.IItemMatcher;
import me.desht.modularrouters.api.matching.IModuleFlags;

import mekanism.api.chemical.Chemical;
import mekanism.api.chemical.ChemicalStack;

import net.minecraft.core.HolderLookup;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;

public class ChemicalMatcher implements IItemMatcher {
    /**
     * Empty when the filter item held no chemical, and an empty reference matches nothing.
     */
    private final ChemicalStack reference;

    public ChemicalMatcher(ItemStack stack) {
        this.reference = ChemicalFilterSupport.extractChemical(stack).orElse(ChemicalStack.EMPTY);
    }

    @Override
    public boolean matchItem(ItemStack stack, IModuleFlags flags, @Nullable HolderLookup.Provider registryAccess) {
        return ChemicalFilterSupport.extractChemical(stack).map(chemicalStack -> matches(chemicalStack, flags)).orElse(false);
    }

    @Override
    public boolean matchFluid(Fluid fluid, IModuleFlags flags, @Nullable HolderLookup.Provider registryAccess) {
        // Fluids never match, so this matcher affects only item and chemical checks.
        return false;
    }

    public boolean matchesChemical(ChemicalStack other, IModuleFlags flags) {
        if (other == null || other.isEmpty()) {
            return false;
        }
        return matches(other, flags);
    }

    private boolean matches(ChemicalStack candidate, IModuleFlags flags) {//compare if the chemicals are in the same tag or are the same chemical
        if (reference.isEmpty() || candidate.isEmpty()) {
            return false;
        }
        // Compares Chemical instances by identity and ignores amounts, so a small and a large
        // stack of the same chemical match.
        if (reference.getChemical() == candidate.getChemical()) {
            return true;
        }
        if (!flags.matchItemTags()) {
            return false;
        }
        return matchesSameTags(reference.getChemical(), candidate.getChemical());
    }

    private static boolean matchesSameTags(Chemical a, Chemical b) {
        // a's tags are collected into a set so that each of b's tags is a quick lookup; the stream
        // stops at the first shared tag.
        Set<TagKey<Chemical>> myTags = a.getTags().collect(Collectors.toCollection(HashSet::new));
        return b.getTags().anyMatch(myTags::contains);
    }
}
