// Stand-in for Mekanism's IChemicalHandler: the chemical tanks of a block or item.
package mekanism.api.chemical;

import mekanism.api.Action;

public interface IChemicalHandler {
    int getChemicalTanks();

    ChemicalStack getChemicalInTank(int tank);

    /** Returns what did not fit. */
    ChemicalStack insertChemical(ChemicalStack stack, Action action);
}
