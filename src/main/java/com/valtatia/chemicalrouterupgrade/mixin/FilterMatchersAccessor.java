/*
 * Mixin accessor exposing the matchers list of Modular Routers' Filter, which
 * ChemicalFilterSupport.testChemical walks to find ChemicalMatcher entries.
 */
package com.valtatia.chemicalrouterupgrade.mixin;

import java.util.List;

import me.desht.modularrouters.api.matching.IItemMatcher;
import me.desht.modularrouters.logic.filter.Filter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = Filter.class, remap = false)
public interface FilterMatchersAccessor {
    @Accessor("matchers")
    List<IItemMatcher> chemicalrouterupgrade$getMatchers();
}
